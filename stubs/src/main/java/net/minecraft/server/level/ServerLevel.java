// Stand-in for Minecraft 1.19.2: a server-side level of one dimension.
package net.minecraft.server.level;

import java.util.function.BooleanSupplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final long seed;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed) {
		super(dimension, false, seed);
		this.server = server;
		this.seed = seed;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public ServerLevel m_6018_() {
		return this;
	}

	public long m_7328_() {
		return seed;
	}

	/**
	 * hasTimeLeft is ignored here, while vanilla hands it to its chunk source's tick.
	 */
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		tickLevel();
	}
}
