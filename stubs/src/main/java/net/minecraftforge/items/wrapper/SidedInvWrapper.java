// Stand-in for Forge 43: an item handler over the slots a worldly container opens to one side, with its insert and take rules.
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

public class SidedInvWrapper implements IItemHandlerModifiable {
	private final WorldlyContainer inv;
	private final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, Direction side) {
		this.inv = inv;
		this.side = side;
	}

	@SuppressWarnings("unchecked")
	public static LazyOptional<IItemHandlerModifiable>[] create(WorldlyContainer inv, Direction... sides) {
		LazyOptional<IItemHandlerModifiable>[] handlers = new LazyOptional[sides.length];
		for (int i = 0; i < sides.length; i++) {
			Direction side = sides[i];
			handlers[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
		}
		return handlers;
	}

	private int slot(int index) {
		// Forge maps an index outside this side's slot array to -1 and answers with an empty stack
		// or a refusal; here the array access throws.
		return inv.m_7071_(side)[index];
	}

	public int getSlots() {
		return inv.m_7071_(side).length;
	}

	public ItemStack getStackInSlot(int index) {
		return inv.m_8020_(slot(index));
	}

	public ItemStack insertItem(int index, ItemStack stack, boolean simulate) {
		if (stack.m_41619_() || !inv.m_7155_(slot(index), stack, side))
			return stack;
		return InvWrapper.insert(inv, slot(index), stack, simulate, getSlotLimit(index));
	}

	public ItemStack extractItem(int index, int amount, boolean simulate) {
		ItemStack stack = inv.m_8020_(slot(index));
		if (stack.m_41619_() || !inv.m_7157_(slot(index), stack, side))
			return ItemStack.f_41583_;
		return InvWrapper.extract(inv, slot(index), amount, simulate);
	}

	public void setStackInSlot(int index, ItemStack stack) {
		inv.m_6836_(slot(index), stack);
	}

	public int getSlotLimit(int index) {
		return inv.m_6893_();
	}

	public boolean isItemValid(int index, ItemStack stack) {
		return inv.m_7155_(slot(index), stack, side);
	}
}
