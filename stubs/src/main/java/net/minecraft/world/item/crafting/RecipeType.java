// Stand-in for Minecraft 1.19.2: a recipe type, registered by name in Registry.f_122864_.
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
	RecipeType<CraftingRecipe> f_44107_ = m_44119_("crafting");
	RecipeType<SmeltingRecipe> f_44108_ = m_44119_("smelting");
	RecipeType<BlastingRecipe> f_44109_ = m_44119_("blasting");
	RecipeType<SmokingRecipe> f_44110_ = m_44119_("smoking");
	RecipeType<CampfireCookingRecipe> f_44111_ = m_44119_("campfire_cooking");
	RecipeType<StonecutterRecipe> f_44112_ = m_44119_("stonecutting");
	RecipeType<UpgradeRecipe> f_44113_ = m_44119_("smithing");

	static <T extends Recipe<?>> RecipeType<T> m_44119_(String id) {
		return Registry.m_122965_(Registry.f_122864_, new ResourceLocation(id), new RecipeType<T>() {
			public String toString() {
				return id;
			}
		});
	}
}
