package net.zalrilio.advancedarcanealchemy;

import java.nio.file.Path;
import java.nio.file.Paths;

import host.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** The mod loaded once through the stand-in host, a running server and a player's hands; tests extend it. */
public abstract class Game {
	/**
	 * Test output folder the host loads from. Every test class shares it.
	 */
	public static final Path DIR = Paths.get("target", "test-game");
	public static final Host HOST = Host.load(DIR);

	static {
		// Runs once, when the first test class loads, so all tests share one server and world.
		// That is why each test works at its own x coordinates.
		HOST.startServer(1L);
	}

	public static ServerLevel level() {
		return HOST.server.m_129783_();
	}

	/**
	 * Builds a fresh player on each call, holding the stack in the main hand. It is not added to
	 * the level; ScreenTest adds one itself when it needs one in the world.
	 */
	public static ServerPlayer player(ItemStack held) {
		ServerPlayer player = new ServerPlayer(level());
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		return player;
	}

	/** Right-click on the top face of a block. */
	public static void use(ServerPlayer player, BlockPos pos) {
		// The hit point is the block's integer corner, not its centre, with the UP face and the
		// inside flag false.
		player.f_8941_.m_7179_(player, level(), player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Direction.UP, pos, false));
	}

	/** Places the stack's block on top of the block below pos, as a player would. */
	public static void place(ItemStack stack, BlockPos pos) {
		// The click goes to pos.m_7495_() with a new player holding the stack. Tests then find the
		// placed block at pos itself.
		use(player(stack), pos.m_7495_());
	}

	public static void tick(int ticks) {
		HOST.tick(ticks);
	}
}
