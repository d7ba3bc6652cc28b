// Stand-in for Minecraft 1.19.2: the server's recipes by id; the host and tests add them.
package net.minecraft.world.item.crafting;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class RecipeManager {
	private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

	public void add(Recipe<?>... added) {
		for (Recipe<?> r : added)
			recipes.put(r.m_6423_(), r);
	}

	public Collection<Recipe<?>> m_44051_() {
		return recipes.values();
	}
}
