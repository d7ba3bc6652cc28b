// Stand-in for Minecraft 1.19.2: a few vanilla enchantments, registered in ForgeRegistries.ENCHANTMENTS.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	public static final Enchantment f_44977_ = register("sharpness", new Enchantment(1, 11, 20, 5));
	public static final Enchantment f_44984_ = register("efficiency", new Enchantment(1, 10, 50, 5));
	public static final Enchantment f_44985_ = register("silk_touch", new Enchantment(15, 0, 50, 1));
	public static final Enchantment f_44986_ = register("unbreaking", new Enchantment(5, 8, 50, 3));
	public static final Enchantment f_44987_ = register("fortune", new Enchantment(15, 9, 50, 3));
	public static final Enchantment f_44962_ = register("mending", new Enchantment(25, 0, 50, 1));

	private static Enchantment register(String name, Enchantment e) {
		ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(name), e);
		return e;
	}
}
