// Stand-in for Minecraft 1.19.2: a configured feature with the placement modifiers that choose where it goes.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<? extends ConfiguredFeature<?, ?>> f_191775_, List<PlacementModifier> f_191776_) {
	/** Runs the modifiers from the origin, then places the feature at every position left; true if any placed. */
	public boolean m_226357_(WorldGenLevel level, FlatLevelSource generator, RandomSource random, BlockPos origin) {
		PlacementContext context = new PlacementContext(level, generator, this);
		Stream<BlockPos> positions = Stream.of(origin);
		for (PlacementModifier modifier : f_191776_)
			positions = positions.flatMap(pos -> modifier.m_213676_(context, random, pos));
		boolean placed = false;
		for (BlockPos pos : positions.toList())
			placed |= f_191775_.m_203334_().m_224953_(level, random, pos);
		return placed;
	}
}
