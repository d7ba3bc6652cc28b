// Stand-in for Minecraft 1.19.2: a dimension's blocks, block entities, entities and scheduled block ticks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_nether"));
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	private final RandomSource random;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private record ScheduledTick(long time, long order, BlockPos pos, Block block) {
	}
	private final PriorityQueue<ScheduledTick> ticks = new PriorityQueue<>((a, b) -> a.time != b.time ? Long.compare(a.time, b.time) : Long.compare(a.order, b.order));
	private long gameTime, tickOrder;

	protected Level(ResourceKey<Level> dimension, boolean clientSide, long seed) {
		this.dimension = dimension;
		this.f_46443_ = clientSide;
		this.random = RandomSource.m_216335_(seed);
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public RandomSource m_213780_() {
		return random;
	}

	public abstract MinecraftServer m_7654_();

	public MinecraftServer m_142572_() {
		return m_7654_();
	}

	/**
	 * Unset positions read as air at any height; Minecraft gives void air outside the build
	 * height.
	 */
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Sets the state; a changed block loses its block entity (onRemove) and gets its own (onPlace). */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// flags are ignored: no neighbour updates or client sync follow, as they would in
		// Minecraft.
		BlockState old = m_8055_(pos);
		if (old.equals(state))
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		old.m_60734_().m_6810_(old, this, pos, state, false);
		if (state.m_60734_() instanceof EntityBlock entityBlock && m_7702_(pos) == null) {
			BlockEntity be = entityBlock.m_142194_(pos, state);
			if (be != null) {
				be.m_142339_(this);
				blockEntities.put(pos, be);
			}
		}
		// onPlace runs only when the block type changes, while Minecraft calls it on the server
		// for every state change.
		if (!old.m_60713_(state.m_60734_()))
			state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	public void m_46747_(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null)
			be.m_7651_();
	}

	/** Loot tables are not modelled: a destroyed block drops nothing by itself. */
	public boolean m_46961_(BlockPos pos, boolean drop) {
		// Always leaves air, while Minecraft leaves the block's fluid, so a waterlogged block
		// turns into water.
		return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public boolean m_7967_(Entity entity) {
		entity.f_19853_ = this;
		return entities.add(entity);
	}

	public List<Entity> m_8583_() {
		return entities;
	}

	public void m_186460_(BlockPos pos, Block block, int delay) {
		ticks.add(new ScheduledTick(gameTime + delay, tickOrder++, pos, block));
	}

	/** One game tick: due block ticks whose block is still there, then entities. */
	protected void tickLevel() {
		gameTime++;
		while (!ticks.isEmpty() && ticks.peek().time() <= gameTime) {
			ScheduledTick t = ticks.poll();
			BlockState state = m_8055_(t.pos());
			if (state.m_60713_(t.block()))
				t.block().m_213897_(state, (ServerLevel) this, t.pos(), random);
		}
		for (Entity e : new ArrayList<>(entities)) {
			e.m_8119_();
			if (e.m_213877_())
				entities.remove(e);
		}
	}
}
