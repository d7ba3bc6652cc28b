/*
 * Tier-9 creation station with a 281,474,976,710,656 tank (65536L << 32). The L keeps the shift in
 * long: an int shift by 32 uses distance 0 and would leave 65536.
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyCreationStation9BlockEntity extends AlchemyCreationStationBlockEntity {
	public AlchemyCreationStation9BlockEntity(BlockPos position, BlockState state) {
		super(AdvancedArcaneAlchemyModBlockEntities.ALCHEMY_CREATION_STATION_9.get(), position, state, 65536L << 32);
	}
}
