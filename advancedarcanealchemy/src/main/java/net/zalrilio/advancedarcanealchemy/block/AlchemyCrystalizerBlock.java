/*
 * Crystalizer machine: it has no liquid (a null supplier), so right-clicks fall straight to the
 * default Block handling. Every 20-tick cycle calls AlchemyCrystallizationHandler.Crystallize at
 * the block's coordinates.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyCrystalizerEntity;
import net.zalrilio.advancedarcanealchemy.functors.AlchemyCrystallizationHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyCrystalizerBlock extends AlchemyMachineBlock {
	public AlchemyCrystalizerBlock() {
		super(null);
	}

	@Override
	protected void run(ServerLevel world, int x, int y, int z) {
		AlchemyCrystallizationHandler.Crystallize(world, x, y, z);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlchemyCrystalizerEntity(pos, state);
	}
}
