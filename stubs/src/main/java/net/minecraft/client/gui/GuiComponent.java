// Stand-in for Minecraft 1.19.2: GUI drawing (blit of the bound texture, fill) onto the client's canvas image.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

public abstract class GuiComponent {
	public static void m_93172_(PoseStack ms, int x1, int y1, int x2, int y2, int color) {
		BufferedImage out = Minecraft.m_91087_().canvas;
		for (int i = Math.min(x1, x2); i < Math.max(x1, x2); i++)
			for (int j = Math.min(y1, y2); j < Math.max(y1, y2); j++)
				put(out, i + (int) ms.x, j + (int) ms.y, color, true);
	}

	public static void m_93133_(PoseStack ms, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		m_93160_(ms, x, y, w, h, u, v, w, h, texW, texH);
	}

	/**
	 * Only the pose stack's x and y shift applies, and pixels are written into the client's canvas
	 * image instead of going through the game's renderer.
	 */
	public static void m_93160_(PoseStack ms, int x, int y, int w, int h, float u, float v, int uw, int vh, int texW, int texH) {
		Minecraft mc = Minecraft.m_91087_();
		BufferedImage tex = mc.texture(RenderSystem.texture);
		float[] c = RenderSystem.color;
		for (int i = 0; i < w; i++)
			for (int j = 0; j < h; j++) {
				int tx = Math.min(tex.getWidth() - 1, (int) ((u + (i + 0.5f) * uw / w) / texW * tex.getWidth()));
				int ty = Math.min(tex.getHeight() - 1, (int) ((v + (j + 0.5f) * vh / h) / texH * tex.getHeight()));
				int p = tex.getRGB(Math.max(tx, 0), Math.max(ty, 0)), q = 0;
				for (int k = 0; k < 4; k++)
					q |= (int) ((p >>> 8 * k & 255) * c[k == 3 ? 3 : 2 - k]) << 8 * k;
				put(mc.canvas, x + i + (int) ms.x, y + j + (int) ms.y, q, RenderSystem.blend);
			}
	}

	private static void put(BufferedImage out, int x, int y, int src, boolean blend) {
		if (x < 0 || y < 0 || x >= out.getWidth() || y >= out.getHeight())
			return;
		int a = src >>> 24, dst = out.getRGB(x, y);
		if (blend && a < 255) {
			int mixed = Math.min(255, a + (dst >>> 24) * (255 - a) / 255) << 24;
			for (int k = 0; k < 24; k += 8)
				mixed |= ((src >> k & 255) * a + (dst >> k & 255) * (255 - a)) / 255 << k;
			src = mixed;
		}
		out.setRGB(x, y, src);
	}
}
