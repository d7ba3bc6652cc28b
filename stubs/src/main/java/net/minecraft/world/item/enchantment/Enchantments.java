// Stand-in for Minecraft 1.19.2: a few vanilla enchantments, registered in ForgeRegistries.ENCHANTMENTS.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	public static final Enchantment f_44977_ = register("sharpness", new Enchantment(1, 11, 20, 5));
	public static final Enchantment f_44986_ = register("unbreaking", new Enchantment(5, 8, 50, 3));

	private static Enchantment register(String name, Enchantment e) {
		ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(name), e);
		return e;
	}
}
