/*
 * Holds three global string-to-double tables in static HashMaps: settings, smelt values by item
 * registry id, and smelt values by tag id. Each Add_ method creates its map on first use. The
 * Check_ methods read the tables back and answer -1 when a map or key is missing.
 * Check_from_AAA_Smeltable resolves an Item by trying a worthless check, then the item table, then
 * the lowest tag value. On each server stop, the nested Forge-bus handler writes both smelt tables
 * to text files through dump.
 */
package net.zalrilio.advancedarcanealchemy;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.stream.Stream;

import net.zalrilio.advancedarcanealchemy.functors.AlchemySmelterGetSmeltValueProcedure;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AAAGlobals {
    public static BufferedWriter zlogwriter = null;
	
    public static void zlog(String text) {
    	// debug logging hook; does nothing
    }

	public static HashMap<String, Double> AAA_Config;
	public static void Add_to_AAA_Config(String s, Double d) {
		if (AAA_Config == null) {
			AAA_Config = new HashMap<String, Double>();
		}
		AAA_Config.put(s, d);
	}
	/**
	 * A key stored with -1 reads the same as a missing key.
	 */
	public static double Check_from_AAA_Config(String s) {
		if (AAA_Config == null) {
			return -1;
		}
		return AAA_Config.getOrDefault(s, -1.0);
	}	
	
	public static HashMap<String, Double> AAA_Item_Smeltable;
	public static HashMap<String, Double> AAA_tag_Smeltable;
	public static void Add_item_to_AAA_Smeltable(String s, Double d) {
		if (AAA_Item_Smeltable == null) {
			AAA_Item_Smeltable = new HashMap<String, Double>();
		}
		AAA_Item_Smeltable.put(s, d);
	}
	public static void Add_tag_to_AAA_Smeltable(String s, Double d) {
		if (AAA_tag_Smeltable == null) {
			AAA_tag_Smeltable = new HashMap<String, Double>();
		}
		AAA_tag_Smeltable.put(s, d);
	}
	public static double Check_item_from_AAA_Smeltable(String s) {
		if (AAA_Item_Smeltable == null) {
			return -1;
		}
		return AAA_Item_Smeltable.getOrDefault(s, -1.0);
	}
	/**
	 * The worthless check runs first, so a worthless item gets 1.0e-6 even when the item table
	 * lists it, and a warning is logged on every such call.
	 */
	public static double Check_from_AAA_Smeltable(Item it) {
		if (AlchemySmelterGetSmeltValueProcedure.isWorthless(new ItemStack(it,1)))
		{
			AdvancedArcaneAlchemyMod.LOGGER.warn(it.toString()+" is worthless");
			return 1.0e-6; 
		}
		double ret = -1.0;
        ret = Check_item_from_AAA_Smeltable(ForgeRegistries.ITEMS.getKey(it).toString());
		// The test is >= 0, so an item stored with 0 returns 0 and its tags are not consulted.
		if (ret >= 0)
		{
			return ret;
		}
		// lowest value among the item's tags; tags without a value count as 1e64, and tags stored
		// as unset (negative) are passed over
		ret = ForgeRegistries.ITEMS.tags().getReverseTag(it).map(reverseTag -> {
            return reverseTag.getTagKeys();
        }).orElseGet(() -> {
            return Stream.empty();
        }).map(tag -> {
            return AAA_tag_Smeltable == null ? 1.0e64 : AAA_tag_Smeltable.getOrDefault(tag.f_203868_().toString(), 1.0e64);
        }).filter(value -> value >= 0).min((left, right) -> {
            return Double.compare(left, right);
        }).orElse(-1.0);
		// A minimum of 1e64 means none of the item's tags had an entry (or the tag table is null),
		// so -1 is returned. An item with no tags gets -1 from orElse on the empty stream.
		// Example: tags worth 0.25 and 1e64 give 0.25.
		if (ret >= 1.0e64)
		{
			return -1;
		}
		
		return ret;
	}
	
	/**
	 * Writes both smelt tables as name=value lines under a section header, to two files in
	 * config/AdvancedArcaneAlchemy in the game directory, replacing earlier dumps. One try covers
	 * both files, so an IOException on the tag file, such as a missing directory, also skips the
	 * item file.
	 */
	public static void dump()
	{
        try {
  		        File file_smelt_tags = new File(FMLPaths.GAMEDIR.get().toString() +  "/config/AdvancedArcaneAlchemy/", File.separator + "AAA_smelt_tags.dump.txt");
				File file_smelt_items = new File(FMLPaths.GAMEDIR.get().toString() +  "/config/AdvancedArcaneAlchemy/", File.separator + "AAA_smelt_items.dump.txt");
  		        
  		      FileWriter file_smelt_tagswriter = null;
  		      file_smelt_tagswriter = new FileWriter(file_smelt_tags);
  		      BufferedWriter file_smelt_tagsbw = new BufferedWriter(file_smelt_tagswriter);
  		      
  		      file_smelt_tagsbw.write("[TagSmeltValues]");
  		      file_smelt_tagsbw.newLine();
  		      (AAA_tag_Smeltable == null ? new HashMap<String, Double>() : AAA_tag_Smeltable).forEach((str, dbl) -> {
				  // Values below -0.5 are left out, so entries holding the -1 sentinel do not
				  // appear in the dump. A write error on one entry is printed and the remaining
				  // entries are still written.
				  if (dbl < -0.5)
				  {
				  	return;
				  }
  		        try {
  		          file_smelt_tagsbw.write(str);
				  file_smelt_tagsbw.write("=");
				  // %.16f prints fixed-point with sixteen decimals: 0.25 becomes
				  // 0.2500000000000000, and values under 1e-16 print as all zeros.
				  file_smelt_tagsbw.write(String.format("%.16f", dbl));
                  file_smelt_tagsbw.newLine();
  		        } catch (IOException exception1) {
  		          exception1.printStackTrace();
                }
              });
  		      file_smelt_tagsbw.close();
		      file_smelt_tagswriter.close();
		      
		      FileWriter file_smelt_itemswriter = null;
              file_smelt_itemswriter = new FileWriter(file_smelt_items);
  		      BufferedWriter file_smelt_itemsbw = new BufferedWriter(file_smelt_itemswriter);
  		      
  		      file_smelt_itemsbw.write("[ItemSmeltValues]");
  		      file_smelt_itemsbw.newLine();
  		      (AAA_Item_Smeltable == null ? new HashMap<String, Double>() : AAA_Item_Smeltable).forEach((str, dbl) -> {
				  if (dbl < -0.5)
				  {
				  	return;
				  }
  		        try {
  		          file_smelt_itemsbw.write(str);
				  file_smelt_itemsbw.write("=");
				  file_smelt_itemsbw.write(String.format("%.16f", dbl));
                  file_smelt_itemsbw.newLine();
  		        } catch (IOException exception1) {
  		          exception1.printStackTrace();
                }
              });
  		      file_smelt_itemsbw.close();
		      file_smelt_itemswriter.close();
  		      
        } catch(IOException exception) {
  		  exception.printStackTrace();
        }
	}

    /**
     * With no bus argument this nested class is registered on the Forge bus, which carries the
     * server events, unlike the outer class, which is on the mod bus.
     */
    @Mod.EventBusSubscriber
	private static class ForgeBusEvents {
		@SubscribeEvent
		public static void addFeatureToBiomes(BiomeLoadingEvent event) {

		}

		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {

		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {

		}

		@SubscribeEvent
		public static void serverStopping(ServerStoppingEvent event) {
			// Runs on every server stop, so the dump shows the tables as they stand at that
			// moment.
			dump();
		}
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new AAAGlobals();
	}
}
