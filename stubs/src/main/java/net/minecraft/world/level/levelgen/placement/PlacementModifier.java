// Stand-in for Minecraft 1.19.2: one step of a placed feature; turns a position into the positions to go on with.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public interface PlacementModifier {
	Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos);
}
