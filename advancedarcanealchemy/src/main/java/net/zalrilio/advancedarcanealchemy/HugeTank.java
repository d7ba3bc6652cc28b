package net.zalrilio.advancedarcanealchemy;

import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

import org.jetbrains.annotations.NotNull;

/**
 * FluidTank capable of holding amounts of fluid larger than an int allows.
 * The full level and capacity are tracked as longs, while the underlying fluid stack holds at most edge (2^30).
 * <p>
 * When level is at or below edge, the amount of the fluid stack equals the full level.
 * Once level exceeds edge, the amount of the fluid stack stays at edge.
 * <p>
 * You should avoid direct access to members of this class as much as possible.
 */
public class HugeTank extends FluidTank {
    protected long capacity_all;
    protected long capacity_exposed = super.capacity;
    protected long level_all;
    public static final long edge = 1073741824L; //2^30

    public long getAllSpace(int tank) {
        return Math.max(0L, capacity_all - level_all);
    }

    public long getAllCapacity(int tank) {
        return capacity_all;
    }

    public long getAllLevel(int tank) {
        return level_all;
    }

    public void setAllLevel(long level, Fluid fluid) {
        level_all = level;
        super.fluid = new FluidStack(fluid, (int) Math.min(edge, level));
        fixContents();
        onContentsChanged();
    }

    // update levels
    public long modifyLevel(long diff, Fluid fluid) {

        if (diff == 0L) return 0L;
        long ret = diff;
        if (diff > 0L) {// we are adding
            // Adding is refused when a different fluid is already present; an empty stack accepts
            // any fluid.
            if (!super.fluid.isEmpty() && !super.fluid.getFluid().equals(fluid)) return 0L;
            // Overfill is trimmed to the remaining room, so the return value is the amount that
            // was actually added.
            if (diff + level_all > capacity_all) ret = capacity_all - level_all;
        } else {// we are subtracting
            if (!super.fluid.getFluid().equals(fluid)) return 0L;
            // Removal stops at zero, so the return value is the negated amount actually taken.
            if (diff + level_all < 0) ret = -level_all;
        }

        level_all += ret;
        super.fluid = new FluidStack(fluid, (int) Math.min(level_all, edge));
        fixContents();
        onContentsChanged();

        return ret;
    }

    public HugeTank(long capacity) {
        this(capacity, e -> true);
    }

    public HugeTank(long capacity, Predicate<FluidStack> validator) {
        // The base tank receives an int-sized capacity capped at edge, while capacity_all keeps
        // the full long.
        super((int) Math.min(capacity, edge), validator);
        capacity_all = capacity;
        this.validator = validator;
    }

    @Override
    public FluidTank readFromNBT(CompoundTag nbt) {
        capacity_all = nbt.m_128454_("capacity_all");
        capacity_exposed = nbt.m_128454_("capacity_exposed");
        level_all = nbt.m_128454_("level_all");
        // The stack is read from the same top-level tag, so it shares keys with the long fields
        // written beside it.
        FluidStack fluid = FluidStack.loadFluidStackFromNBT(nbt);
        setFluid(fluid);
        return this;
    }

    public FluidTank readFromNBT(CompoundTag nbt, String name) {
        capacity_all = nbt.m_128454_("capacity_all" + "_" + name);
        capacity_exposed = nbt.m_128454_("capacity_exposed" + "_" + name);
        level_all = nbt.m_128454_("level_all" + "_" + name);
        // The named variant keeps each fluid in its own subtag so several tanks can share one tag
        // without key clashes.
        FluidStack fluid = FluidStack.loadFluidStackFromNBT(nbt.m_128469_("fluid" + "_" + name));
        setFluid(fluid);
        return this;
    }

    @Override
    public CompoundTag writeToNBT(CompoundTag nbt) {
        nbt.m_128356_("capacity_all", capacity_all);
        nbt.m_128356_("capacity_exposed", capacity_exposed);
        nbt.m_128356_("level_all", level_all);
        fluid.writeToNBT(nbt);
        return nbt;
    }

