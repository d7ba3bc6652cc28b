/*
 * Tier-4 chronotron block entity: its own registered type, with a tank of 65536 << 12 =
 * 268,435,456, 4096 times the base. Slots, the aether filter and the Plus menu are inherited.
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyChronotron4BlockEntity extends AlchemyChronotronBlockEntity {
	public AlchemyChronotron4BlockEntity(BlockPos position, BlockState state) {
		super(AdvancedArcaneAlchemyModBlockEntities.ALCHEMY_CHRONOTRON_4.get(), position, state, 65536L << 12);
	}
}
