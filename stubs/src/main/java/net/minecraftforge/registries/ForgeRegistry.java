// Stand-in for Forge 43: a registry backed by the vanilla Registry of the same key.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<Registry<V>> key;
	private final Registry<V> vanilla;
	private final TagManager<V> tags;

	public ForgeRegistry(ResourceKey<Registry<V>> key, Registry<V> vanilla, String tagFolder) {
		this.key = key;
		this.vanilla = vanilla;
		this.tags = new TagManager<>(this, tagFolder);
	}

	public ForgeRegistry(ResourceKey<Registry<V>> key, String tagFolder) {
		this(key, new Registry<>(key), tagFolder);
	}

	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	/**
	 * Forge refuses writes to a frozen registry; this method adds no such check of its own.
	 */
	public void register(ResourceLocation name, V value) {
		Registry.m_122965_(vanilla, name, value);
	}

	public boolean containsKey(ResourceLocation name) {
		return vanilla.m_7804_(name);
	}

	public boolean containsValue(V value) {
		return vanilla.m_7981_(value) != null;
	}

	public V getValue(ResourceLocation name) {
		return vanilla.m_7745_(name);
	}

	public ResourceLocation getKey(V value) {
		return vanilla.m_7981_(value);
	}

	public int getID(V value) {
		return vanilla.m_7447_(value);
	}

	public V getValue(int id) {
		return vanilla.m_7942_(id);
	}

	public Set<ResourceLocation> getKeys() {
		return vanilla.m_6566_();
	}

	public Collection<V> getValues() {
		Collection<V> values = new ArrayList<>();
		vanilla.forEach(values::add);
		return values;
	}

	public Set<Map.Entry<ResourceLocation, V>> getEntries() {
		return vanilla.entries();
	}

	public ITagManager<V> tags() {
		return tags;
	}

	public Iterator<V> iterator() {
		return vanilla.iterator();
	}
}
