// Stand-in for Forge 43: the tag manager of a ForgeRegistry; loads tag files lazily, again when the registry grew.
package net.minecraftforge.registries;

import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonElement;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resources;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.tags.IReverseTag;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

class TagManager<V> implements ITagManager<V> {
	private final ForgeRegistry<V> registry;
	private final String folder;
	private Map<TagKey<V>, Set<V>> tags;
	private int loadedSize = -1;

	TagManager(ForgeRegistry<V> registry, String folder) {
		this.registry = registry;
		this.folder = folder;
	}

	private Map<TagKey<V>, Set<V>> tags() {
		if (tags == null || loadedSize != registry.getKeys().size()) {
			loadedSize = registry.getKeys().size();
			Map<ResourceLocation, URL> files = Resources.list("tags/" + folder);
			tags = new LinkedHashMap<>();
			for (ResourceLocation name : files.keySet())
				resolve(name, files, new LinkedHashSet<>());
		}
		return tags;
	}

	private Set<V> resolve(ResourceLocation name, Map<ResourceLocation, URL> files, Set<ResourceLocation> visiting) {
		TagKey<V> key = createTagKey(name);
		if (tags.containsKey(key))
			return tags.get(key);
		Set<V> values = new LinkedHashSet<>();
		if (files.containsKey(name) && visiting.add(name)) {
			// Vanilla tag loading merges the same-named file from every pack and honours replace;
			// this stub reads one file per name and ignores replace.
			for (JsonElement e : Resources.read(files.get(name)).getAsJsonObject().getAsJsonArray("values")) {
				String id = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
				if (id.startsWith("#"))
					values.addAll(resolve(new ResourceLocation(id.substring(1)), files, visiting));
				else if (registry.containsKey(new ResourceLocation(id)))
					values.add(registry.getValue(new ResourceLocation(id)));
			}
		}
		tags.put(key, values);
		return values;
	}

	public TagKey<V> createTagKey(ResourceLocation location) {
		return TagKey.m_203882_(registry.getRegistryKey(), location);
	}

	public ITag<V> getTag(TagKey<V> key) {
		Set<V> values = tags().getOrDefault(key, Set.of());
		return new ITag<>() {
			public TagKey<V> getKey() {
				return key;
			}

			public boolean contains(V value) {
				return values.contains(value);
			}

			public boolean isEmpty() {
				return values.isEmpty();
			}

			public Stream<V> stream() {
				return values.stream();
			}

			public Iterator<V> iterator() {
				return values.iterator();
			}
		};
	}

	public Optional<IReverseTag<V>> getReverseTag(V value) {
		Set<TagKey<V>> keys = new LinkedHashSet<>();
		tags().forEach((k, v) -> {
			if (v.contains(value))
				keys.add(k);
		});
		return Optional.of(new IReverseTag<>() {
			public Stream<TagKey<V>> getTagKeys() {
				return keys.stream();
			}

			public boolean containsTag(TagKey<V> key) {
				return keys.contains(key);
			}
		});
	}

	public boolean isKnownTagName(TagKey<V> key) {
		return tags().containsKey(key);
	}

	public Stream<ITag<V>> stream() {
		return tags().keySet().stream().map(this::getTag);
	}

	public Iterator<ITag<V>> iterator() {
		return stream().iterator();
	}
}
