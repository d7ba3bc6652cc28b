// Stand-in for Minecraft 1.19.2: an enchantment; its cost window at a level is min = base + (level - 1) * step, max = min + span.
package net.minecraft.world.item.enchantment;

public class Enchantment {
	private final int base, step, span, maxLevel;

	public Enchantment(int base, int step, int span, int maxLevel) {
		this.base = base;
		this.step = step;
		this.span = span;
		this.maxLevel = maxLevel;
	}

	public int m_6183_(int level) {
		return base + (level - 1) * step;
	}

	public int m_6175_(int level) {
		return m_6183_(level) + span;
	}
}
