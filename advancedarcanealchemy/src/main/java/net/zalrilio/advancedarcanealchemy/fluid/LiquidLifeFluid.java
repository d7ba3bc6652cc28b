/*
 * Fluid type for liquid life, built with default Forge fluid-type properties. Its static
 * PROPERTIES ties together the type, still and flowing fluids, bucket and liquid block for
 * ForgeFlowingFluid use. On the client, initializeClient provides the two textures.
 */
package net.zalrilio.advancedarcanealchemy.fluid;

import java.util.function.Consumer;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlocks;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluidTypes;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public class LiquidLifeFluid extends FluidType {
	/**
	 * The registry entries are handed over as suppliers, so nothing is resolved when this class
	 * loads and builds the field.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(AdvancedArcaneAlchemyModFluidTypes.LIFE_FLUID_TYPE, AdvancedArcaneAlchemyModFluids.LIQUID_LIFE,
			AdvancedArcaneAlchemyModFluids.FLOWING_LIQUID_LIFE).bucket(AdvancedArcaneAlchemyModItems.LIQUID_LIFE_BUCKET).block(AdvancedArcaneAlchemyModBlocks.LIQUID_LIFE);

	public LiquidLifeFluid() {
		super(FluidType.Properties.create());
	}

	@Override
	public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
		// Forge asks for both textures: still for source blocks and flowing for spreading liquid,
		// each under the advanced_arcane_alchemy namespace.
		consumer.accept(new IClientFluidTypeExtensions() {
			public ResourceLocation getStillTexture() {
				return new ResourceLocation("advanced_arcane_alchemy:block/liquid_life_still");
			}

			public ResourceLocation getFlowingTexture() {
				return new ResourceLocation("advanced_arcane_alchemy:block/liquid_life_flow");
			}
		});
	}
}
