// Stand-in for Forge 43: an amount of one fluid, in mb.
package net.minecraftforge.fluids;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidStack {
	public static final FluidStack EMPTY = new FluidStack((Fluid) null, 0);
	private final Fluid fluid;
	private int amount;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public FluidStack(FluidStack stack, int amount) {
		this(stack.getFluid(), amount);
	}

	/**
	 * Unlike Forge, a stack that is empty only because of its amount still returns its fluid here.
	 */
	public Fluid getFluid() {
		return fluid == null ? Fluids.f_76191_ : fluid;
	}

	public int getAmount() {
		return isEmpty() ? 0 : amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void shrink(int amount) {
		this.amount -= amount;
	}

	public boolean isEmpty() {
		return this == EMPTY || fluid == null || fluid == Fluids.f_76191_ || amount <= 0;
	}

	/**
	 * Tags are ignored; Forge's stacks also compare their NBT tags.
	 */
	public boolean isFluidEqual(FluidStack other) {
		return getFluid() == other.getFluid();
	}

	public Component getDisplayName() {
		return getFluid().getFluidType().getDescription();
	}

	public CompoundTag writeToNBT(CompoundTag nbt) {
		ResourceLocation name = ForgeRegistries.FLUIDS.getKey(getFluid());
		nbt.m_128359_("FluidName", name == null ? "minecraft:empty" : name.toString());
		nbt.m_128405_("Amount", amount);
		return nbt;
	}

	public static FluidStack loadFluidStackFromNBT(CompoundTag nbt) {
		if (nbt == null || !nbt.m_128441_("FluidName"))
			return EMPTY;
		Fluid fluid = ForgeRegistries.FLUIDS.getValue(new ResourceLocation(nbt.m_128461_("FluidName")));
		return fluid == null || fluid == Fluids.f_76191_ ? EMPTY : new FluidStack(fluid, nbt.m_128451_("Amount"));
	}

	@Override
	public String toString() {
		return amount + "mb " + ForgeRegistries.FLUIDS.getKey(getFluid());
	}
}
