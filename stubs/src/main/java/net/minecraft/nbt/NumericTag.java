// Stand-in for Minecraft 1.19.2: a numeric NBT value; reads back through any numeric getter.
package net.minecraft.nbt;

public class NumericTag implements Tag {
	private final Number value;

	public NumericTag(Number value) {
		this.value = value;
	}

	public Number getAsNumber() {
		return value;
	}

	public Tag m_6426_() {
		return this;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
