// Stand-in for Minecraft 1.19.2: a chest-like menu of rows of 9 container slots over the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
	private final Container container;
	private final int size;

	public ChestMenu(MenuType<?> type, int id, Inventory inventory, Container container, int rows) {
		super(type, id);
		this.container = container;
		this.size = rows * 9;
		for (int i = 0; i < size; i++)
			m_38897_(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		for (int i = 0; i < 36; i++)
			m_38897_(new Slot(inventory, (i + 9) % 36, 8 + i % 9 * 18, 31 + rows * 18 + i / 9 * 18 + (i < 27 ? 0 : 4)));
	}

	public static ChestMenu m_39255_(int id, Inventory inventory) {
		// The menu type is null here, so m_6772_ throws; the game's three-row factory uses its 9x3
		// generic type.
		return new ChestMenu(null, id, inventory, new SimpleContainer(27), 3);
	}

	@Override
	public boolean m_6875_(Player player) {
		return container.m_6542_(player);
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		Slot slot = f_38839_.get(index);
		ItemStack stack = slot.m_7993_(), copy = stack.m_41777_();
		if (stack.m_41619_() || !(index < size ? m_38903_(stack, size, f_38839_.size(), true) : m_38903_(stack, 0, size, false)))
			return ItemStack.f_41583_;
		slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
		return copy;
	}
}
