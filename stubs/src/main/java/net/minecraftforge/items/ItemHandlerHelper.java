// Stand-in for Forge 43: item stack helpers.
package net.minecraftforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static ItemStack copyStackWithSize(ItemStack stack, int size) {
		if (size == 0)
			return ItemStack.f_41583_;
		ItemStack copy = stack.m_41777_();
		copy.m_41764_(size);
		return copy;
	}

	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		return !a.m_41619_() && !b.m_41619_() && a.m_41753_() && ItemStack.m_150942_(a, b);
	}

	public static ItemStack insertItem(IItemHandler handler, ItemStack stack, boolean simulate) {
		for (int i = 0; i < handler.getSlots() && !stack.m_41619_(); i++)
			stack = handler.insertItem(i, stack, simulate);
		return stack;
	}

	/** Into the player's inventory; what does not fit is dropped at the player's feet. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		// Unlike Forge, this stub plays no pickup sound, also drops on the client, and sets no
		// pickup delay.
		if (!player.m_150109_().m_36054_(stack) && !stack.m_41619_())
			player.f_19853_.m_7967_(new ItemEntity(player.f_19853_, player.m_20185_(), player.m_20186_(), player.m_20189_(), stack));
	}
}
