/*
 * Tier-2 creation station with its own registered type. It keeps the parent's two slots,
 * philosopher-stone rule and Plus menu, and has a 1,048,576 tank (65536 << 4).
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyCreationStation2BlockEntity extends AlchemyCreationStationBlockEntity {
	public AlchemyCreationStation2BlockEntity(BlockPos position, BlockState state) {
		super(AdvancedArcaneAlchemyModBlockEntities.ALCHEMY_CREATION_STATION_2.get(), position, state, 65536L << 4);
	}
}
