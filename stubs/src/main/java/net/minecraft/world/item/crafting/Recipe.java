// Stand-in for Minecraft 1.19.2: a recipe with an id, a type, ingredients and a result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public interface Recipe<C extends Container> {
	ResourceLocation m_6423_();

	RecipeType<?> m_6671_();

	ItemStack m_8043_();

	default NonNullList<Ingredient> m_7527_() {
		return NonNullList.m_122779_();
	}
}
