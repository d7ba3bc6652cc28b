/*
 * Tier-2 thaum extractor with its own registered type. It keeps the parent's two slots, thaumium
 * rule and menu, and its 1,048,576 tank (65536 << 4) fits the int tank exactly.
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyThaumExtractor2BlockEntity extends AlchemyThaumExtractorBlockEntity {
	public AlchemyThaumExtractor2BlockEntity(BlockPos position, BlockState state) {
		super(AdvancedArcaneAlchemyModBlockEntities.ALCHEMY_THAUM_EXTRACTOR2.get(), position, state, 65536L << 4);
	}
}
