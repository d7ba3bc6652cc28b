// Stand-in for Minecraft 1.19.2: a shaped crafting recipe; its grid cells are ingredients, Ingredient.f_43901_ for a gap.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe implements CraftingRecipe {
	private final ResourceLocation id;
	/**
	 * No getter exposes width or height here, unlike Minecraft's getWidth and getHeight.
	 */
	private final int width, height;
	private final NonNullList<Ingredient> items;
	private final ItemStack result;

	public ShapedRecipe(ResourceLocation id, int width, int height, NonNullList<Ingredient> items, ItemStack result) {
		this.id = id;
		this.width = width;
		this.height = height;
		this.items = items;
		this.result = result;
	}

	public ResourceLocation m_6423_() {
		return id;
	}

	public ItemStack m_8043_() {
		return result;
	}

	public NonNullList<Ingredient> m_7527_() {
		return items;
	}
}
