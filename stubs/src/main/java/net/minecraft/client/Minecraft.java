// Stand-in for Minecraft 1.19.2: the client; holds the player, the open screen, textures and the canvas screens draw on.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final Font f_91062_ = new Font();
	public Player f_91074_;
	public Screen f_91080_;
	public final BufferedImage canvas = new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB);
	private final Map<ResourceLocation, BufferedImage> textures = new HashMap<>();
	private final Map<ResourceLocation, TextureAtlas> atlases = Map.of(InventoryMenu.f_39692_, new TextureAtlas());

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) {
		return atlases.get(atlas)::m_118316_;
	}

	public BufferedImage texture(ResourceLocation id) {
		TextureAtlas atlas = atlases.get(id);
		return atlas != null ? atlas.image : textures.computeIfAbsent(id, Minecraft::load);
	}

	public static BufferedImage load(ResourceLocation id) {
		String path = "assets/" + id.m_135827_() + "/" + id.m_135815_();
		try (InputStream in = Minecraft.class.getClassLoader().getResourceAsStream(path)) {
			// A texture that is not found throws here, unlike Minecraft, which draws its
			// missing-texture pattern instead.
			if (in == null)
				throw new IllegalStateException("Missing texture " + id + " (" + path + ")");
			return ImageIO.read(in);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read texture " + id, e);
		}
	}

	/** setScreen: the old screen is removed, the new one initialised at the canvas size. */
	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7379_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, canvas.getWidth(), canvas.getHeight());
	}

	/** Client tick: a container screen closes once the player's open menu is no longer its own, else it ticks. */
	public void m_91398_() {
		if (f_91080_ instanceof AbstractContainerScreen<?> s && (f_91074_ == null || f_91074_.f_36096_ == null || f_91074_.f_36096_.f_38840_ != s.m_6262_().f_38840_))
			m_91152_(null);
		else if (f_91080_ != null)
			f_91080_.m_86600_();
	}

	/** Draws the open screen onto a cleared canvas; the font's record of drawn strings restarts. */
	public BufferedImage render(int mouseX, int mouseY) {
		Arrays.fill(((DataBufferInt) canvas.getRaster().getDataBuffer()).getData(), 0xFF000000);
		f_91062_.drawn.clear();
		if (f_91080_ != null)
			f_91080_.m_6305_(new PoseStack(), mouseX, mouseY, 0);
		return canvas;
	}

	public void screenshot(Path png) throws IOException {
		Files.createDirectories(png.toAbsolutePath().getParent());
		ImageIO.write(render(-1, -1), "png", png.toFile());
	}
}
