/*
 * Defines a plain item built exactly like AlchemyEfficiencyUpgradeItem: the mod's tab, 64, the
 * same third property call and Rarity.UNCOMMON.
 */
package net.zalrilio.advancedarcanealchemy.item;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AlchemyPerformanceUpgradeItem extends Item {
	public AlchemyPerformanceUpgradeItem() {
		super(new Item.Properties().m_41491_(AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY).m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
	}
}
