/*
 * A plain item with default properties whose only setting places it in the mod's own creative tab.
 */
package net.zalrilio.advancedarcanealchemy.item;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModTabs;
import net.minecraft.world.item.Item;

public class PhiloGem extends Item {
	public PhiloGem() {
		super(new Item.Properties().m_41491_(AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY));
	}
}
