// Stand-in for Minecraft 1.19.2: a block material.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material(false);
	/**
	 * Only the liquid flag is kept; the game's materials carry more properties.
	 */
	public static final Material f_76305_ = new Material(true);
	public static final Material f_76307_ = new Material(true);
	public static final Material f_76314_ = new Material(false);
	public static final Material f_76278_ = new Material(false);
	public static final Material f_76279_ = new Material(false);
	public static final Material f_76315_ = new Material(false);
	public static final Material f_76302_ = new Material(false);
	private final boolean liquid;

	private Material(boolean liquid) {
		this.liquid = liquid;
	}

	public boolean m_76332_() {
		return liquid;
	}
}
