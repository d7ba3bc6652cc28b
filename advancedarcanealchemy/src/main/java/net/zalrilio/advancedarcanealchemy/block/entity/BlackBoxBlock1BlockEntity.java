/*
 * First tier above the base black box, with its own registered type, nine slots, any fluid and a
 * 1,048,576 tank (65536 << 4).
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackBoxBlock1BlockEntity extends BlackBoxBlockBlockEntity {
	public BlackBoxBlock1BlockEntity(BlockPos position, BlockState state) {
		super(AdvancedArcaneAlchemyModBlockEntities.BLACK_BOX_BLOCK_1.get(), position, state, 65536L << 4);
	}
}
