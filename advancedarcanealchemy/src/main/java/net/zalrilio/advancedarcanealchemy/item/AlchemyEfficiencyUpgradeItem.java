/*
 * Defines a plain item with no overrides; it shares the aspect items' property chain except that
 * its rarity is Rarity.UNCOMMON, not COMMON.
 */
package net.zalrilio.advancedarcanealchemy.item;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AlchemyEfficiencyUpgradeItem extends Item {
	public AlchemyEfficiencyUpgradeItem() {
		super(new Item.Properties().m_41491_(AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY).m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
	}
}
