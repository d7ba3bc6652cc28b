// Stand-in for Minecraft 1.19.2: a keyed NBT compound with typed values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	public static final int TAG_COMPOUND = 10, TAG_LIST = 9, TAG_STRING = 8, TAG_ANY_NUMERIC = 99;
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public Tag m_128365_(String key, Tag value) {
		return tags.put(key, value);
	}

	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public boolean m_128425_(String key, int type) {
		Tag t = tags.get(key);
		return switch (type) {
			case TAG_COMPOUND -> t instanceof CompoundTag;
			case TAG_LIST -> t instanceof ListTag;
			case TAG_STRING -> t instanceof StringTag;
			// Any other type id, such as an int's, matches any number here. Vanilla needs that
			// exact tag type, and only 99 matches any number.
			default -> t instanceof NumericTag;
		};
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}

	public boolean m_128456_() {
		return tags.isEmpty();
	}

	private Number number(String key) {
		return tags.get(key) instanceof NumericTag n ? n.getAsNumber() : 0;
	}

	public void m_128347_(String key, double value) {
		tags.put(key, new NumericTag(value));
	}

	public double m_128459_(String key) {
		return number(key).doubleValue();
	}

	public void m_128405_(String key, int value) {
		tags.put(key, new NumericTag(value));
	}

	public int m_128451_(String key) {
		return number(key).intValue();
	}

	public void m_128356_(String key, long value) {
		tags.put(key, new NumericTag(value));
	}

	public long m_128454_(String key) {
		return number(key).longValue();
	}

	public void m_128376_(String key, short value) {
		tags.put(key, new NumericTag(value));
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, new NumericTag((byte) (value ? 1 : 0)));
	}

	public boolean m_128471_(String key) {
		return number(key).byteValue() != 0;
	}

	public void m_128359_(String key, String value) {
		tags.put(key, new StringTag(value));
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.value() : "";
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/**
	 * The element type is ignored here. Vanilla returns an empty list when the stored list holds
	 * another type.
	 */
	public ListTag m_128437_(String key, int type) {
		return tags.get(key) instanceof ListTag l ? l : new ListTag();
	}

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