    public CompoundTag writeToNBT(CompoundTag nbt, String name) {
        nbt.m_128356_("capacity_all" + "_" + name, capacity_all);
        nbt.m_128356_("capacity_exposed" + "_" + name, capacity_exposed);
        nbt.m_128356_("level_all" + "_" + name, level_all);
        CompoundTag fluid_nbt = new CompoundTag();
        fluid.writeToNBT(fluid_nbt);
        nbt.m_128365_("fluid" + "_" + name, fluid_nbt);
        return nbt;
    }

    protected void fixContents() {
        // Only the stack amount is clamped to edge; level_all keeps the full long value, so a tank
        // holding 3 * 2^30 reports a stack of 2^30 while level_all stays at 3 * 2^30.
        if (level_all <= edge) fluid.setAmount((int) level_all);
        else {
            fluid.setAmount((int) edge);
        }
    }

    @Override
    protected void onContentsChanged() {
        super.onContentsChanged();
    }

    @Override
    @NotNull
    public FluidStack drain(FluidStack resource, IFluidHandler.FluidAction action) {
        if (resource.isEmpty() || !resource.isFluidEqual(fluid)) return FluidStack.EMPTY;
        return drain(resource.getAmount(), action);
    }

    @Override
    @NotNull
    public FluidStack drain(int maxDrain, IFluidHandler.FluidAction action) {
        int drained = maxDrain; // all of the requested contents maybe
        // When fewer units remain than requested, only the stack amount (at most edge) is handed
        // out, so a single drain never exceeds edge even though level_all may be larger.
        if (level_all < drained) drained = fluid.getAmount(); // whatever we actually have left (<=edge)
        FluidStack stack = new FluidStack(fluid, drained);
        if (action.execute() && drained > 0) {
            // level_all is lowered before the stack is resynced, so for example a level of 2^30 +
            // 10 drained by 20 leaves 2^30 - 10 and the stack follows it.
            level_all -= drained;
            if (level_all <= edge) fluid.setAmount((int) level_all);
            fixContents();
            onContentsChanged();
        }
        return stack;
    }

    public boolean isEmpty() {
        return level_all <= 0;
    }

    public int getSpace() {
        // At or above edge the stack amount no longer reflects the level, so free room is computed
        // from the long values and capped at edge for the int result.
        if (level_all >= edge) return (int) Math.min(edge, capacity_all - level_all);
        else return Math.max(0, capacity - fluid.getAmount());
    }

    // Always takes whatever it is allowed (in contrast to base class)
    @Override
    public int fill(FluidStack resource, IFluidHandler.FluidAction action) {
        if (resource.isEmpty() || !isFluidValid(resource)) return 0;
        if (action.simulate()) {
            if (isEmpty()) return Math.min((int) capacity_exposed, resource.getAmount());
            else if (!fluid.isFluidEqual(resource)) return 0;
            return (int) Math.min(capacity_all - level_all, resource.getAmount());
        }
        if (isEmpty()) {
            // An empty tank has no fluid to compare against, so the incoming fluid is accepted and
            // capped by capacity_exposed, which is the int-sized capacity.
            super.fluid = new FluidStack(resource, (int) Math.min(capacity_exposed, resource.getAmount()));
            level_all = fluid.getAmount();// we set actual level to something appropriate, because earlier there was no content (and hence no meaningful level)
            fixContents();
            onContentsChanged();
            return fluid.getAmount();
        } else {
            if (!fluid.isFluidEqual(resource)) return 0;
            long filled = level_all + resource.getAmount();
            // Below capacity the whole resource is taken; otherwise only the remaining room is
            // taken and the level is pinned to capacity_all.
            if (filled < capacity_all) {
                level_all += resource.getAmount();
                filled = resource.getAmount();
            } else {
                filled = capacity_all - level_all;
                level_all = capacity_all;
            }

            if (filled > 0) {
                fixContents();
                onContentsChanged();
            }
            // The amount reported back to the caller is an int, so it is clamped to edge even
            // though the long values can be larger.
            return (int) Math.min(filled, edge);
        }
    }
}
