/*
 * Black box variant 2: same ticking as BlackBoxBlockBlock, and differs only in creating a
 * BlackBoxBlock2BlockEntity.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.BlackBoxBlock2BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlackBoxBlock2Block extends BlackBoxBlockBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BlackBoxBlock2BlockEntity(pos, state);
	}
}
