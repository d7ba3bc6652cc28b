// Stand-in for Minecraft 1.19.2: a stonecutter recipe, one ingredient to one result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class StonecutterRecipe implements Recipe<Container> {
	private final ResourceLocation id;
	private final Ingredient ingredient;
	private final ItemStack result;

	public StonecutterRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result) {
		this.id = id;
		this.ingredient = ingredient;
		this.result = result;
	}

	public ResourceLocation m_6423_() {
		return id;
	}

	public RecipeType<?> m_6671_() {
		return RecipeType.f_44112_;
	}

	public ItemStack m_8043_() {
		return result;
	}

	public NonNullList<Ingredient> m_7527_() {
		return NonNullList.m_122783_(Ingredient.f_43901_, ingredient);
	}
}
