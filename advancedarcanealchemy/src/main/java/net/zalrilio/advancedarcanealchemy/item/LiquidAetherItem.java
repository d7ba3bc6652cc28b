/*
 * Defines the bucket item for the LIQUID_AETHER fluid; the constructor hands that fluid reference
 * straight to BucketItem along with fixed properties.
 */
package net.zalrilio.advancedarcanealchemy.item;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class LiquidAetherItem extends BucketItem {
	public LiquidAetherItem() {
		// Unlike the mod's plain items, these properties use 1, Rarity.EPIC and a CreativeModeTab
		// constant instead of the mod's own tab.
		super(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.EPIC).m_41491_(CreativeModeTab.f_40753_));
	}
}
