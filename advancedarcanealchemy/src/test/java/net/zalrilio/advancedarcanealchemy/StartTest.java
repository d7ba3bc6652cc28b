/*
 * Confirms the mod loaded into the shared host and that all its registrations resolve. It reads
 * every public field of the nine init classes, counts those holding a RegistryObject and requires
 * each to be present. It then compares the total and the host's per-registry counts with fixed
 * numbers. It also requires a screen for every menu type and a render layer for aether.
 */
package net.zalrilio.advancedarcanealchemy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.world.inventory.MenuType;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlocks;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFeatures;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluidTypes;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModMenus;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModMobEffects;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModPotions;
import net.minecraftforge.registries.RegistryObject;

class StartTest extends Game {
	@Test
	void hostLoadsTheModAndEveryEntryResolves() throws Exception {
		assertEquals("advanced_arcane_alchemy", HOST.modIds.get(0));
		assertTrue(HOST.mods.get(0) instanceof AdvancedArcaneAlchemyMod);
		int entries = 0;
		// f.get(null) reads the fields statically. Only values that are a RegistryObject are
		// counted; others are skipped.
		for (Class<?> init : new Class<?>[] { AdvancedArcaneAlchemyModBlocks.class, AdvancedArcaneAlchemyModItems.class, AdvancedArcaneAlchemyModBlockEntities.class,
				AdvancedArcaneAlchemyModMenus.class, AdvancedArcaneAlchemyModFluids.class, AdvancedArcaneAlchemyModFluidTypes.class, AdvancedArcaneAlchemyModMobEffects.class,
				AdvancedArcaneAlchemyModPotions.class, AdvancedArcaneAlchemyModFeatures.class })
			for (Field f : init.getFields())
				if (f.get(null) instanceof RegistryObject<?> entry) {
					// The entry's id is the failure message.
					assertTrue(entry.isPresent(), entry.getId().toString());
					entries++;
				}
		// 155 entries in all, matching the counts string below: 42 blocks, 51 items, 36 block
		// entity types, 8 menus, 8 fluids, 4 fluid types, and 2 each of effects, potions and
		// features.
		assertEquals(42 + 51 + 36 + 8 + 8 + 4 + 2 + 2 + 2, entries);
		assertEquals("fluid_type: 4\nblock: 42\nfluid: 8\nitem: 51\nmob_effect: 2\npotion: 2\nenchantment: 0\nblock_entity_type: 36\nmenu: 8\nworldgen/feature: 2\njei info pages: 41",
				HOST.counts("advanced_arcane_alchemy"));
		// Every menu type needs a registered screen factory, and the message names the menu that
		// lacks one.
		for (Field f : AdvancedArcaneAlchemyModMenus.class.getFields())
			if (f.get(null) instanceof RegistryObject<?> menu)
				assertTrue(MenuScreens.getScreenFactory((MenuType) menu.get(), null, 0, null).isPresent(), menu.getId() + " has no screen");
		assertTrue(ItemBlockRenderTypes.getRenderLayer(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get()) != null);
	}
}
