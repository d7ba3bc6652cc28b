// Stand-in for Minecraft 1.19.2: the server: its levels and its recipes.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final RecipeManager recipeManager = new RecipeManager();
	private int tickCount;

	public MinecraftServer(long seed) {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, seed));
		levels.put(Level.f_46429_, new ServerLevel(this, Level.f_46429_, seed));
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public RecipeManager m_129894_() {
		return recipeManager;
	}

	/** One server tick: every level ticks once. */
	public void m_5705_() {
		tickCount++;
		// The time budget always reads true here, while vanilla passes whether the tick still has
		// time left.
		for (ServerLevel level : levels.values())
			level.m_8793_(() -> true);
	}
}
