// Stand-in for Minecraft 1.19.2: the pose stack, reduced to the 2D translation GUI drawing uses.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;

public class PoseStack {
	public double x, y;
	private final ArrayDeque<double[]> saved = new ArrayDeque<>();

	public void m_85836_() {
		saved.push(new double[] {x, y});
	}

	public void m_85849_() {
		double[] p = saved.pop();
		x = p[0];
		y = p[1];
	}

	/**
	 * This stub ignores dz, unlike Minecraft, which also translates along z.
	 */
	public void m_85837_(double dx, double dy, double dz) {
		x += dx;
		y += dy;
	}
}
