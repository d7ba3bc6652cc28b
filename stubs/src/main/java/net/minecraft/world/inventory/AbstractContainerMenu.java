// Stand-in for Minecraft 1.19.2: a menu: slots, the carried stack, clicks, shift-click moves; the host ticks the open one.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	public final int f_38840_;
	private final MenuType<?> type;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> type, int id) {
		this.type = type;
		this.f_38840_ = id;
	}

	public MenuType<?> m_6772_() {
		if (type == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return type;
	}

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	/** broadcastChanges: the host calls it every tick on the player's open menu. */
	public void m_38946_() {
	}

	public void m_6877_(Player player) {
		if (!carried.m_41619_())
			player.m_150109_().m_36054_(carried);
		carried = ItemStack.f_41583_;
	}

	/** clicked: PICKUP takes (right button: half), puts (right button: one) or swaps with the carried stack; QUICK_MOVE shift-moves. */
	public void m_150399_(int index, int button, ClickType type, Player player) {
		// Dragging and the other click kinds are not handled here, unlike Minecraft.
		Slot slot = f_38839_.get(index);
		ItemStack held = slot.m_7993_();
		if (type == ClickType.QUICK_MOVE)
			m_7648_(player, index);
		else if (carried.m_41619_()) {
			if (!held.m_41619_() && slot.m_8010_(player)) {
				carried = slot.m_6201_(button == 0 ? held.m_41613_() : (held.m_41613_() + 1) / 2);
				slot.m_142406_(player, carried);
			}
		} else if (slot.m_5857_(carried)) {
			if (held.m_41619_() || ItemStack.m_150942_(held, carried))
				slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
			else if (carried.m_41613_() <= slot.m_5866_(carried) && slot.m_8010_(player)) {
				slot.m_5852_(carried);
				carried = held;
			}
		}
	}

	/** moveItemStackTo: merges stack into slots start..end-1 (first onto equal stacks, then into empty slots); true if any moved. */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		int before = stack.m_41613_();
		for (int pass = 0; pass < 2; pass++)
			for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
				if (slot.m_7993_().m_41619_() == (pass == 1))
					slot.m_150656_(stack, stack.m_41613_());
			}
		return stack.m_41613_() != before;
	}
}
