// Stand-in for Minecraft 1.19.2: a registry of named, numbered entries.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
	public static final ResourceKey<Registry<net.minecraft.world.level.block.Block>> f_122901_ = ResourceKey.m_135788_(new ResourceLocation("block"));
	public static final ResourceKey<Registry<net.minecraft.world.item.Item>> f_122904_ = ResourceKey.m_135788_(new ResourceLocation("item"));
	public static final ResourceKey<Registry<net.minecraft.world.level.material.Fluid>> f_122899_ = ResourceKey.m_135788_(new ResourceLocation("fluid"));
	public static final ResourceKey<Registry<net.minecraft.world.level.Level>> f_122819_ = ResourceKey.m_135788_(new ResourceLocation("dimension"));
	public static final Registry<net.minecraft.world.item.crafting.RecipeType<?>> f_122864_ = new Registry<>(ResourceKey.m_135788_(new ResourceLocation("recipe_type")));
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new HashMap<>();
	private final List<T> byId = new ArrayList<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation name, T value) {
		if (registry.byName.containsKey(name))
			throw new IllegalStateException("Duplicate registration " + name + " in " + registry.key.location());
		registry.byName.put(name, value);
		registry.byValue.put(value, name);
		registry.byId.add(value);
		return value;
	}

	public ResourceLocation m_7981_(T value) {
		return byValue.get(value);
	}

	public T m_7745_(ResourceLocation name) {
		return byName.get(name);
	}

	public boolean m_7804_(ResourceLocation name) {
		return byName.containsKey(name);
	}

	/**
	 * The id is found by a linear equals search, where vanilla looks it up by identity. Both give
	 * -1 for an unregistered value.
	 */
	public int m_7447_(T value) {
		return byId.indexOf(value);
	}

	public T m_7942_(int id) {
		return id >= 0 && id < byId.size() ? byId.get(id) : null;
	}

	public Set<ResourceLocation> m_6566_() {
		return byName.keySet();
	}

	public Set<Map.Entry<ResourceLocation, T>> entries() {
		return byName.entrySet();
	}

	public Iterator<T> iterator() {
		return byId.iterator();
	}
}
