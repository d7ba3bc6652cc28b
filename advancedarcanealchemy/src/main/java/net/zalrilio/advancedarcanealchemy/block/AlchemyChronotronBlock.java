/*
 * Base chronotron block: an AlchemyMachineBlock bound to liquid aether, so right-clicking with an
 * Alchemy Aspect reports its tank. Each 20-tick cycle hands the block's coordinates to
 * AlchemyChronotronUpdateTickProcedure. Tiers 2 to 4 subclass it and change only which block
 * entity is created.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyChronotronBlockEntity;
import net.zalrilio.advancedarcanealchemy.functors.AlchemyChronotronBlockIsPlacedByProcedure;
import net.zalrilio.advancedarcanealchemy.functors.AlchemyChronotronUpdateTickProcedure;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyChronotronBlock extends AlchemyMachineBlock {
	/**
	 * Passing liquid aether switches on the inherited right-click handling; the block entity
	 * separately limits its tank to the same fluid.
	 */
	public AlchemyChronotronBlock() {
		super(AdvancedArcaneAlchemyModBlocks.LIQUID_AETHER);
	}

	@Override
	protected void run(ServerLevel world, int x, int y, int z) {
		AlchemyChronotronUpdateTickProcedure.execute(world, x, y, z);
	}

	/**
	 * The superclass placement runs first. The placed-by procedure then gets the block coordinates
	 * and the stack the block was placed from.
	 */
	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		super.m_6402_(world, pos, state, placer, stack);
		AlchemyChronotronBlockIsPlacedByProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stack);
	}

	/**
	 * Only this factory differs between tiers. Returning a different entity class would also
	 * change the menu, since AlchemyChronotronBlockEntity picks the menu by exact class.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlchemyChronotronBlockEntity(pos, state);
	}
}
