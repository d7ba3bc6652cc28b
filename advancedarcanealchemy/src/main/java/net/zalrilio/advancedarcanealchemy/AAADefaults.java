/*
 * Holds the built-in default values that seed AAAGlobals: Settings fills the named numeric config
 * map, and Smeltable fills the smelt-value maps, one keyed by item registry name and one by tag
 * name. Each call goes through an AAAGlobals adder that creates its map on first use and replaces
 * any earlier value for the same key. So the two methods can run in either order, and a later
 * registration of a key wins over an earlier one. At lookup time an item's own entry wins over any
 * tag entry, and among an item's tags the smallest stored value is taken.
 */
package net.zalrilio.advancedarcanealchemy;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)

public class AAADefaults {
    /**
     * Every default below is positive, so none collides with the -1 that Check_from_AAA_Config
     * returns for a key that was never set.
     */
    public static void Settings() {
        new AAAGlobals();
        // The efficiency gap 896 − 128 = 768 is a whole number of 8-sized steps (96), and the ATI
        // triple below repeats the same numbers.
        AAAGlobals.Add_to_AAA_Config("ACS_MinEfficiency", 128.0);
        AAAGlobals.Add_to_AAA_Config("ACS_MaxEfficiency", 896.0);
        AAAGlobals.Add_to_AAA_Config("ACS_EfficiencyStep", 8.0);
        AAAGlobals.Add_to_AAA_Config("ATI_MinEfficiency", 128.0);
        AAAGlobals.Add_to_AAA_Config("ATI_MaxEfficiency", 896.0);
        AAAGlobals.Add_to_AAA_Config("ATI_EfficiencyStep", 8.0);
        // Chrono spans 8 to 72 in steps of 1, which is 64 steps.
        AAAGlobals.Add_to_AAA_Config("Chrono_MinPerformance", 8.0);
        AAAGlobals.Add_to_AAA_Config("Chrono_MaxPerformance", 72.0);
        AAAGlobals.Add_to_AAA_Config("Chrono_PerformanceStep", 1.0);
        AAAGlobals.Add_to_AAA_Config("AGA_TileCost", 4.0);
        AAAGlobals.Add_to_AAA_Config("ACS_Recursion_Depth", 24.0);
        AAAGlobals.Add_to_AAA_Config("ACS_Max_Lag", 90.0);
        AAAGlobals.Add_to_AAA_Config("Thaumic_Multiplier", 25.0);
    }

