// Stand-in for Forge 43: a single tank of one fluid with a capacity and a validator.
package net.minecraftforge.fluids.capability.templates;

import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
	protected Predicate<FluidStack> validator;
	protected FluidStack fluid = FluidStack.EMPTY;
	protected int capacity;

	public FluidTank(int capacity) {
		this(capacity, e -> true);
	}

	public FluidTank(int capacity, Predicate<FluidStack> validator) {
		this.capacity = capacity;
		this.validator = validator;
	}

	public boolean isFluidValid(FluidStack stack) {
		return validator.test(stack);
	}

	public int getCapacity() {
		return capacity;
	}

	public FluidStack getFluid() {
		return fluid;
	}

	public void setFluid(FluidStack stack) {
		this.fluid = stack;
	}

	public boolean isEmpty() {
		return fluid.isEmpty();
	}

	public int getSpace() {
		return Math.max(0, capacity - fluid.getAmount());
	}

	public FluidTank readFromNBT(CompoundTag nbt) {
		setFluid(FluidStack.loadFluidStackFromNBT(nbt));
		return this;
	}

	public CompoundTag writeToNBT(CompoundTag nbt) {
		fluid.writeToNBT(nbt);
		return nbt;
	}

	public int getTanks() {
		return 1;
	}

	public FluidStack getFluidInTank(int tank) {
		return getFluid();
	}

	public int getTankCapacity(int tank) {
		return getCapacity();
	}

	public boolean isFluidValid(int tank, FluidStack stack) {
		return isFluidValid(stack);
	}

	public int fill(FluidStack resource, FluidAction action) {
		if (resource.isEmpty() || !isFluidValid(resource))
			return 0;
		if (!fluid.isEmpty() && !fluid.isFluidEqual(resource))
			return 0;
		int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
		if (action.execute() && filled > 0) {
			fluid = new FluidStack(resource, fluid.getAmount() + filled);
			onContentsChanged();
		}
		return Math.max(0, filled);
	}

	public FluidStack drain(FluidStack resource, FluidAction action) {
		if (resource.isEmpty() || !resource.isFluidEqual(fluid))
			return FluidStack.EMPTY;
		return drain(resource.getAmount(), action);
	}

	public FluidStack drain(int maxDrain, FluidAction action) {
		int drained = Math.min(fluid.getAmount(), maxDrain);
		FluidStack stack = new FluidStack(fluid, drained);
		if (action.execute() && drained > 0) {
			fluid.shrink(drained);
			onContentsChanged();
		}
		return stack;
	}

	protected void onContentsChanged() {
	}
}
