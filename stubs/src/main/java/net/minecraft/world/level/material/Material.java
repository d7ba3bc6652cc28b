// Stand-in for Minecraft 1.19.2: a block material.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material(false, false);
	public static final Material f_76305_ = new Material(true, false);
	public static final Material f_76307_ = new Material(true, false);
	public static final Material f_76314_ = new Material(false, true);
	public static final Material f_76278_ = new Material(false, true);
	public static final Material f_76279_ = new Material(false, true);
	public static final Material f_76315_ = new Material(false, true);
	public static final Material f_76302_ = new Material(false, true);
	private final boolean liquid, solid;

	private Material(boolean liquid, boolean solid) {
		this.liquid = liquid;
		this.solid = solid;
	}

	public boolean m_76332_() {
		return liquid;
	}

	public boolean m_76333_() {
		return solid;
	}
}
