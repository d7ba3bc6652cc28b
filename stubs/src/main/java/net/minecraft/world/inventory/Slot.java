// Stand-in for Minecraft 1.19.2: a menu slot showing one slot of a container at x, y.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container f_40218_;
	public int f_40219_;
	public final int f_40220_, f_40221_;

	public Slot(Container container, int slot, int x, int y) {
		this.f_40218_ = container;
		this.slot = slot;
		this.f_40220_ = x;
		this.f_40221_ = y;
	}

	public ItemStack m_7993_() {
		return f_40218_.m_8020_(slot);
	}

	public boolean m_6657_() {
		return !m_7993_().m_41619_();
	}

	public void m_5852_(ItemStack stack) {
		f_40218_.m_6836_(slot, stack);
		m_6654_();
	}

	public void m_6654_() {
		f_40218_.m_6596_();
	}

	public boolean m_5857_(ItemStack stack) {
		return true;
	}

	public boolean m_8010_(Player player) {
		return true;
	}

	public int m_6641_() {
		return f_40218_.m_6893_();
	}

	public int m_5866_(ItemStack stack) {
		return Math.min(m_6641_(), stack.m_41741_());
	}

	public ItemStack m_6201_(int amount) {
		return f_40218_.m_7407_(slot, amount);
	}

	public void m_142406_(Player player, ItemStack stack) {
		m_6654_();
	}

	/** safeInsert: moves up to count of stack in (onto an empty slot or a stack of the same item and tag); returns what is left. */
	public ItemStack m_150656_(ItemStack stack, int count) {
		ItemStack held = m_7993_();
		int n = Math.min(Math.min(count, stack.m_41613_()), m_5866_(stack) - held.m_41613_());
		if (n <= 0 || !m_5857_(stack) || !held.m_41619_() && !ItemStack.m_150942_(held, stack))
			return stack;
		ItemStack put = held.m_41619_() ? stack.m_41777_() : held;
		put.m_41764_(held.m_41619_() ? n : held.m_41613_() + n);
		stack.m_41774_(n);
		m_5852_(put);
		return stack;
	}
}
