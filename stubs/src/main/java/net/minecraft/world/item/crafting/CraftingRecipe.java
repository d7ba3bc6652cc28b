// Stand-in for Minecraft 1.19.2: a crafting table recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

public interface CraftingRecipe extends Recipe<Container> {
	default RecipeType<?> m_6671_() {
		return RecipeType.f_44107_;
	}
}
