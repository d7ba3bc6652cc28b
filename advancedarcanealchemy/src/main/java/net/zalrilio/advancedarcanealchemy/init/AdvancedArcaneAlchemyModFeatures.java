/*
 * Registers two lake world-gen features in a Forge deferred register. Alongside each it records a
 * FeatureRegistration holding the LAKES generation step, the biome set from the feature class's
 * GENERATE_BIOMES and a supplier for its placed feature. The private register helper keeps the
 * list and the register in step: each call first appends the record, then registers the feature
 * supplier and returns its handle.
 */
package net.zalrilio.advancedarcanealchemy.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.zalrilio.advancedarcanealchemy.world.features.lakes.LiquidAetherFeature;
import net.zalrilio.advancedarcanealchemy.world.features.lakes.LiquidPhilosopherStoneFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class AdvancedArcaneAlchemyModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES,
			"advanced_arcane_alchemy");

	/**
	 * Must be declared before LIQUID_PHILOSOPHER_STONE and LIQUID_AETHER, since static
	 * initializers run top to bottom and register adds to this list; declared later, it would
	 * still be null and throw.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();

	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature,
			FeatureRegistration featureRegistration) {
		FEATURE_REGISTRATIONS.add(featureRegistration);
		return REGISTRY.register(registryname, feature);
	}

	public static final RegistryObject<Feature<?>> LIQUID_PHILOSOPHER_STONE = register("liquid_philosopher_stone",
			LiquidPhilosopherStoneFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.LAKES, LiquidPhilosopherStoneFeature.GENERATE_BIOMES,
					LiquidPhilosopherStoneFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LIQUID_AETHER = register("liquid_aether",
			LiquidAetherFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.LAKES, LiquidAetherFeature.GENERATE_BIOMES,
					LiquidAetherFeature::placedFeature));

	/**
	 * placedFeature is a supplier, so no Holder is built while this class loads.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes,
			Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
