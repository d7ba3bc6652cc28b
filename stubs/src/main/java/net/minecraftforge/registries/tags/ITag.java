// Stand-in for Forge 43: the members of one tag.
package net.minecraftforge.registries.tags;

import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

public interface ITag<V> extends Iterable<V> {
	TagKey<V> getKey();

	boolean contains(V value);

	boolean isEmpty();

	Stream<V> stream();
}
