// Stand-in for Forge 43: opening a menu screen. Server and client share this process: the server menu becomes the
// player's open menu (f_36096_), the extra data goes through a real buffer to the menu type's factory for the client
// menu, and the screen bound in MenuScreens opens on Minecraft.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int containerCounter;

	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.f_36096_ != null)
			player.m_6915_();
		int id = containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		// There is no size check on the extra data here; Forge throws when it exceeds 32600 bytes.
		extraDataWriter.accept(buf);
		player.f_36096_ = menu;
		Minecraft.m_91087_().f_91074_ = player;
		openClient(menu.m_6772_(), id, player.m_150109_(), buf, provider.m_5446_());
	}

	private static <T extends AbstractContainerMenu> void openClient(MenuType<T> type, int id, Inventory inventory, FriendlyByteBuf buf, Component title) {
		Minecraft mc = Minecraft.m_91087_();
		MenuScreens.getScreenFactory(type, mc, id, title).ifPresent(f -> mc.m_91152_(f.m_96214_(type.create(id, inventory, buf), inventory, title)));
	}
}
