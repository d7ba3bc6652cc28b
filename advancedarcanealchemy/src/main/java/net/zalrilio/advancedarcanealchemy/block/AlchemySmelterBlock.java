/*
 * Base smelter: an AlchemyMachineBlock tied to liquid philosopher stone that runs
 * AlchemySmelterUpdateTickProcedure each 20-tick cycle. It is the only machine here that also
 * hooks the block-added step, where it calls AlchemySmelterBlockAddedProcedure with no arguments;
 * it also runs the usual placed-by procedure. Tiers 2 to 9 change only the block entity.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemySmelterBlockEntity;
import net.zalrilio.advancedarcanealchemy.functors.AlchemySmelterBlockAddedProcedure;
import net.zalrilio.advancedarcanealchemy.functors.AlchemySmelterBlockIsPlacedByProcedure;
import net.zalrilio.advancedarcanealchemy.functors.AlchemySmelterUpdateTickProcedure;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemySmelterBlock extends AlchemyMachineBlock {
	public AlchemySmelterBlock() {
		super(AdvancedArcaneAlchemyModBlocks.LIQUID_PHILOSOPHER_STONE);
	}

	@Override
	protected void run(ServerLevel world, int x, int y, int z) {
		AlchemySmelterUpdateTickProcedure.execute(world, x, y, z);
	}

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// super must stay first, because it arms the 20-tick schedule; without it the smelter
		// would never tick.
		super.m_6807_(state, world, pos, oldState, moving);
		AlchemySmelterBlockAddedProcedure.execute();
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		super.m_6402_(world, pos, state, placer, stack);
		AlchemySmelterBlockIsPlacedByProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stack);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlchemySmelterBlockEntity(pos, state);
	}
}
