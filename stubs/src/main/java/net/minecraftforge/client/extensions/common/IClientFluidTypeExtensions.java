// Stand-in for Forge 43: a fluid type's client properties (textures, tint), given by FluidType.initializeClient.
package net.minecraftforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidType;

public interface IClientFluidTypeExtensions {
	IClientFluidTypeExtensions DEFAULT = new IClientFluidTypeExtensions() {
	};

	static IClientFluidTypeExtensions of(Fluid fluid) {
		return of(fluid.getFluidType());
	}

	static IClientFluidTypeExtensions of(FluidType type) {
		return type.getRenderPropertiesInternal() instanceof IClientFluidTypeExtensions e ? e : DEFAULT;
	}

	default int getTintColor() {
		return 0xFFFFFFFF;
	}

	default ResourceLocation getStillTexture() {
		return null;
	}

	default ResourceLocation getFlowingTexture() {
		return null;
	}

	default int getTintColor(FluidStack stack) {
		return getTintColor();
	}

	default ResourceLocation getStillTexture(FluidStack stack) {
		return getStillTexture();
	}

	default ResourceLocation getFlowingTexture(FluidStack stack) {
		return getFlowingTexture();
	}
}
