/*
 * Builds a container menu for a machine. It reads the block position from the extra data, wraps
 * the block entity's item handler in slots built from (index, x, y) triples, then appends the 36
 * player inventory slots. machineSlots marks where the machine's slots end, and shift-click uses
 * it to move stacks between the two ranges. The menu stays valid only while the same block entity
 * instance sits at that position.
 */
package net.zalrilio.advancedarcanealchemy.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A machine's menu: the block entity at the position in the extra data, its visible slots (given
 * as index, x, y triples; the output slot takes no items) and the player's inventory below.
 */
public abstract class AlchemyMachineMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public final int x, y, z;
	/**
	 * Kept so that stillValid can compare instances: if the block is broken and replaced, the new
	 * entity differs and the menu closes.
	 */
	private final BlockEntity machine;
	private final int machineSlots;

	protected AlchemyMachineMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, int output, int invY, int... slots) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = entity.f_19853_;
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		this.machine = world.m_7702_(pos);
		IItemHandler items = machine.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		// The varargs are read three at a time, so they must hold whole triples.
		for (int i = 0; i < slots.length; i += 3) {
			boolean out = slots[i] == output;
			this.m_38897_(new SlotItemHandler(items, slots[i], slots[i + 1], slots[i + 2]) {
				@Override
				public boolean m_5857_(ItemStack stack) {
					// The slot whose handler index equals the output index refuses any stack, so
					// players can take from it but never put into it.
					return !out && super.m_5857_(stack);
				}
			});
		}
		// Every slot added before this line is a machine slot, so this count is the first
		// player-slot index.
		this.machineSlots = this.f_38839_.size();
		// Row-major over 36 places: (i+9)%36 maps i 0..26 to main inventory 9..35 and i 27..35 to
		// hotbar 0..8. For example, with invY 142, i=27 is hotbar slot 0 at (8, 142+54+4=200), 4
		// pixels below the third row.
		for (int i = 0; i < 36; i++)
			this.m_38897_(new Slot(inv, (i + 9) % 36, 8 + i % 9 * 18, invY + i / 9 * 18 + (i < 27 ? 0 : 4)));
	}

	@Override
	public boolean m_6875_(Player player) {
		return world.m_7702_(new BlockPos(x, y, z)) == machine;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		Slot slot = this.f_38839_.get(index);
		ItemStack stack = slot.m_7993_(), copy = stack.m_41777_();
		if (stack.m_41619_() || !(index < machineSlots ? this.m_38903_(stack, machineSlots, this.f_38839_.size(), true) : this.m_38903_(stack, 0, machineSlots, false)))
			return ItemStack.f_41583_;
		// The slot is set to the remainder, or to EMPTY once all of it moved. The copy taken
		// before the move is returned.
		slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
		return copy;
	}
}
