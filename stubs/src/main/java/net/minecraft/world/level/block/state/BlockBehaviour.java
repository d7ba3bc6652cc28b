// Stand-in for Minecraft 1.19.2: what a block does when used, placed, removed and ticked, and its properties.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	public final Properties f_60442_;

	protected BlockBehaviour(Properties properties) {
		this.f_60442_ = properties;
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
	}

	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
		if (state.m_155947_() && !state.m_60713_(newState.m_60734_()))
			level.m_46747_(pos);
	}

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	/**
	 * Keeps only material, strength, light and collision; the game's properties also carry sound,
	 * friction, random ticking and more.
	 */
	public static class Properties {
		Material material;
		float destroyTime, explosionResistance;
		ToIntFunction<BlockState> lightLevel = s -> 0;
		boolean hasCollision = true;

		public static Properties m_60939_(Material material) {
			Properties p = new Properties();
			p.material = material;
			return p;
		}

		public static Properties m_60926_(BlockBehaviour other) {
			Properties o = other.f_60442_, p = m_60939_(o.material);
			p.destroyTime = o.destroyTime;
			p.explosionResistance = o.explosionResistance;
			p.lightLevel = o.lightLevel;
			p.hasCollision = o.hasCollision;
			return p;
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = explosionResistance;
			return this;
		}

		public Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		public Properties m_60953_(ToIntFunction<BlockState> lightLevel) {
			this.lightLevel = lightLevel;
			return this;
		}

		/**
		 * The game's version also turns off occlusion; these properties track only collision.
		 */
		public Properties m_60910_() {
			hasCollision = false;
			return this;
		}
	}
}
