/*
 * Tier-8 smelter with its own registered type. It keeps the parent's 19 slots, philosopher-stone
 * rule and Plus menu, and has a 17,592,186,044,416 tank (65536 << 28).
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemySmelter8BlockEntity extends AlchemySmelterBlockEntity {
	public AlchemySmelter8BlockEntity(BlockPos position, BlockState state) {
		super(AdvancedArcaneAlchemyModBlockEntities.ALCHEMY_SMELTER_8.get(), position, state, 65536L << 28);
	}
}
