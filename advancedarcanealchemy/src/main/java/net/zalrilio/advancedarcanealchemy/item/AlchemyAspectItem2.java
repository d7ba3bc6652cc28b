/*
 * Defines a second plain item whose constructor sets the same properties as AlchemyAspectItem: the
 * mod's tab, 64 and Rarity.COMMON.
 */
package net.zalrilio.advancedarcanealchemy.item;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AlchemyAspectItem2 extends Item {
	public AlchemyAspectItem2() {
		super(new Item.Properties().m_41491_(AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY).m_41487_(64).m_41486_().m_41497_(Rarity.COMMON));
	}
}
