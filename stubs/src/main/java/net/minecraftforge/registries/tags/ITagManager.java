// Stand-in for Forge 43: a registry's tags, read from data/<ns>/tags/<folder>/**.json on the classpath.
package net.minecraftforge.registries.tags;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface ITagManager<V> extends Iterable<ITag<V>> {
	ITag<V> getTag(TagKey<V> key);

	Optional<IReverseTag<V>> getReverseTag(V value);

	boolean isKnownTagName(TagKey<V> key);

	Stream<ITag<V>> stream();

	TagKey<V> createTagKey(ResourceLocation location);
}
