/*
 * Base thaum extractor: an AlchemyMachineBlock tied to liquid thaumium. Its 20-tick cycle calls
 * AlchemyThaumExtractorUpdateTickProcedure with the block's coordinates, and placement runs
 * AlchemyThaumExtractorBlockIsPlacedByProcedure with the placing stack. Tiers 2 to 4 override only
 * the block entity they create.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyThaumExtractorBlockEntity;
import net.zalrilio.advancedarcanealchemy.functors.AlchemyThaumExtractorBlockIsPlacedByProcedure;
import net.zalrilio.advancedarcanealchemy.functors.AlchemyThaumExtractorUpdateTickProcedure;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyThaumExtractorBlock extends AlchemyMachineBlock {
	public AlchemyThaumExtractorBlock() {
		// Liquid thaumium enables the Aspect report and the menu handling inherited from
		// AlchemyMachineBlock.
		super(AdvancedArcaneAlchemyModBlocks.LIQUID_THAUMIUM);
	}

	@Override
	protected void run(ServerLevel world, int x, int y, int z) {
		AlchemyThaumExtractorUpdateTickProcedure.execute(world, x, y, z);
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		super.m_6402_(world, pos, state, placer, stack);
		AlchemyThaumExtractorBlockIsPlacedByProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stack);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlchemyThaumExtractorBlockEntity(pos, state);
	}
}
