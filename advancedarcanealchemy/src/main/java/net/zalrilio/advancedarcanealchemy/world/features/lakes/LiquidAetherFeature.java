/*
 * Places lakes of the mod's LIQUID_AETHER block by reusing LakeFeature, limited to one dimension.
 * feature() has to run first: it builds the single instance, then the configured and placed
 * features, and stores all three in static fields that placedFeature() only reads back. At
 * placement, m_142674_ checks the dimension before deferring to LakeFeature.
 */
package net.zalrilio.advancedarcanealchemy.world.features.lakes;

import java.util.List;
import java.util.Set;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlocks;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.LakeFeature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class LiquidAetherFeature extends LakeFeature {
	public static LiquidAetherFeature FEATURE = null;
	public static Holder<ConfiguredFeature<LakeFeature.Configuration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Each call swaps in fresh objects for all three fields under the same id string;
	 * LIQUID_AETHER.get() runs here, so whatever it supplies must be ready by now.
	 */
	public static Feature<?> feature() {
		FEATURE = new LiquidAetherFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("advanced_arcane_alchemy:liquid_aether", FEATURE,
				new LakeFeature.Configuration(BlockStateProvider.m_191382_(AdvancedArcaneAlchemyModBlocks.LIQUID_AETHER.get()), BlockStateProvider.m_191382_(Blocks.f_50016_)));
		// This wraps CONFIGURED_FEATURE, so it must come after the line above; the modifiers are
		// applied in list order, ending with the BiomeFilter.
		PLACED_FEATURE = PlacementUtils.m_206509_("advanced_arcane_alchemy:liquid_aether", CONFIGURED_FEATURE,
				List.of(RarityFilter.m_191900_(5), InSquarePlacement.m_191715_(), PlacementUtils.f_195360_, EnvironmentScanPlacement.m_191653_(Direction.DOWN, BlockPredicate.m_190402_(BlockPredicate.f_190393_), 32), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns whatever feature() last stored, or null if feature() has not run yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds a single Level key, so every other dimension is refused.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	public LiquidAetherFeature() {
		super(LakeFeature.Configuration.f_190953_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<LakeFeature.Configuration> context) {
		WorldGenLevel world = context.m_159774_();
		// A dimension miss returns false without calling LakeFeature, so no blocks change there.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
