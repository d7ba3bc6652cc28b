// Stand-in for Minecraft 1.19.2: render state the GUI drawing reads (bound texture, shader colour, blending).
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static ResourceLocation texture;
	public static final float[] color = {1, 1, 1, 1};
	public static boolean blend;

	/**
	 * This stub keeps only unit 0 and ignores other units, unlike Minecraft, which keeps one
	 * texture per unit.
	 */
	public static void m_157456_(int unit, ResourceLocation tex) {
		if (unit == 0)
			texture = tex;
	}

	public static void m_157429_(float r, float g, float b, float a) {
		color[0] = r;
		color[1] = g;
		color[2] = b;
		color[3] = a;
	}

	public static void m_69478_() {
		blend = true;
	}

	public static void m_69461_() {
		blend = false;
	}

	public static void m_69453_() {
	}
}
