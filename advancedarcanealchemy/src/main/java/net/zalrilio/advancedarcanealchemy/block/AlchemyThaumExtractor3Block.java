/*
 * Thaum extractor tier 3: keeps AlchemyThaumExtractorBlock's liquid thaumium, ticking and
 * placement, and only creates an AlchemyThaumExtractor3BlockEntity.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyThaumExtractor3BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyThaumExtractor3Block extends AlchemyThaumExtractorBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlchemyThaumExtractor3BlockEntity(pos, state);
	}
}
