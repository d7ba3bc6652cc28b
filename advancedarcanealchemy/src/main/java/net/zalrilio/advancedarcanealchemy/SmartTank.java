/*
 * Routes each fluid to a fixed slot: slot 0 is the HugeTank part this class extends, and slots 1
 * to 7 are the inner HugeTanks in innards. getDefaultSlot decides the slot for every fill, drain
 * by stack and level change, so each fluid lands in only one slot. Calls that name a tank index
 * map index n to innards.get(n - 1), and indexes outside 0 to getTanks() - 1 give zero or empty.
 * Changes made in an inner tank are followed by this tank's onContentsChanged, so listeners on the
 * outer tank see them.
 */
package net.zalrilio.advancedarcanealchemy;

import java.util.LinkedList;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

import org.jetbrains.annotations.NotNull;

/**
 * Universal tank, capable to store any liquid.
 * Tank keeps track of fluids in what is conventionally called slots:
 * Slot 0: anything which doesn't fit other slots
 * Slot 1: water
 * Slot 2: lava
 * Slot 3: liquid milk
 * Slot 4: liquid philosopher stone
 * Slot 5: liquid aether
 * Slot 6: liquid thaumium
 * Slot 7: liquid life
 * <p>
 * Outside facing order of tanks:
 * 0: the HugeTank part
 * 1 and up: innards (LinkedList<HugeTank>)
 */
public class SmartTank extends HugeTank {

    /**
     * The list order defines both the outward tank index and the NBT key suffix of each inner
     * tank, so the order of the adds in the constructor must stay fixed.
     */
    LinkedList<HugeTank> innards = new LinkedList<>();

    /**
     * Checks are tried in order and the first that passes returns its slot, 1 to 7; a fluid
     * matching none gets 0 and goes to the HugeTank part.
     */
    public static int getDefaultSlot(Fluid fluid) {
        if (fluid.m_6212_(Fluids.f_76193_)) return 1;
        if (fluid.m_6212_(Fluids.f_76195_)) return 2;
        if (fluid.m_6212_(ForgeMod.MILK.get())) return 3;
        if (fluid.m_6212_(AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get())) return 4;
        if (fluid.m_6212_(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get())) return 5;
        if (fluid.m_6212_(AdvancedArcaneAlchemyModFluids.LIQUID_THAUMIUM.get())) return 6;
        if (fluid.m_6212_(AdvancedArcaneAlchemyModFluids.LIQUID_LIFE.get())) return 7;
        return 0;
    }

    public static boolean haveDefaultSlot(Fluid fluid) {
        return getDefaultSlot(fluid) > 0;
    }

    public SmartTank(long capacity) {
        // The outer part's validator rejects every fluid that has a slot of its own, so slot 0
        // only ever accepts unlisted fluids; each inner tank gets the full capacity as well.
        super(capacity, fs -> !haveDefaultSlot(fs.getFluid()));
        innards.add(new HugeTank(capacity, fs -> fs.getFluid().m_6212_(Fluids.f_76193_)));
        innards.add(new HugeTank(capacity, fs -> fs.getFluid().m_6212_(Fluids.f_76195_)));
        innards.add(new HugeTank(capacity, fs -> fs.getFluid().m_6212_(ForgeMod.MILK.get())));
        innards.add(new HugeTank(capacity, fs -> fs.getFluid() == AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get()));
        innards.add(new HugeTank(capacity, fs -> fs.getFluid() == AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get()));
        innards.add(new HugeTank(capacity, fs -> fs.getFluid() == AdvancedArcaneAlchemyModFluids.LIQUID_THAUMIUM.get()));
        innards.add(new HugeTank(capacity, fs -> fs.getFluid() == AdvancedArcaneAlchemyModFluids.LIQUID_LIFE.get()));
    }

    public long getAllSpace(int tank) {
        if (tank < 0) return 0L;
        if (tank == 0) return super.getAllSpace(0);
        // For example, tank 3 reads innards.get(2), the third inner tank; the inner tank is always
        // asked for its own index 0.
        if (tank < getTanks()) return innards.get(tank - 1).getAllSpace(0);
        return 0L;
    }

    public long getAllCapacity(int tank) {
        if (tank < 0) return 0L;
        if (tank == 0) return super.getAllCapacity(0);
        if (tank < getTanks()) return innards.get(tank - 1).getAllCapacity(0);
        return 0L;
    }

