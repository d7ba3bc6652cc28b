// Stand-in for Minecraft 1.19.2: what procedures may read and change in a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends BlockGetter {
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	boolean m_5776_();

	void m_186460_(BlockPos pos, Block block, int delay);

	RandomSource m_213780_();

	MinecraftServer m_142572_();

	void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags);

	boolean m_7967_(Entity entity);

	boolean m_46961_(BlockPos pos, boolean drop);
}
