/*
 * A bucket item for the LIQUID_LIFE fluid. It leaves an empty bucket behind as its crafting
 * remainder, stacks to one, has epic rarity and is listed in a vanilla creative tab.
 */
package net.zalrilio.advancedarcanealchemy.item;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class LiquidLifeItem extends BucketItem {
	public LiquidLifeItem() {
		super(AdvancedArcaneAlchemyModFluids.LIQUID_LIFE, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.EPIC).m_41491_(CreativeModeTab.f_40753_));
	}
}
