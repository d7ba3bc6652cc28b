/*
 * Thaum extractor tier 4: keeps AlchemyThaumExtractorBlock's liquid thaumium, ticking and
 * placement, and only creates an AlchemyThaumExtractor4BlockEntity.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyThaumExtractor4BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyThaumExtractor4Block extends AlchemyThaumExtractorBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlchemyThaumExtractor4BlockEntity(pos, state);
	}
}
