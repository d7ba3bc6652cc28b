// Stand-in for Minecraft 1.19.2: a player on the server, acting through its game mode.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	/** Tick: the open menu broadcasts its changes, and is closed once it is no longer valid. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36096_ != null) {
			f_36096_.m_38946_();
			if (!f_36096_.m_6875_(this))
				m_6915_();
		}
	}
}
