// Stand-in for Minecraft 1.19.2: a texture atlas; a sprite ns:path is stitched in from assets/ns/textures/path.png on first use (first frame of an animation strip).
package net.minecraft.client.renderer.texture;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
	private static final int SIZE = 1024;
	public final BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
	private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();
	private int nextX, nextY, rowHeight;

	public TextureAtlasSprite m_118316_(ResourceLocation name) {
		// Each sprite is loaded and placed on its first request. Vanilla stitches all sprites at
		// resource load and returns the missing sprite for an unknown name.
		return sprites.computeIfAbsent(name, n -> {
			BufferedImage tex = Minecraft.load(new ResourceLocation(n.m_135827_(), "textures/" + n.m_135815_() + ".png"));
			int w = tex.getWidth(), h = Math.min(w, tex.getHeight());
			if (nextX + w > SIZE) {
				nextX = 0;
				nextY += rowHeight;
				rowHeight = 0;
			}
			if (nextY + h > SIZE)
				throw new IllegalStateException("Atlas full at sprite " + n);
			Graphics2D g = image.createGraphics();
			g.drawImage(tex.getSubimage(0, 0, w, h), nextX, nextY, null);
			g.dispose();
			TextureAtlasSprite s = new TextureAtlasSprite(nextX / (float) SIZE, (nextX + w) / (float) SIZE, nextY / (float) SIZE, (nextY + h) / (float) SIZE);
			nextX += w;
			rowHeight = Math.max(rowHeight, h);
			return s;
		});
	}
}
