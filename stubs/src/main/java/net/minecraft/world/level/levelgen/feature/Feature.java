// Stand-in for Minecraft 1.19.2: a world generation feature; the game's config codec is reduced to the config class.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	public Feature(Class<FC> config) {
	}

	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
