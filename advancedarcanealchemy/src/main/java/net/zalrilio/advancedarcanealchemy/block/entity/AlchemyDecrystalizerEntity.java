/*
 * Keeps a 32-slot item inventory and a 131072-capacity SmartTank under the ALCHEMY_DECRYSTALIZER
 * block entity type, storing both in NBT. Items are reached through one SidedInvWrapper per side
 * and the tank through one shared optional. Slot insertion is checked in m_7013_ against
 * AlchemyCrystallizationHandler.get_item_slot, the same lookup the crystalizer entity uses. Tank
 * changes mark the entity changed and trigger a block update, with m_5995_ and getUpdatePacket
 * supplying the data. m_7651_ invalidates every wrapper and the tank optional at once, after which
 * getCapability defers to the superclass.
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.zalrilio.advancedarcanealchemy.SmartTank;
import net.zalrilio.advancedarcanealchemy.functors.AlchemyCrystallizationHandler;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class AlchemyDecrystalizerEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
    /**
     * On any fill or drain the entity is marked changed and the level's m_7260_ is called with the
     * unchanged current state twice and flag 2.
     */
    private final SmartTank fluidTank = new SmartTank(131072L) {
        @Override
        protected void onContentsChanged() {
            super.onContentsChanged();
            AlchemyDecrystalizerEntity.this.m_6596_();
            AlchemyDecrystalizerEntity.this.f_58857_.m_7260_(AlchemyDecrystalizerEntity.this.f_58858_, AlchemyDecrystalizerEntity.this.f_58857_.m_8055_(AlchemyDecrystalizerEntity.this.f_58858_), AlchemyDecrystalizerEntity.this.f_58857_.m_8055_(AlchemyDecrystalizerEntity.this.f_58858_), 2);
        }
    };
    /**
     * Default list of 32 empty stacks, which m_6520_ or m_142466_ may replace, so the slot count
     * always comes from this list's size.
     */
    private NonNullList<ItemStack> stacks = NonNullList.m_122780_(32, ItemStack.f_41583_);
    /**
     * Array order follows Direction.values(), which lets getCapability pick a wrapper by
     * facing.ordinal().
     */
    private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());
    /**
     * Every caller gets this one optional for the tank; m_7651_ invalidates it with the wrappers.
     */
    private final LazyOptional<SmartTank> fluidHandler = LazyOptional.of(() -> this.fluidTank);

    public AlchemyDecrystalizerEntity(BlockPos position, BlockState state) {
        super(AdvancedArcaneAlchemyModBlockEntities.ALCHEMY_DECRYSTALIZER.get(), position, state);
    }

    /**
     * The menu is built from id and player inventory alone; this entity's slots are not handed to
     * m_39255_.
     */
    public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        return ChestMenu.m_39255_(id, inventory);
    }

    public int m_6643_() {
        return this.stacks.size();
    }

    /**
     * Same rule for every side, null direction included: defer to m_7013_.
     */
    public boolean m_7155_(int index, ItemStack stack, @Nullable Direction direction) {
        return m_7013_(index, stack);
    }

    /**
     * All slots are exposed to each side, 0 to 31 with the default list.
     */
    public int[] m_7071_(Direction side) {
        return IntStream.range(0, m_6643_()).toArray();
    }

    public Component m_6820_() {
        return Component.m_237113_("alchemy_decrystalizer");
    }

    protected void m_6520_(NonNullList<ItemStack> stacks) {
        this.stacks = stacks;
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // If m_59631_ returns false the stacks are reset to a new empty list of the current size
        // before m_18980_ fills it from the tag; otherwise the existing list is kept.
        if (!m_59631_(compound)) {
            this.stacks = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
        }
        ContainerHelper.m_18980_(compound, this.stacks);
        // A missing fluidTank tag, or one that is not a compound, leaves the tank contents
        // untouched.
        if (compound.m_128423_("fluidTank") instanceof CompoundTag compoundTag) {
            this.fluidTank.readFromNBT(compoundTag);
        }
    }

    @Override
    public void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        // The stack list is skipped when m_59634_ returns true; the tank is written in every case
        // under fluidTank.
        if (!m_59634_(compound)) {
            ContainerHelper.m_18973_(compound, this.stacks);
        }
        compound.m_128365_("fluidTank", this.fluidTank.writeToNBT(new CompoundTag()));
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public CompoundTag m_5995_() {
        return m_187480_();
    }

    /**
     * Any slot may be extracted from on any side; only m_7155_ filters.
     */
    public boolean m_7157_(int index, ItemStack stack, Direction direction) {
        return true;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        // A null facing cannot index the wrapper array, so it gets no item handler here and falls
        // through.
        if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER) {
            return this.handlers[facing.ordinal()].cast();
        }
        // The fluid handler is returned for every facing, null included.
        if (!this.f_58859_ && capability == ForgeCapabilities.FLUID_HANDLER) {
            return this.fluidHandler.cast();
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public void m_7651_() {
        // Invalidation tells every holder of these optionals to stop using them.
        super.m_7651_();
        for (LazyOptional<? extends IItemHandler> handler : this.handlers) {
            handler.invalidate();
        }
        this.fluidHandler.invalidate();
    }

    protected NonNullList<ItemStack> m_7086_() {
        return this.stacks;
    }

    /**
     * A stack is accepted only when it is non-empty, the expected item for this index is
     * non-empty, and m_41656_ on the expected item returns true for it; otherwise false.
     */
    public boolean m_7013_(int index, ItemStack stack) {
        if (stack.m_41619_())
            return false;
        ItemStack expected = AlchemyCrystallizationHandler.get_item_slot(index);
        if (expected.m_41619_())
            return false;
        if (expected.m_41656_(stack))
            return true;
        return false;
    }

    /**
     * A single value for every slot, as no index is given.
     */
    public int m_6893_() {
        return 1024;
    }

    /**
     * Delegates to getUpdatePacket, so both return the same packet.
     */
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
