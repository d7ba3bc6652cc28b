// Stand-in for Minecraft 1.19.2: a fluid with a source form and a flowing form.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
	public abstract Fluid m_5615_();

	public abstract Fluid m_5613_();

	@Override
	public boolean m_6212_(Fluid other) {
		return other == m_5615_() || other == m_5613_();
	}
}
