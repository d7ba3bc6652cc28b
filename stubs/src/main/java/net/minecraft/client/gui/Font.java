// Stand-in for Minecraft 1.19.2: the text renderer; draws with Java2D and records every string drawn.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

public class Font {
	private static final java.awt.Font AWT = new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 8);
	public final List<String> drawn = new ArrayList<>();

	public int m_92883_(PoseStack ms, String text, float x, float y, int color) {
		drawn.add(text);
		Graphics2D g = Minecraft.m_91087_().canvas.createGraphics();
		g.setFont(AWT);
		g.setColor(new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true));
		g.drawString(text, (float) (x + ms.x), (float) (y + ms.y) + 7);
		g.dispose();
		return (int) x + m_92895_(text);
	}

	public int m_92895_(String text) {
		// Widths come from a Java2D monospaced font, so they differ from the game's own glyph
		// widths.
		return (int) Math.ceil(AWT.getStringBounds(text, new FontRenderContext(null, false, false)).getWidth());
	}
}
