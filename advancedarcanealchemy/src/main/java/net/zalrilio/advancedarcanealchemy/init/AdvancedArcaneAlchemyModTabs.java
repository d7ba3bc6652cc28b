/*
 * Builds the mod's creative tab on demand, with a search bar and an icon stack made from a
 * registered item.
 */
package net.zalrilio.advancedarcanealchemy.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AdvancedArcaneAlchemyModTabs {
	public static CreativeModeTab TAB_ADVANCED_ARCANE_ALCHEMY;

	/**
	 * Must be called before the item registrations are initialized, because they read this field
	 * at that moment and would otherwise get null.
	 */
	public static void load() {
		TAB_ADVANCED_ARCANE_ALCHEMY = new CreativeModeTab("tabadvanced_arcane_alchemy") {
			@Override
			public ItemStack m_6976_() {
				// A new stack is built on each call, so the item registry must be filled before
				// the tab is first drawn.
				return new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_ASPECT.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.m_40779_("item_search.png");
	}
}
