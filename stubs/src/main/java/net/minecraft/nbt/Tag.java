// Stand-in for Minecraft 1.19.2: a value stored in NBT.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
