/*
 * Smelter with 19 slots and a HugeTank that takes only liquid philosopher stone; it is also the
 * base of eight higher tiers. Automation fills slots 0-8 and draws only from slot 9, so slots
 * 10-18 never leave through a side. The public constructor builds the first tier with a 65536
 * tank, while tier classes call the protected constructor with larger capacities. The menu depends
 * on the exact class.
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemySmelterGUIMenu;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemySmelterGUIPlusMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemySmelterBlockEntity extends AlchemyMachineBlockEntity {
	public AlchemySmelterBlockEntity(BlockPos position, BlockState state) {
		this(AdvancedArcaneAlchemyModBlockEntities.ALCHEMY_SMELTER.get(), position, state, 65536L);
	}

	// Each tier up holds 16 times the tank of the one below.
	protected AlchemySmelterBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, long capacity) {
		// The 19 here must cover every index used by the slot rules below. The fluid is matched by
		// identity with the registered philosopher-stone fluid.
		super(type, position, state, 19, capacity, true, fs -> fs.getFluid() == AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get());
	}

	// Slots 0-8 take input, 9 is the output, 10-18 hold what cannot be smelted.
	public boolean m_7013_(int index, ItemStack stack) {
		return index < 9;
	}

	/**
	 * Only slot 9 can be extracted by automation. Slots 0-8 and 10-18 keep their items against
	 * side pulls.
	 */
	public boolean m_7157_(int index, ItemStack stack, Direction direction) {
		return index == 9;
	}

	public Component m_6820_() {
		return Component.m_237113_("alchemy_smelter");
	}

	/**
	 * It uses getClass() and not instanceof, because all eight tiers extend this class.
	 */
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// The first tier opens the basic menu, the others the Plus one.
		return getClass() == AlchemySmelterBlockEntity.class ? new AlchemySmelterGUIMenu(id, inventory, menuData()) : new AlchemySmelterGUIPlusMenu(id, inventory, menuData());
	}
}
