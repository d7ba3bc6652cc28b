/*
 * Keeps the mod's shared static lookup tables: a named config map and two smelt-value maps, one
 * keyed by item registry name and one by tag name, each created lazily by its adder.
 * Check_from_AAA_Smeltable resolves an item in order: a worthless item gets a tiny fixed value,
 * then its own item entry is tried, then the cheapest of its tags, and otherwise -1. When a server
 * stops, the nested Forge-bus subscriber calls dump, which writes both smelt maps to text files
 * under the game's config folder. Until an adder has run, a map is null, and every reader treats
 * that as empty.
 */
package net.zalrilio.advancedarcanealchemy;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.stream.Stream;

import net.zalrilio.advancedarcanealchemy.helpers.SmeltValueHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.tags.IReverseTag;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AAAGlobals {
    public static BufferedWriter zlogwriter = null;

    public static void zlog(String text) {
    }

    /**
     * Common-setup handler on the mod bus. It only creates an instance, and no state depends on
     * one because every field here is static.
     */
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new AAAGlobals();
    }

    public static HashMap<String, Double> AAA_Config;

    /**
     * A later call with the same name replaces the earlier value.
     */
    public static void Add_to_AAA_Config(String name, Double value) {
        if (AAA_Config == null) {
            AAA_Config = new HashMap<>();
        }
        AAA_Config.put(name, value);
    }

    /**
     * -1 covers both a missing map and a missing key, and a value stored as -1 reads the same way,
     * so callers cannot tell these cases apart.
     */
    public static double Check_from_AAA_Config(String name) {
        if (AAA_Config == null) {
            return -1;
        }
        return AAA_Config.getOrDefault(name, -1.0);
    }

    public static HashMap<String, Double> AAA_Item_Smeltable;

    public static void Add_item_to_AAA_Smeltable(String name, Double value) {
        if (AAA_Item_Smeltable == null) {
            AAA_Item_Smeltable = new HashMap<>();
        }
        AAA_Item_Smeltable.put(name, value);
    }

    public static HashMap<String, Double> AAA_tag_Smeltable;

    public static void Add_tag_to_AAA_Smeltable(String tag_name, Double value) {
        if (AAA_tag_Smeltable == null) {
            AAA_tag_Smeltable = new HashMap<>();
        }
        AAA_tag_Smeltable.put(tag_name, value);
    }

    /**
     * Follows the same -1 rule as Check_from_AAA_Config, covering a null map and an absent name
     * alike.
     */
    public static double Check_item_from_AAA_Smeltable(String name) {
        if (AAA_Item_Smeltable == null) {
            return -1;
        }
        return AAA_Item_Smeltable.getOrDefault(name, -1.0);
    }

    public static double Check_from_AAA_Smeltable(Item it) {
        // A worthless stack returns before any map lookup, so this wins even over an item entry.
        // The 0.000001 is positive and so cannot be mistaken for the -1 "no value" result.
        if (SmeltValueHelper.isWorthless(new ItemStack(it, 1))) {
            AdvancedArcaneAlchemyMod.LOGGER.warn(it.toString() + " is worthless");
            return 0.000001;
        }
        // The key is the registry name in namespace:path form. For example, minecraft:clay finds
        // 1.0 and returns here, and a stored 0 also returns because of the >= 0 test.
        double ret = Check_item_from_AAA_Smeltable(ForgeRegistries.ITEMS.getKey(it).toString());
        if (ret >= 0) {
            return ret;
        }
        // Fall back to the cheapest value among the item's tags; unknown tags count as 1e64, and
        // tags stored as unset (negative) are passed over
        ret = ForgeRegistries.ITEMS.tags().getReverseTag(it).map(IReverseTag::getTagKeys).orElseGet(() -> Stream.of()).map(
                tagKey -> AAA_tag_Smeltable == null ? 1e64 : AAA_tag_Smeltable.getOrDefault(tagKey.f_203868_().toString(), 1e64)
        ).filter(value -> value >= 0).min(Double::compare).orElse(-1.0);
        // This catches two cases: every tag of the item was unknown and scored the 1e64 sentinel,
        // or the item has no tags with a value at all and the result is -1. Both are reported to
        // the caller as -1.
        if (ret >= 1E64) {
            return -1;
        }
        // Otherwise this is the smallest non-negative tag value; for example, tags valued 0.25 and
        // 1e64 give 0.25. An item with no tags gets -1 from orElse and returns it unchanged.
        return ret;
    }

    /**
     * Writes tags first, then items, each file as a header line followed by key=value lines with
     * 16 decimals, such as minecraft:stick=0.1250000000000000. Lines follow HashMap iteration
     * order, so they are not sorted. If FileWriter throws, for example because the target folder
     * does not exist, the outer catch prints it and nothing after that step is written, so a
     * failed tags file also means no items file.
     */
    public static void dump() {
        File file_smelt_tags = new File(
                FMLPaths.GAMEDIR.get().toString() + "/config/AdvancedArcaneAlchemy/",
                File.separator + "AAA_smelt_tags.dump.txt"
        );
        File file_smelt_items = new File(
                FMLPaths.GAMEDIR.get().toString() + "/config/AdvancedArcaneAlchemy/",
                File.separator + "AAA_smelt_items.dump.txt"
        );
        try {
            FileWriter file_smelt_tagswriter = new FileWriter(file_smelt_tags);
            BufferedWriter file_smelt_tagsbw = new BufferedWriter(file_smelt_tagswriter);
            file_smelt_tagsbw.write("[TagSmeltValues]");
            file_smelt_tagsbw.newLine();
            (AAA_tag_Smeltable == null ? new HashMap<String, Double>() : AAA_tag_Smeltable).forEach((key, value) -> {
                // Skips negative entries such as -1. The -0.5 threshold still keeps zero and small
                // positive values like 1/64.
                if (value < -0.5) {
                    return;
                }
                // The forEach lambda cannot throw IOException, so each entry catches its own and
                // the loop goes on with the next key.
                try {
                    file_smelt_tagsbw.write(key);
                    file_smelt_tagsbw.write("=");
                    file_smelt_tagsbw.write(String.format("%.16f", value));
                    file_smelt_tagsbw.newLine();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
            // Closing the buffered writer flushes its buffer to the file, so output still held in
            // the buffer reaches the file.
            file_smelt_tagsbw.close();
            file_smelt_tagswriter.close();
            FileWriter file_smelt_itemswriter = new FileWriter(file_smelt_items);
            BufferedWriter file_smelt_itemsbw = new BufferedWriter(file_smelt_itemswriter);
            file_smelt_itemsbw.write("[ItemSmeltValues]");
            file_smelt_itemsbw.newLine();
            (AAA_Item_Smeltable == null ? new HashMap<String, Double>() : AAA_Item_Smeltable).forEach((key, value) -> {
                if (value < -0.5) {
                    return;
                }
                try {
                    file_smelt_itemsbw.write(key);
                    file_smelt_itemsbw.write("=");
                    file_smelt_itemsbw.write(String.format("%.16f", value));
                    file_smelt_itemsbw.newLine();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
            file_smelt_itemsbw.close();
            file_smelt_itemswriter.close();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * With no bus given, this subscriber registers on the Forge event bus, where the server
     * lifecycle events are posted.
     */
    @Mod.EventBusSubscriber
    private static class ForgeBusEvents {
        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
        }

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public static void clientLoad(FMLClientSetupEvent event) {
        }

        /**
         * Dumps the current smelt maps each time a server shuts down, including an integrated
         * single-player server.
         */
        @SubscribeEvent
        public static void serverStopping(ServerStoppingEvent event) {
            dump();
        }
    }
}
