// Stand-in for Minecraft 1.19.2: walks from a position in one direction, at most maxSteps, to the first block the predicate accepts.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public record EnvironmentScanPlacement(Direction direction, BlockPredicate target, int maxSteps) implements PlacementModifier {
	public static EnvironmentScanPlacement m_191653_(Direction direction, BlockPredicate target, int maxSteps) {
		return new EnvironmentScanPlacement(direction, target, maxSteps);
	}

	public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
		// The game stops at build height; this does not.
		for (int step = 0; step <= maxSteps; step++, pos = pos.m_121945_(direction))
			if (target.test(context.m_191831_(), pos))
				return Stream.of(pos);
		return Stream.empty();
	}
}
