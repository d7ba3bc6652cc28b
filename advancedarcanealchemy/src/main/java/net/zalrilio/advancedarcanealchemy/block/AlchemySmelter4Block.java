/*
 * Smelter tier 4: inherits all of AlchemySmelterBlock's behavior and differs only in creating an
 * AlchemySmelter4BlockEntity.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemySmelter4BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemySmelter4Block extends AlchemySmelterBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlchemySmelter4BlockEntity(pos, state);
	}
}
