/*
 * Shared base for the alchemy machines. It owns a fixed-size item list and one fluid tank, hands
 * out one item handler per side plus a single fluid handler, and writes both stores to the block's
 * saved tag and reads them back. Subclasses pass in the slot count, capacity, tank kind and fluid
 * rule, then override m_7013_, m_7157_ and m_6555_ to set slot rules and the menu. Every tank
 * change runs changed(), and m_7651_ invalidates each handler it handed out.
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import io.netty.buffer.Unpooled;

import java.util.function.Predicate;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.zalrilio.advancedarcanealchemy.HugeTank;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

/**
 * Item slots plus one fluid tank (a HugeTank when huge), both saved with the block; every side
 * reaches every slot, within the m_7013_ and m_7157_ rules.
 */
public abstract class AlchemyMachineBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	private final FluidTank fluidTank;
	/**
	 * This field is not final because m_6520_ and loading replace the list.
	 */
	private NonNullList<ItemStack> stacks;
	/**
	 * Holds one wrapper per Direction in Direction.values() order, so getCapability can index it
	 * with facing.ordinal().
	 */
	private final LazyOptional<? extends IItemHandler>[] handlers;
	/**
	 * Serves the same fluidTank instance that NBT reads and writes, so there is only ever one
	 * tank.
	 */
	private final LazyOptional<FluidTank> fluidHandler;

	protected AlchemyMachineBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, int size, long capacity, boolean huge, Predicate<FluidStack> validator) {
		super(type, position, state);
		this.stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
		this.handlers = SidedInvWrapper.create(this, Direction.values());
		// With huge set, HugeTank takes the long capacity as is. Otherwise the capacity is cast to
		// int, which is exact up to 2,147,483,647; the thaumium tiers top out at 268,435,456. Each
		// override calls super first, so the tank finishes its own update before changed() marks
		// the block and syncs it.
		this.fluidTank = huge ? new HugeTank(capacity, validator) {
			@Override
			protected void onContentsChanged() {
				super.onContentsChanged();
				changed();
			}
		} : new FluidTank((int) capacity, validator) {
			@Override
			protected void onContentsChanged() {
				super.onContentsChanged();
				changed();
			}
		};
		this.fluidHandler = LazyOptional.of(() -> this.fluidTank);
	}

	// Saves the tank and sends a flag-2 block update so clients see the new amount.
	private void changed() {
		m_6596_();
		f_58857_.m_7260_(f_58858_, f_58857_.m_8055_(f_58858_), f_58857_.m_8055_(f_58858_), 2);
	}

	// The extra data a menu of this machine reads: the block position.
	protected FriendlyByteBuf menuData() {
		// Each call builds a fresh buffer that holds only the position, so every menu reads its
		// own copy.
		return new FriendlyByteBuf(Unpooled.buffer()).m_130064_(f_58858_);
	}

	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		return null;
	}

	/**
	 * The count equals the size given to the constructor: 2 for the creation station, 19 for the
	 * smelter and 9 for the black box.
	 */
	public int m_6643_() {
		return this.stacks.size();
	}

	protected NonNullList<ItemStack> m_7086_() {
		return this.stacks;
	}

	protected void m_6520_(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	public int[] m_7071_(Direction side) {
		// Every side is offered every index, for example 0..18 for 19 slots. m_7155_ and m_7157_
		// then decide which moves succeed.
		return IntStream.range(0, m_6643_()).toArray();
	}

	/**
	 * The direction is ignored and may be null, so insertion from any side follows the single
	 * m_7013_ rule.
	 */
	public boolean m_7155_(int index, ItemStack stack, @Nullable Direction direction) {
		return m_7013_(index, stack);
	}

	/**
	 * By default any slot may leave from any side. Subclasses narrow this.
	 */
	public boolean m_7157_(int index, ItemStack stack, Direction direction) {
		return true;
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// The list is rebuilt at the current size, all empty, before the read fills it.
		if (!m_59631_(compound))
			this.stacks = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(compound, this.stacks);
		// If the "fluidTank" entry is missing or is not a compound, the tank keeps what it had.
		if (compound.m_128423_("fluidTank") instanceof CompoundTag compoundTag)
			this.fluidTank.readFromNBT(compoundTag);
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		if (!m_59634_(compound))
			ContainerHelper.m_18973_(compound, this.stacks);
		// The key must match the one read in m_142466_, or the tank is lost on reload.
		compound.m_128365_("fluidTank", this.fluidTank.writeToNBT(new CompoundTag()));
	}

	public Packet m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	public CompoundTag m_5995_() {
		return m_187480_();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// Item handlers are given only for a non-null face; a null facing falls through to super.
		// The fluid handler is returned for any facing, null included.
		if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER)
			return this.handlers[facing.ordinal()].cast();
		if (!this.f_58859_ && capability == ForgeCapabilities.FLUID_HANDLER)
			return this.fluidHandler.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void m_7651_() {
		super.m_7651_();
		// Invalidating tells holders of these LazyOptionals that the handlers are gone, so they
		// drop them.
		for (LazyOptional<? extends IItemHandler> handler : this.handlers)
			handler.invalidate();
		this.fluidHandler.invalidate();
	}
}
