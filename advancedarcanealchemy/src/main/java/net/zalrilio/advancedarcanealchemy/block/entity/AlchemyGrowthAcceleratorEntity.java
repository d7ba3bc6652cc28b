/*
 * Stores up to 65536 units of liquid aether for a block and offers the tank to Forge as a fluid
 * handler. The tank's validator compares the offered fluid with LIQUID_AETHER.get() by reference,
 * so any other fluid is refused. The tank is saved and loaded under the fluidTank key, and each
 * change marks the entity changed and triggers a block update fed by m_5995_ and getUpdatePacket.
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import javax.annotation.Nullable;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class AlchemyGrowthAcceleratorEntity extends BlockEntity {
    /**
     * Only a FluidStack whose getFluid() is the very object LIQUID_AETHER.get() returns passes;
     * liquid thaumium, for example, is refused.
     */
    private final FluidTank fluidTank = new FluidTank(65536, fs -> {
        if (fs.getFluid() == AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get())
            return true;
        return false;
    }) {
        @Override
        protected void onContentsChanged() {
            // Marks the entity changed, then calls m_7260_ on the level with the current state as
            // both old and new state and flag 2.
            super.onContentsChanged();
            AlchemyGrowthAcceleratorEntity.this.m_6596_();
            AlchemyGrowthAcceleratorEntity.this.f_58857_.m_7260_(AlchemyGrowthAcceleratorEntity.this.f_58858_, AlchemyGrowthAcceleratorEntity.this.f_58857_.m_8055_(AlchemyGrowthAcceleratorEntity.this.f_58858_), AlchemyGrowthAcceleratorEntity.this.f_58857_.m_8055_(AlchemyGrowthAcceleratorEntity.this.f_58858_), 2);
        }
    };
    /**
     * Created once with the entity, so every caller shares one optional until m_7651_ invalidates
     * it.
     */
    private final LazyOptional<FluidTank> fluidHandler = LazyOptional.of(() -> this.fluidTank);


    public AlchemyGrowthAcceleratorEntity(BlockPos position, BlockState state) {
        super(AdvancedArcaneAlchemyModBlockEntities.ALCHEMY_GROWTH_ACCELERATOR.get(), position, state);
    }

    @Override
    public void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        // The tank is always written under fluidTank, the key m_142466_ reads back.
        compound.m_128365_("fluidTank", this.fluidTank.writeToNBT(new CompoundTag()));
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // Without a compound under fluidTank the tank keeps its current contents.
        if (compound.m_128423_("fluidTank") instanceof CompoundTag compoundTag) {
            this.fluidTank.readFromNBT(compoundTag);
        }
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    /**
     * The update tag is what m_187480_ returns for this entity.
     */
    public CompoundTag m_5995_() {
        return m_187480_();
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        // Every side, a null side included, gets the tank, through one LazyOptional that m_7651_
        // invalidates.
        if (!this.f_58859_ && capability == ForgeCapabilities.FLUID_HANDLER) {
            return this.fluidHandler.cast();
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        this.fluidHandler.invalidate();
    }

    /**
     * Returns the same packet getUpdatePacket builds.
     */
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
