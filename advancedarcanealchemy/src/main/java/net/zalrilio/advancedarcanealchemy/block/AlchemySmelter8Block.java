/*
 * Smelter tier 8: inherits all of AlchemySmelterBlock's behavior and differs only in creating an
 * AlchemySmelter8BlockEntity.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemySmelter8BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemySmelter8Block extends AlchemySmelterBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlchemySmelter8BlockEntity(pos, state);
	}
}