    public long getAllLevel(int tank) {
        if (tank < 0) return 0L;
        if (tank == 0) return super.getAllLevel(0);
        if (tank < getTanks()) return innards.get(tank - 1).getAllLevel(0);
        return 0L;
    }

    public void setAllLevel(long level, Fluid fluid) {
        int tank = getDefaultSlot(fluid);
        if (tank < 0) return;
        if (tank == 0) super.setAllLevel(level, fluid);
        else if (tank < getTanks()) {
            innards.get(tank - 1).setAllLevel(level, fluid);
            // The inner tank only notifies itself, so the outer tank is told here; the slot-0
            // branch needs no call because the inherited setAllLevel already dispatches to this
            // class's onContentsChanged.
            onContentsChanged();
        }
    }

    public long modifyLevel(long diff, Fluid fluid) {
        int tank = getDefaultSlot(fluid);
        if (tank < 0) return 0;
        if (tank == 0) return super.modifyLevel(diff, fluid);
        if (tank < getTanks()) {
            long ret = innards.get(tank - 1).modifyLevel(diff, fluid);
            onContentsChanged();
            return ret;
        }
        return 0L;
    }

    @Override
    protected void onContentsChanged() {
        super.onContentsChanged();
    }

    public int getTanks() {
        // With the seven inner tanks added in the constructor, this is 8.
        return 1 + innards.size();
    }

    @Override
    @NotNull
    public FluidStack getFluidInTank(int tank) {
        if (tank < 0) return FluidStack.EMPTY;
        if (tank == 0) return super.getFluidInTank(0);
        if (tank < getTanks()) {
            return innards.get(tank - 1).getFluidInTank(0);
        }
        return FluidStack.EMPTY;
    }

    @Override
    public int getTankCapacity(int tank) {
        if (tank < 0) return 0;
        if (tank == 0) return super.getTankCapacity(0);
        if (tank < getTanks()) {
            return innards.get(tank - 1).getTankCapacity(0);
        }
        return 0;
    }

    @Override
    public boolean isFluidValid(int tank, @NotNull FluidStack stack) {
        // A stack is valid only for the one index its fluid maps to, e.g. an unlisted fluid only
        // for tank 0.
        return tank == getDefaultSlot(stack.getFluid());
    }

    @Override
    public int fill(FluidStack resource, IFluidHandler.FluidAction action) {
        int tankID = getDefaultSlot(resource.getFluid());
        if (tankID == 0) return super.fill(resource, action);
        // onContentsChanged below runs even when the action is a simulation or nothing was filled.
        int ret = innards.get(tankID - 1).fill(resource, action);
        onContentsChanged();
        return ret;

    }

    @Override
    @NotNull
    public FluidStack drain(FluidStack resource, IFluidHandler.FluidAction action) {
        int tankID = getDefaultSlot(resource.getFluid());
        if (tankID == 0) return super.drain(resource, action);
        FluidStack ret = innards.get(tankID - 1).drain(resource, action);
        onContentsChanged();
        return ret;
    }

    @Override
    @NotNull
    public FluidStack drain(int maxDrain, IFluidHandler.FluidAction action) {
        // Tries slot 0 first, then each inner tank in list order, stopping at the first non-empty
        // result; if slots 0 and 1 are empty and slot 2 holds fluid, the loop runs twice and
        // returns slot 2's drain.
        FluidStack ret = super.drain(maxDrain, action); // pulling from 0th tank whatever is in there
        int tank = 0;
        // then one by one check what other fluids we can pull (any)
        while (ret.isEmpty() && tank < innards.size()) {
            tank++;
            ret = innards.get(tank - 1).drain(maxDrain, action);
        }
        // Fires once any inner tank was tried, even if every drain came back empty or the action
        // only simulated.
        if (tank > 0) onContentsChanged();
        return ret;
    }

    public FluidTank readFromNBT(CompoundTag nbt) {
        // Slot 0 uses the unsuffixed keys; inner tanks read keys ending in _1 to _7, matching
        // writeToNBT's suffixes.
        super.readFromNBT(nbt);
        Integer ID = 1;
        for (HugeTank innard : innards) {
            innard.readFromNBT(nbt, ID.toString());
            ID++;
        }
        return this;
    }

    public CompoundTag writeToNBT(CompoundTag nbt) {
        super.writeToNBT(nbt);
        Integer ID = 1;
        for (HugeTank innard : innards) {
            innard.writeToNBT(nbt, ID.toString());
            ID++;
        }
        return nbt;
    }

}
