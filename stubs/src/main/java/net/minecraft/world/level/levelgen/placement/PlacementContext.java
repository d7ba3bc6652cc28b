// Stand-in for Minecraft 1.19.2: the level, generator and placed feature a placement runs for.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.Heightmap;

public record PlacementContext(WorldGenLevel m_191831_, FlatLevelSource generator, PlacedFeature topFeature) {
	/** The y just above the highest block of the heightmap's kind in the column, or the generator's bottom. */
	public int m_191824_(Heightmap.Types type, int x, int z) {
		for (int y = generator.m_142062_() + generator.m_6331_() - 1; y >= generator.m_142062_(); y--)
			if (type.m_64299_().test(m_191831_.m_8055_(new BlockPos(x, y, z))))
				return y + 1;
		return generator.m_142062_();
	}
}
