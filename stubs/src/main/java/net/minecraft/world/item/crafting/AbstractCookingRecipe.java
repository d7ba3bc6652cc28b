// Stand-in for Minecraft 1.19.2: a furnace-like recipe, one ingredient cooked for a time, giving experience.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
	private final RecipeType<?> type;
	private final ResourceLocation id;
	private final Ingredient ingredient;
	private final ItemStack result;
	private final float experience;
	private final int cookingTime;

	/**
	 * Minecraft's constructor also takes a group string after the id.
	 */
	public AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
		this.type = type;
		this.id = id;
		this.ingredient = ingredient;
		this.result = result;
		this.experience = experience;
		this.cookingTime = cookingTime;
	}

	public ResourceLocation m_6423_() {
		return id;
	}

	public RecipeType<?> m_6671_() {
		return type;
	}

	public ItemStack m_8043_() {
		return result;
	}

	public NonNullList<Ingredient> m_7527_() {
		return NonNullList.m_122783_(Ingredient.f_43901_, ingredient);
	}

	public float m_43750_() {
		return experience;
	}

	public int m_43753_() {
		return cookingTime;
	}
}
