// Stand-in for Minecraft 1.19.2: a list of NBT values.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	public CompoundTag m_128728_(int index) {
		// A negative index throws here, unlike Minecraft, which returns an empty compound.
		return index < size() && get(index) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public Tag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag t : this)
			copy.add(t.m_6426_());
		return copy;
	}
}
