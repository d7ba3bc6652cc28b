// Stand-in for Minecraft 1.19.2: a smithing recipe, a base upgraded with an addition; its ingredient list stays empty.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class UpgradeRecipe implements Recipe<Container> {
	private final ResourceLocation id;
	public final Ingredient f_44518_;
	public final Ingredient f_44519_;
	private final ItemStack result;

	public UpgradeRecipe(ResourceLocation id, Ingredient base, Ingredient addition, ItemStack result) {
		this.id = id;
		this.f_44518_ = base;
		this.f_44519_ = addition;
		this.result = result;
	}

	public ResourceLocation m_6423_() {
		return id;
	}

	public RecipeType<?> m_6671_() {
		return RecipeType.f_44113_;
	}

	public ItemStack m_8043_() {
		return result;
	}
}
