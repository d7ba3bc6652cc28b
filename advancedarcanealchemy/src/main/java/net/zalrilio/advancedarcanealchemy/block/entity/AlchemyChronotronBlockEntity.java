/*
 * Chronotron block entity: a two-slot AlchemyMachineBlockEntity whose tank takes only liquid
 * aether, 65536 units at the base tier. Tiered subclasses call the protected constructor with
 * their own registered type and capacity. Everything else, including the fixed display name, is
 * shared, and the menu is chosen by exact class.
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemyChronotronGuiMenu;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemyChronotronGuiPlusMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyChronotronBlockEntity extends AlchemyMachineBlockEntity {
	public AlchemyChronotronBlockEntity(BlockPos position, BlockState state) {
		// This is the base-tier capacity; the subclasses shift this same value left by 4, 8 or 12.
		this(AdvancedArcaneAlchemyModBlockEntities.ALCHEMY_CHRONOTRON.get(), position, state, 65536L);
	}

	// Each tier up holds 16 times the tank of the one below.
	protected AlchemyChronotronBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, long capacity) {
		// The filter compares the fluid by identity, so any other fluid is refused. The 2 lines up
		// with the slot indexes 0 and 1 used below.
		super(type, position, state, 2, capacity, false, fs -> fs.getFluid() == AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get());
	}

	// Slot 1 is the input, slot 0 the output.
	public boolean m_7013_(int index, ItemStack stack) {
		return index == 1;
	}

	/**
	 * Returns true for index 0 in every direction and for any stack.
	 */
	public boolean m_7157_(int index, ItemStack stack, Direction direction) {
		return index == 0;
	}

	/**
	 * Every tier shares this literal name, since no subclass overrides it.
	 */
	public Component m_6820_() {
		return Component.m_237113_("alchemy_chronotron");
	}

	/**
	 * The test is on exact class, so any new subclass also gets the Plus menu. Both menus receive
	 * the same menuData().
	 */
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// The first tier opens the basic menu, the others the Plus one.
		return getClass() == AlchemyChronotronBlockEntity.class ? new AlchemyChronotronGuiMenu(id, inventory, menuData()) : new AlchemyChronotronGuiPlusMenu(id, inventory, menuData());
	}
}
