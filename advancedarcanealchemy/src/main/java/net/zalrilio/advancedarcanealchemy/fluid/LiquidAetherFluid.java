/*
 * Fluid type for liquid aether, built with default Forge fluid-type properties. Its static
 * PROPERTIES links this type, the still and flowing fluids, the bucket item and the liquid block,
 * so ForgeFlowingFluid instances can be built from it. On the client, initializeClient supplies
 * the still and flowing textures.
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

public class LiquidAetherFluid extends FluidType {
	/**
	 * Each entry is passed as a supplier and not a resolved value, so no registry entry is looked
	 * up while this static field is built.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(AdvancedArcaneAlchemyModFluidTypes.AETHER_FLUID_TYPE, AdvancedArcaneAlchemyModFluids.LIQUID_AETHER,
			AdvancedArcaneAlchemyModFluids.FLOWING_LIQUID_AETHER).bucket(AdvancedArcaneAlchemyModItems.LIQUID_AETHER_BUCKET).block(AdvancedArcaneAlchemyModBlocks.LIQUID_AETHER);

	public LiquidAetherFluid() {
		super(FluidType.Properties.create());
	}

	@Override
	public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
		// The still texture is for source blocks and the flowing one for spreading liquid, and
		// both paths sit under the advanced_arcane_alchemy namespace.
		consumer.accept(new IClientFluidTypeExtensions() {
			public ResourceLocation getStillTexture() {
				return new ResourceLocation("advanced_arcane_alchemy:block/liquid_aether_still");
			}

			public ResourceLocation getFlowingTexture() {
				return new ResourceLocation("advanced_arcane_alchemy:block/liquid_aether_flow");
			}
		});
	}
}
