// Stand-in for Forge 43: Forge's own entries: the vanilla fluid types and the optional milk fluid.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * The fluid types are plain fields here; Forge holds them as RegistryObject entries.
 */
public class ForgeMod {
	public static final FluidType EMPTY_TYPE = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.air"));
	/**
	 * No client properties are set, so IClientFluidTypeExtensions.of gives DEFAULT, with no
	 * textures; Forge's water and lava types supply their textures and water's tint.
	 */
	public static final FluidType WATER_TYPE = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.water"));
	public static final FluidType LAVA_TYPE = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.lava"));
	public static final FluidType MILK_TYPE = new FluidType(FluidType.Properties.create().descriptionId("fluid.minecraft.milk"));
	public static final RegistryObject<Fluid> MILK = RegistryObject.create(new ResourceLocation("milk"), ForgeRegistries.FLUIDS);
	private static boolean milkEnabled;

	public static void enableMilkFluid() {
		milkEnabled = true;
	}

	public static ForgeFlowingFluid.Properties properties(FluidType type, String name, Supplier<Item> bucket) {
		return new ForgeFlowingFluid.Properties(() -> type, () -> ForgeRegistries.FLUIDS.getValue(new ResourceLocation(name)),
				() -> ForgeRegistries.FLUIDS.getValue(new ResourceLocation("flowing_" + name))).bucket(bucket)
				.block(() -> (LiquidBlock) ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name)));
	}

	/** Forge's own registration listener on the mod bus: milk joins the fluids when a mod enabled it. */
	public static void register(IEventBus modBus) {
		modBus.addListener(RegisterEvent.class, event -> {
			if (milkEnabled && event.getRegistryKey().equals(ForgeRegistries.Keys.FLUIDS)) {
				event.register(ForgeRegistries.Keys.FLUIDS, new ResourceLocation("milk"), () -> new ForgeFlowingFluid.Source(properties(MILK_TYPE, "milk", () -> Items.f_42455_)));
				event.register(ForgeRegistries.Keys.FLUIDS, new ResourceLocation("flowing_milk"), () -> new ForgeFlowingFluid.Flowing(properties(MILK_TYPE, "milk", () -> Items.f_42455_)));
			}
		});
	}
}
