/*
 * Registers four Forge FluidType entries under advanced_arcane_alchemy, each created by the
 * no-argument constructor of a fluid class, which must therefore be a FluidType subtype.
 * register(IEventBus) attaches REGISTRY to the given bus; until it is called none of the types are
 * created and each get() fails.
 */
package net.zalrilio.advancedarcanealchemy.init;

import net.zalrilio.advancedarcanealchemy.fluid.LiquidAetherFluid;
import net.zalrilio.advancedarcanealchemy.fluid.LiquidLifeFluid;
import net.zalrilio.advancedarcanealchemy.fluid.LiquidPhilosopherStoneFluid;
import net.zalrilio.advancedarcanealchemy.fluid.LiquidThaumiumFluid;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AdvancedArcaneAlchemyModFluidTypes {
	/**
	 * The type ids differ from the fluid ids, for example advanced_arcane_alchemy:aether_fluid
	 * here against liquid_aether in the fluid register.
	 */
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES,
			"advanced_arcane_alchemy");
	public static final RegistryObject<FluidType> AETHER_FLUID_TYPE = REGISTRY.register("aether_fluid",
			LiquidAetherFluid::new);
	public static final RegistryObject<FluidType> PHILO_FLUID_TYPE = REGISTRY.register("philo_fluid",
			LiquidPhilosopherStoneFluid::new);
	public static final RegistryObject<FluidType> THAUM_FLUID_TYPE = REGISTRY.register("thaum_fluid",
			LiquidThaumiumFluid::new);
	public static final RegistryObject<FluidType> LIFE_FLUID_TYPE = REGISTRY.register("life_fluid",
			LiquidLifeFluid::new);

	public static void register(IEventBus eventBus) {
		REGISTRY.register(eventBus);
	}
}
