// Stand-in for Minecraft 1.19.2: the properties a block's states have.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	public static class Builder<O, S> {
		final List<Property<?>> properties = new ArrayList<>();

		public List<Property<?>> properties() {
			return properties;
		}

		/**
		 * Unlike the game, no duplicate or name check is done.
		 */
		public Builder<O, S> m_61104_(Property<?>... added) {
			Collections.addAll(properties, added);
			return this;
		}
	}
}
