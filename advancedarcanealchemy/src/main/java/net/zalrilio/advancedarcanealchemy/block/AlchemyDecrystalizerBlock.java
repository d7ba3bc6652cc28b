/*
 * Decrystalizer machine: it has no liquid, so right-clicks get the default Block handling. Every
 * 20-tick cycle calls MeltDown on the same AlchemyCrystallizationHandler that the crystalizer
 * uses.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyDecrystalizerEntity;
import net.zalrilio.advancedarcanealchemy.functors.AlchemyCrystallizationHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyDecrystalizerBlock extends AlchemyMachineBlock {
	public AlchemyDecrystalizerBlock() {
		super(null);
	}

	@Override
	protected void run(ServerLevel world, int x, int y, int z) {
		AlchemyCrystallizationHandler.MeltDown(world, x, y, z);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlchemyDecrystalizerEntity(pos, state);
	}
}
