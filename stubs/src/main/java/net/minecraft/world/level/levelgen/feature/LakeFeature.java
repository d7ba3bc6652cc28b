// Stand-in for Minecraft 1.19.2: a lake; a bowl of the configured fluid sunk into the ground at the origin, walled with the barrier where it borders air.
package net.minecraft.world.level.levelgen.feature;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class LakeFeature extends Feature<LakeFeature.Configuration> {
	public record Configuration(BlockStateProvider f_190954_, BlockStateProvider f_190955_) implements FeatureConfiguration {
		public static final Class<Configuration> f_190953_ = Configuration.class;
	}

	public LakeFeature(Class<Configuration> config) {
		super(config);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<Configuration> context) {
		WorldGenLevel level = context.m_159774_();
		RandomSource random = context.m_225041_();
		BlockPos origin = context.m_159777_();
		int radius = 2 + random.m_188503_(3), depth = 1 + random.m_188503_(3);
		Set<BlockPos> bowl = new HashSet<>();
		for (int dx = -radius; dx <= radius; dx++)
			for (int dz = -radius; dz <= radius; dz++)
				for (int dy = -depth; dy <= 0; dy++)
					if ((dx * dx + dz * dz) / (double) (radius * radius) + dy * dy / (double) (depth * depth) <= 1)
						bowl.add(origin.m_7918_(dx, dy, dz));
		for (BlockPos pos : bowl)
			for (Direction side : Direction.values()) {
				BlockPos next = pos.m_121945_(side);
				if (side != Direction.UP && !bowl.contains(next) && level.m_8055_(next).m_60795_())
					level.m_7731_(next, context.m_159778_().f_190955_().m_213972_(random, next), 2);
			}
		for (BlockPos pos : bowl)
			level.m_7731_(pos, context.m_159778_().f_190954_().m_213972_(random, pos), 2);
		// Always true here; the game's lake returns false near the bottom of the world.
		return true;
	}
}
