/*
 * Tier-4 thaum extractor with a 268,435,456 tank (65536 << 12). That is still below 2,147,483,647,
 * so the parent's int cast keeps it exact.
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyThaumExtractor4BlockEntity extends AlchemyThaumExtractorBlockEntity {
	public AlchemyThaumExtractor4BlockEntity(BlockPos position, BlockState state) {
		super(AdvancedArcaneAlchemyModBlockEntities.ALCHEMY_THAUM_EXTRACTOR4.get(), position, state, 65536L << 12);
	}
}
