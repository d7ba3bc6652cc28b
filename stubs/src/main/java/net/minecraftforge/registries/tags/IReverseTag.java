// Stand-in for Forge 43: the tags one registry entry is in.
package net.minecraftforge.registries.tags;

import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

public interface IReverseTag<V> {
	Stream<TagKey<V>> getTagKeys();

	boolean containsTag(TagKey<V> key);
}
