// Stand-in for Minecraft 1.19.2: a facing property.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
	private DirectionProperty(String name) {
		// The game's properties hold no default.
		super(name, Direction.NORTH);
	}

	public static DirectionProperty m_61546_(String name) {
		return new DirectionProperty(name);
	}
}
