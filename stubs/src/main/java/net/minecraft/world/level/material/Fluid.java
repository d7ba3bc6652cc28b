// Stand-in for Minecraft 1.19.2: a fluid; Forge adds its FluidType.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraftforge.fluids.FluidType;

public abstract class Fluid {
	public abstract Item m_6859_();

	public abstract FluidType getFluidType();

	public boolean m_6212_(Fluid other) {
		return other == this;
	}

	public boolean isSource() {
		return false;
	}
}
