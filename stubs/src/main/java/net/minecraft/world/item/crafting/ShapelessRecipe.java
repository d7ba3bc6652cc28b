// Stand-in for Minecraft 1.19.2: a shapeless crafting recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ShapelessRecipe implements CraftingRecipe {
	private final ResourceLocation id;
	private final ItemStack result;
	private final NonNullList<Ingredient> ingredients;

	public ShapelessRecipe(ResourceLocation id, ItemStack result, NonNullList<Ingredient> ingredients) {
		this.id = id;
		this.result = result;
		this.ingredients = ingredients;
	}

	public ResourceLocation m_6423_() {
		return id;
	}

	public ItemStack m_8043_() {
		return result;
	}

	public NonNullList<Ingredient> m_7527_() {
		return ingredients;
	}
}
