/*
 * Fluid type for liquid thaumium, the only fluid the thaum extractor and inscriber tanks accept.
 * Its static PROPERTIES ties the type, still and flowing fluids, bucket and liquid block together
 * for ForgeFlowingFluid. On the client, initializeClient gives the two textures.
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

public class LiquidThaumiumFluid extends FluidType {
	/**
	 * Every entry is passed as a supplier, so no registry value is fetched while this field is
	 * built.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(AdvancedArcaneAlchemyModFluidTypes.THAUM_FLUID_TYPE, AdvancedArcaneAlchemyModFluids.LIQUID_THAUMIUM,
			AdvancedArcaneAlchemyModFluids.FLOWING_LIQUID_THAUMIUM).bucket(AdvancedArcaneAlchemyModItems.LIQUID_THAUMIUM_BUCKET).block(AdvancedArcaneAlchemyModBlocks.LIQUID_THAUMIUM);

	public LiquidThaumiumFluid() {
		super(FluidType.Properties.create());
	}

	@Override
	public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
		// Still serves source blocks and flowing serves spreading liquid, and both are under the
		// advanced_arcane_alchemy namespace.
		consumer.accept(new IClientFluidTypeExtensions() {
			public ResourceLocation getStillTexture() {
				return new ResourceLocation("advanced_arcane_alchemy:block/liquid_thaumium_still");
			}

			public ResourceLocation getFlowingTexture() {
				return new ResourceLocation("advanced_arcane_alchemy:block/liquid_thaumium_flow");
			}
		});
	}
}
