/*
 * Black box machine with no liquid, so right-clicks get the default Block response. Every 20 ticks
 * it runs BlackBoxBlockUpdateTickProcedure at its coordinates. Variants 1 and 2 differ only in the
 * block entity they create.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.BlackBoxBlockBlockEntity;
import net.zalrilio.advancedarcanealchemy.functors.BlackBoxBlockUpdateTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlackBoxBlockBlock extends AlchemyMachineBlock {
	public BlackBoxBlockBlock() {
		super(null);
	}

	@Override
	protected void run(ServerLevel world, int x, int y, int z) {
		BlackBoxBlockUpdateTickProcedure.execute(world, x, y, z);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BlackBoxBlockBlockEntity(pos, state);
	}
}
