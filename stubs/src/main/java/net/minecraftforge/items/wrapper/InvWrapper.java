// Stand-in for Forge 43: an item handler over all slots of a container.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class InvWrapper implements IItemHandlerModifiable {
	private final Container inv;

	public InvWrapper(Container inv) {
		this.inv = inv;
	}

	public int getSlots() {
		return inv.m_6643_();
	}

	public ItemStack getStackInSlot(int slot) {
		return inv.m_8020_(slot);
	}

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		return insert(inv, slot, stack, simulate, getSlotLimit(slot));
	}

	static ItemStack insert(Container inv, int slot, ItemStack stack, boolean simulate, int slotLimit) {
		if (stack.m_41619_() || !inv.m_7013_(slot, stack))
			return stack;
		ItemStack existing = inv.m_8020_(slot);
		int room = Math.min(slotLimit, stack.m_41741_());
		if (!existing.m_41619_()) {
			if (!ItemHandlerHelper.canItemStacksStack(stack, existing))
				return stack;
			room -= existing.m_41613_();
		}
		if (room <= 0)
			return stack;
		int moved = Math.min(room, stack.m_41613_());
		if (!simulate) {
			// Forge stores the caller's own stack in an empty slot when all of it fits; this stub
			// always stores a copy, and grows the slot's existing stack in place.
			if (existing.m_41619_())
				inv.m_6836_(slot, ItemHandlerHelper.copyStackWithSize(stack, moved));
			else {
				existing.m_41769_(moved);
				inv.m_6836_(slot, existing);
			}
			inv.m_6596_();
		}
		return moved == stack.m_41613_() ? ItemStack.f_41583_ : ItemHandlerHelper.copyStackWithSize(stack, stack.m_41613_() - moved);
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		return extract(inv, slot, amount, simulate);
	}

	static ItemStack extract(Container inv, int slot, int amount, boolean simulate) {
		ItemStack stack = inv.m_8020_(slot);
		if (amount <= 0 || stack.m_41619_())
			return ItemStack.f_41583_;
		int taken = Math.min(amount, stack.m_41613_());
		if (simulate)
			return ItemHandlerHelper.copyStackWithSize(stack, taken);
		ItemStack out = inv.m_7407_(slot, taken);
		inv.m_6596_();
		return out;
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		inv.m_6836_(slot, stack);
	}

	public int getSlotLimit(int slot) {
		return inv.m_6893_();
	}

	public boolean isItemValid(int slot, ItemStack stack) {
		return inv.m_7013_(slot, stack);
	}
}
