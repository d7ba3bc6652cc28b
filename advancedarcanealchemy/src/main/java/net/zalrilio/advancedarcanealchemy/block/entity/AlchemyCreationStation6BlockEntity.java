/*
 * Tier-6 creation station with its own registered type. It keeps the parent's two slots,
 * philosopher-stone rule and Plus menu, and has a 68,719,476,736 tank (65536 << 20).
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyCreationStation6BlockEntity extends AlchemyCreationStationBlockEntity {
	public AlchemyCreationStation6BlockEntity(BlockPos position, BlockState state) {
		super(AdvancedArcaneAlchemyModBlockEntities.ALCHEMY_CREATION_STATION_6.get(), position, state, 65536L << 20);
	}
}
