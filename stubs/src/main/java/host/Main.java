// Stand-in for the Minecraft 1.19.2 / Forge 43 launcher: java host.Main <game dir> [ticks] [block id] [screenshot.png].
package host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("usage: host.Main <game dir> [ticks] [block id whose screen to save] [screenshot.png]");
			System.exit(2);
		}
		Path gameDir = Paths.get(args[0]);
		Files.createDirectories(gameDir);
		Host host = Host.load(gameDir);
		host.startServer(0L);
		if (args.length > 3) {
			// A player places the block, right-clicks it with an empty hand, and the screen it opens is saved.
			ServerLevel level = host.server.m_129783_();
			ServerPlayer player = new ServerPlayer(level);
			BlockPos pos = new BlockPos(0, 64, 0);
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[2]))));
			BlockHitResult hit = new BlockHitResult(Vec3.f_82478_, Direction.UP, pos.m_7495_(), false);
			player.f_8941_.m_7179_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND, hit);
			player.f_8941_.m_7179_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
			Minecraft.m_91087_().screenshot(Paths.get(args[3]));
			System.out.println("Saved the screen of " + args[2] + " to " + args[3]);
		}
		// Unlike a real server, which ticks until it is stopped, this one runs a fixed count of
		// ticks, 100 unless given, then stops.
		host.tick(args.length > 1 ? Integer.parseInt(args[1]) : 100);
		host.stopServer();
		for (String modId : host.modIds) {
			System.out.println("Loaded mod " + modId);
			System.out.println(host.counts(modId));
		}
	}
}
