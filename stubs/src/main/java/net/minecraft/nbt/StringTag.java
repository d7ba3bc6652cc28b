// Stand-in for Minecraft 1.19.2: a text NBT value.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
	public Tag m_6426_() {
		return this;
	}
}