    /**
     * Tag entries apply to every item carrying that tag unless the item also has its own entry,
     * because Check_from_AAA_Smeltable tries the item name first. Keys must match exactly the
     * strings the lookup builds, in namespace:path form, or they never match anything.
     */
    public static void Smeltable() {
        // Example: an oak leaves block with no item entry of its own falls back to this tag and
        // gets 0.25.
        AAAGlobals.Add_tag_to_AAA_Smeltable("minecraft:leaves", 0.25);

        //assume 4 planks
        AAAGlobals.Add_tag_to_AAA_Smeltable("minecraft:logs", 1.00);

        // Item keys are compared with ForgeRegistries.ITEMS.getKey(item).toString(), so each must
        // be the full registry name including its namespace.
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:clay", 1.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:clay_ball", 0.25);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:mud", 0.25);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:grass", 0.25);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:fern", 0.25);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:tall_grass", 1.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:large_fern", 1.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:tube_coral_block", 4.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:brain_coral_block", 4.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:bubble_coral_block", 4.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:fire_coral_block", 4.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:horn_coral_block", 4.00);

        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:coal", 1.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:charcoal", 1.00);

        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:bone", 2.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:black_dye", 2.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:white_dye", 2.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:red_dye", 4.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:green_dye", 4.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:yellow_dye", 4.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:brown_dye", 8.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:blue_dye", 8.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:obsidian", 256.00);

        // Diamond is set both as a tag and as an item. A diamond item resolves through its item
        // entry first, so the tag value only reaches other items in forge:gems/diamond that have
        // no entry of their own.
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:gems/diamond", 65536.0);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:diamond", 65536.0);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:emerald", 12288.0);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:string", 0.75);
        AAAGlobals.Add_tag_to_AAA_Smeltable("minecraft:wool", 3.00);
        AAAGlobals.Add_tag_to_AAA_Smeltable("minecraft:planks", 0.25);
        AAAGlobals.Add_tag_to_AAA_Smeltable("minecraft:beds", 9.75);
        // 0.25 / 2 evaluates to 0.125. Expressions like this are computed as double and autoboxed
        // into the Double parameter.
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:stick", 0.25 / 2);
        // 16 + 3.0 evaluates to 19.0, and the iron and gold lines below give 128.0 and 192.0.
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:copper_ingot", 16 + 3.0);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:iron_ingot", 64 * 2.0);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:gold_ingot", 64 * 3.0);

        // Math.pow(64, 3) gives 262144.0, already a double.
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:netherite_ingot", Math.pow(64, 3));

        //Farming Values
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:wheat", 1.0 * 2);
        // 9.0 * 2 gives 18.0, nine times the 2.0 set for wheat.
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:hay_block", 9.0 * 2);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:sugar_cane", 5.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:cocoa_beans", 16.00);
        // 4.00 / 1 is simply 4.0.
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:egg", 4.00 / 1);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:carrot", 2.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:potato", 2.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:beetroot", 2.00);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:melon", 4.00 * 4);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:pumpkin", 4.00 * 4);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:cactus", 3.00 * 4);
        // 0.25 / 4 gives 0.0625.
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:bamboo", 0.25 / 4);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:leather", 6.00 * 4);

        // .125 * 3 gives 0.375, and the glowstone line below gives 24.0 * 4 = 96.0.
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:dusts/redstone", .125 * 3);
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:dusts/glowstone", 24.0 * 4);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:slime_ball", 4.00 * 4);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:lapis_lazuli", (2 * 64.0));
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:ender_pearl", (2 * 64.0));
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:blaze_powder", (3 * 64.0));
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:bucket", (6 * 64.0));
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:water_bucket", (6 * 64.0));
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:milk_bucket", 392.0);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:lava_bucket", (10 * 64.0));
        AAAGlobals.Add_item_to_AAA_Smeltable("advanced_arcane_alchemy:liquid_philosopher_stone_bucket", 1384.0);


        //Bees
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:honey_bottle", 64 / 4 + 1.0 / 64);
        // The honey_bottle line above is 64 / 4 + 1.0 / 64. The 64 / 4 is integer division giving
        // 16, plus 0.015625, so the stored value is 16.015625. Honeycomb is 64.0.
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:honeycomb", 1.0 * 64);

        // 1.0 / 64 is 0.015625, which the dump prints as 0.0156250000000000.
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:glass", 1.0 / 64);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:glass_bottle", 1.0 / 64);
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:water_bottle", 1.0 / 64);

        //Misc
        AAAGlobals.Add_item_to_AAA_Smeltable("minecraft:quartz", 32.0 * 3);

        //Mekanism
        AAAGlobals.Add_item_to_AAA_Smeltable("mekanism:pellet_polonium", 8192.0);
        // Keys from namespaces that have no registered items never match a lookup, but they are
        // still written out by AAAGlobals.dump.
        AAAGlobals.Add_item_to_AAA_Smeltable("mekanism:hdpe_pellet", 2.00 * 64);
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:gems/fluorite", 8.00 * 4);
        AAAGlobals.Add_item_to_AAA_Smeltable("mekanism:dust_lithium", 0.125);

        // (11.00) * 2 gives 22.0, and the silver line below gives 64 * 2.5 = 160.0.
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:ingots/aluminum", (11.00) * 2);
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:ingots/silver", 64 * 2.5);
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:ingots/platinum", 64 * 4.0);
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:ingots/nickel", (16.00) * 3);
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:ingots/tin", (16.00) * 3);  // Tin - Copper = Bronze
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:ingots/zinc", (16.00) * 3); //Zinc - Copper = Brass
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:ingots/iridium", (16.00) * 3);
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:ingots/lead", (64.00) * 2);
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:ingots/uranium", (64.00) * 4);
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:ingots/osmium", (64.00) * 3);
        // Math.pow(64, 4) is 16777216.0; vibranium gives 25165824.0 and unobtainium 33554432.0.
        // All of these are far below the 1e64 that AAAGlobals uses for unknown tags, so its >=
        // 1E64 check never discards them.
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:ingots/allthemodium", Math.pow(64, 4));
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:ingots/vibranium", Math.pow(64, 4) * 3.0 / 2.0);
        AAAGlobals.Add_tag_to_AAA_Smeltable("forge:ingots/unobtainium", Math.pow(64, 4) * 2.0);


        //MysticalAg
        AAAGlobals.Add_item_to_AAA_Smeltable("mysticalagriculture:prosperity_shard", 1.00 * 64);
        AAAGlobals.Add_item_to_AAA_Smeltable("mysticalagriculture:prosperity_seed_base", 4.00 * 64);
        AAAGlobals.Add_item_to_AAA_Smeltable("mysticalagriculture:inferium_essence", .50 * 64);
        // Math.pow(64, 3) / 2 gives 131072.0.
        AAAGlobals.Add_item_to_AAA_Smeltable("mysticalagriculture:master_infusion_crystal", Math.pow(64, 3) / 2);
        // (1.00 / 2) * 64 gives 32.0, the same value as inferium_essence above.
        AAAGlobals.Add_item_to_AAA_Smeltable("mysticalagriculture:soulium_dust", (1.00 / 2) * 64);


        //AE2
        AAAGlobals.Add_item_to_AAA_Smeltable("ae2:logic_processor_press", 1152.0);
        AAAGlobals.Add_item_to_AAA_Smeltable("ae2:engineering_processor_press", 1152.0);
        AAAGlobals.Add_item_to_AAA_Smeltable("ae2:calculation_processor_press", 1152.0);
        AAAGlobals.Add_item_to_AAA_Smeltable("ae2:silicon_press", 1152.0);


        AAAGlobals.Add_item_to_AAA_Smeltable("ae2:certus_quartz_crystal", (2.0 * 64));
        AAAGlobals.Add_item_to_AAA_Smeltable("ae2:sky_stone_block", 1.0 * 4);
        AAAGlobals.Add_item_to_AAA_Smeltable("ae2:fluix_crystal", (3.0 * 64));

    }

    /**
     * Handles common setup on the mod bus. Its body only creates an instance, and this class
     * declares no constructor.
     */
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new AAADefaults();
    }

}
