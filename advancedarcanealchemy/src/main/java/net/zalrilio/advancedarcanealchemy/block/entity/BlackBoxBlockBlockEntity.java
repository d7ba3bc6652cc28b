/*
 * Black box with nine slots and a HugeTank that accepts any fluid. It overrides only the name, so
 * it keeps the parent's m_7155_, m_7157_ and m_6555_.
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class BlackBoxBlockBlockEntity extends AlchemyMachineBlockEntity {
	public BlackBoxBlockBlockEntity(BlockPos position, BlockState state) {
		this(AdvancedArcaneAlchemyModBlockEntities.BLACK_BOX_BLOCK.get(), position, state, 65536L);
	}

	// Each tier up holds 16 times the tank of the one below.
	protected BlackBoxBlockBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, long capacity) {
		// With fs -> true every fluid passes the tank's rule. Nine slots are reached through the
		// parent's all-index side list.
		super(type, position, state, 9, capacity, true, fs -> true);
	}

	public Component m_6820_() {
		return Component.m_237113_("black_box_block");
	}
}
