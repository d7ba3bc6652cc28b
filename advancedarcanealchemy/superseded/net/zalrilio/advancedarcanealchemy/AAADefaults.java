/*
 * Seeds the mod's numeric settings and smelt-value tables through the static Add_ helpers of
 * AAAGlobals: Settings fills the config map, and Smeltable fills the item-id and tag-id maps. Each
 * entry is a HashMap put, so calling either method again, or adding the same key later, replaces
 * the earlier value. Registered on the mod event bus, init runs at common setup but only
 * constructs an instance. Settings and Smeltable take effect only when something invokes them.
 */
package net.zalrilio.advancedarcanealchemy;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AAADefaults {
	public static void Settings() {
		// The maps live in static fields, and each Add_ helper creates its map on the first put,
		// so the entries do not depend on this instance.
		new AAAGlobals();
		// Keys not added here read back as -1 through Check_from_AAA_Config, so each setting that
		// a caller relies on needs an entry.
		AAAGlobals.Add_to_AAA_Config("ACS_MinEfficiency", 128.0d);
		AAAGlobals.Add_to_AAA_Config("ACS_MaxEfficiency", 896.0d);
		AAAGlobals.Add_to_AAA_Config("ACS_EfficiencyStep", 8.0d);
		AAAGlobals.Add_to_AAA_Config("ATI_MinEfficiency", 128.0d);
		AAAGlobals.Add_to_AAA_Config("ATI_MaxEfficiency", 896.0d);
		AAAGlobals.Add_to_AAA_Config("ATI_EfficiencyStep", 8.0d);
		AAAGlobals.Add_to_AAA_Config("Chrono_MinPerformance", 8.0d);
		AAAGlobals.Add_to_AAA_Config("Chrono_MaxPerformance", 72.0d);
		AAAGlobals.Add_to_AAA_Config("Chrono_PerformanceStep", 1.0d);
		AAAGlobals.Add_to_AAA_Config("AGA_TileCost", 4.0d);
		AAAGlobals.Add_to_AAA_Config("ACS_Recursion_Depth", 24.0d);
		AAAGlobals.Add_to_AAA_Config("Thaumic_Multiplier", 25.0d);
	}
	/**
	 * Tag entries are keyed by tag id and item entries by registry id. Check_from_AAA_Smeltable
	 * prefers an item entry and only falls back to the lowest matching tag value.
	 */
	public static void Smeltable() {
		// One operand is a double, so this is not integer division: 64 / 256.0 gives 0.25 rather
		// than 0.
		AAAGlobals.Add_tag_to_AAA_Smeltable("minecraft:leaves", 64 / 256.0);
		AAAGlobals.Add_tag_to_AAA_Smeltable("minecraft:logs", 1.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:coal", 1.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:charcoal", 1.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:obsidian", 256.0);
		// 256 * 256.0 evaluates to 65536.0.
		AAAGlobals.Add_tag_to_AAA_Smeltable("forge:gems/diamond", 256 * 256.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:emerald", 64 * 192.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:string", 3.0/4.0);
		AAAGlobals.Add_tag_to_AAA_Smeltable("minecraft:wool", 3.0);
		AAAGlobals.Add_tag_to_AAA_Smeltable("minecraft:planks", 1.0 / 4.0);
		// Precedence makes this 9 + 0.75 = 9.75.
		AAAGlobals.Add_tag_to_AAA_Smeltable("minecraft:beds", 9 * 1.0 + 3.0 / 4.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:stick", 1.0 / 8.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:copper_ingot", 19.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:iron_ingot", 128.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:gold_ingot", 192.0);
		// 256.0 * 64 * 16 evaluates to 262144.0.
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:netherite_ingot", 256.0 * 64 * 16);
		// foods
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:wheat", 2.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:hay_block", 18.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:sugar_cane", 5.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:cocoa_beans", 16.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:egg", 4.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:carrot", 2.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:potato", 2.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:beetroot", 2.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:melon", 16.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:pumpkin", 16.0);

		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:cactus", 12.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:bamboo", 1.0 / 16.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:leather", 24.0);
		// 6 / 16.0 evaluates to 0.375.
		AAAGlobals.Add_tag_to_AAA_Smeltable("forge:dusts/redstone", 6 / 16.0);
		AAAGlobals.Add_tag_to_AAA_Smeltable("forge:dusts/glowstone", 96.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:slime_ball", 16.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:lapis_lazuli", 128.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:ender_pearl", 64 * 2.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:blaze_powder", 192.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:bucket", 64 * 6.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:water_bucket", 64 * 6.0);
		// 64 * 6 + 8.0 = 392.0, which is the plain bucket's 384 plus 8.
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:milk_bucket", 64 * 6 + 8.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:lava_bucket", 64 * 10.0);
		// 64 * 21.625 evaluates to 1384.0.
		AAAGlobals.Add_item_to_AAA_Smeltable("advanced_arcane_alchemy:liquid_philosopher_stone_bucket", 64 * 21.625);
		// 64 / 4.0 + 1 / 64.0 = 16 + 0.015625 = 16.015625.
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:honey_bottle", 64 / 4.0 + 1 / 64.0);
		AAAGlobals.Add_tag_to_AAA_Smeltable("forge:glass", 1.0 / 64);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:glass_bottle", 1.0 / 64);
		AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:water_bottle", 1.0 / 64);

		// mekanism
		AAAGlobals.Add_tag_to_AAA_Smeltable("forge:ingots/osmium", 64 * 3.0);
		// 64 * 3.0 + 2 = 194.0, two above the 192 given to the osmium ingot tag.
		AAAGlobals.Add_item_to_AAA_Smeltable("mekanism:basic_control_circuit", 64 * 3.0 + 2);
		AAAGlobals.Add_item_to_AAA_Smeltable("mekanism:ingot_uranium", 64 * 4.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("mekanism:ingot_tin", 64 * 0.75);
		AAAGlobals.Add_item_to_AAA_Smeltable("mekanism:ingot_lead", 64 * 2.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("mekanism:ingot_bronze", 64 * 1 + 3.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("mekanism:pellet_polonium", 64 * 128.0);
		AAAGlobals.Add_item_to_AAA_Smeltable("mekanism:hdpe_pellet", 64 * 2.0);
		AAAGlobals.Add_tag_to_AAA_Smeltable("forge:gems/fluorite", 64 / 2.0);

		// 1.0 / 8 evaluates to 0.125.
		AAAGlobals.Add_item_to_AAA_Smeltable("mekanism:dust_lithium", 1.0 / 8);
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new AAADefaults();
	}
}
