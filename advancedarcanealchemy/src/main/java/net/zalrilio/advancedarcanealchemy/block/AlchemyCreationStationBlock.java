/*
 * Base creation station: an AlchemyMachineBlock tied to liquid philosopher stone whose 20-tick
 * cycle runs AlchemyCreationStationUpdateTickProcedure at the block's coordinates. Placement also
 * runs AlchemyCreationStationIsPlacedByProcedure with the placing stack. Tiers 2 to 9 subclass it
 * and override only block entity creation.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyCreationStationBlockEntity;
import net.zalrilio.advancedarcanealchemy.functors.AlchemyCreationStationIsPlacedByProcedure;
import net.zalrilio.advancedarcanealchemy.functors.AlchemyCreationStationUpdateTickProcedure;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyCreationStationBlock extends AlchemyMachineBlock {
	/**
	 * Supplying a liquid turns on the inherited right-click handling: Aspect items report tank 0
	 * and clear the jammed and thinking flags.
	 */
	public AlchemyCreationStationBlock() {
		super(AdvancedArcaneAlchemyModBlocks.LIQUID_PHILOSOPHER_STONE);
	}

	@Override
	protected void run(ServerLevel world, int x, int y, int z) {
		AlchemyCreationStationUpdateTickProcedure.execute(world, x, y, z);
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		// The superclass runs first, so the block's own placement handling is done before the
		// procedure sees the stack.
		super.m_6402_(world, pos, state, placer, stack);
		AlchemyCreationStationIsPlacedByProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stack);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlchemyCreationStationBlockEntity(pos, state);
	}
}
