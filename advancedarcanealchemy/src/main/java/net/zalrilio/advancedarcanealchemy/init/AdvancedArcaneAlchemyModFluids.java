/*
 * Registers a source fluid and a flowing fluid for each of four liquids, both built from the
 * matching fluid class's shared PROPERTIES. makeTranslucent assigns a client render layer to some
 * of them. The fluids exist only after REGISTRY fires on the mod bus, and makeTranslucent reads
 * them with get(), so it can run only after fluid registration. It also uses client renderer
 * classes, so it must only run on the client. The nested ClientSideHandler subscribes clientSetup
 * to FMLClientSetupEvent on the mod bus.
 */
package net.zalrilio.advancedarcanealchemy.init;

import net.zalrilio.advancedarcanealchemy.AdvancedArcaneAlchemyMod;
import net.zalrilio.advancedarcanealchemy.fluid.LiquidAetherFluid;
import net.zalrilio.advancedarcanealchemy.fluid.LiquidLifeFluid;
import net.zalrilio.advancedarcanealchemy.fluid.LiquidPhilosopherStoneFluid;
import net.zalrilio.advancedarcanealchemy.fluid.LiquidThaumiumFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AdvancedArcaneAlchemyModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS,
			"advanced_arcane_alchemy");
	/**
	 * The Source and Flowing of one liquid take the same PROPERTIES instance, which is where
	 * ForgeFlowingFluid reads the settings the pair shares. Each pair needs both entries under
	 * distinct paths, the flowing one prefixed flowing_.
	 */
	public static final RegistryObject<FlowingFluid> LIQUID_PHILOSOPHER_STONE = REGISTRY.register(
			"liquid_philosopher_stone",
			() -> new ForgeFlowingFluid.Source(LiquidPhilosopherStoneFluid.PROPERTIES));
	public static final RegistryObject<FlowingFluid> FLOWING_LIQUID_PHILOSOPHER_STONE = REGISTRY.register(
			"flowing_liquid_philosopher_stone",
			() -> new ForgeFlowingFluid.Flowing(LiquidPhilosopherStoneFluid.PROPERTIES));
	public static final RegistryObject<FlowingFluid> LIQUID_AETHER = REGISTRY.register("liquid_aether",
			() -> new ForgeFlowingFluid.Source(LiquidAetherFluid.PROPERTIES));
	public static final RegistryObject<FlowingFluid> FLOWING_LIQUID_AETHER = REGISTRY.register(
			"flowing_liquid_aether",
			() -> new ForgeFlowingFluid.Flowing(LiquidAetherFluid.PROPERTIES));
	public static final RegistryObject<FlowingFluid> LIQUID_THAUMIUM = REGISTRY.register("liquid_thaumium",
			() -> new ForgeFlowingFluid.Source(LiquidThaumiumFluid.PROPERTIES));
	public static final RegistryObject<FlowingFluid> FLOWING_LIQUID_THAUMIUM = REGISTRY.register(
			"flowing_liquid_thaumium",
			() -> new ForgeFlowingFluid.Flowing(LiquidThaumiumFluid.PROPERTIES));
	public static final RegistryObject<FlowingFluid> LIQUID_LIFE = REGISTRY.register("liquid_life",
			() -> new ForgeFlowingFluid.Source(LiquidLifeFluid.PROPERTIES));
	public static final RegistryObject<FlowingFluid> FLOWING_LIQUID_LIFE = REGISTRY.register(
			"flowing_liquid_life",
			() -> new ForgeFlowingFluid.Flowing(LiquidLifeFluid.PROPERTIES));

	/**
	 * Gives each listed fluid, source and flowing alike, the render type returned by
	 * RenderType.m_110466_(). LIQUID_LIFE and FLOWING_LIQUID_LIFE are not in the list, so this
	 * method leaves their layer untouched. The log line is written only after all six calls
	 * return.
	 */
	public static void makeTranslucent() {
		ItemBlockRenderTypes.setRenderLayer(LIQUID_PHILOSOPHER_STONE.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(FLOWING_LIQUID_PHILOSOPHER_STONE.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(LIQUID_AETHER.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(FLOWING_LIQUID_AETHER.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(LIQUID_THAUMIUM.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(FLOWING_LIQUID_THAUMIUM.get(), RenderType.m_110466_());
		AdvancedArcaneAlchemyMod.LOGGER.info("Fluid Translucency Loaded." );
	}

	/**
	 * Dist.CLIENT makes Forge register this subscriber only on the client, and bus MOD is where
	 * FMLClientSetupEvent is posted, so clientSetup receives it there.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
		}
	}
}
