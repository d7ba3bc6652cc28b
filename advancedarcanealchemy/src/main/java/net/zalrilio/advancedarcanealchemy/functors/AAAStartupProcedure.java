/*
 * Loads the mod's settings and smelt-value tables from the game's config/AdvancedArcaneAlchemy
 * folder on common setup and copies the results into static fields used elsewhere. Defaults are
 * loaded first through AAADefaults. AAA_Config.ini is then written from them if absent and read
 * back. AAA_smelt_tags.ini and AAA_smelt_items.ini are each read if present, or else created
 * holding only a section header. Every file is parsed as one key=value pair per line into
 * AAAGlobals, and the final block reads named values back out of AAAGlobals, so it must run after
 * all parsing.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.zalrilio.advancedarcanealchemy.AAADefaults;
import net.zalrilio.advancedarcanealchemy.AAAGlobals;
import net.zalrilio.advancedarcanealchemy.helpers.SmeltValueHelper;
import net.zalrilio.advancedarcanealchemy.network.AdvancedArcaneAlchemyModVariables;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AAAStartupProcedure {
	/**
	 * Forge calls this on the mod event bus during common setup; the public no-argument overload
	 * runs the same load without an event.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		String item_name = "";
		double item_value = 0.0d;
		File file_smelt_items = new File("");
		File file_config = new File("");
		File file_smelt_tags = new File("");

		file_config = new File((FMLPaths.GAMEDIR.get().toString() + "/config/AdvancedArcaneAlchemy/"), File.separator + "AAA_Config.ini");
		// Defaults go in before the file is touched, so a freshly created AAA_Config.ini is
		// written from whatever AAA_Config holds at this point.
		AAADefaults.Settings();
		if(!file_config.exists()){
			try {
				// mkdirs creates the whole folder chain; a failure here is only printed, and the
				// write below still tries.
				file_config.getParentFile().mkdirs();
				file_config.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			try {
				FileWriter file_configwriter = new FileWriter(file_config);
				BufferedWriter file_configbw = new BufferedWriter(file_configwriter);
				// The [MainConfig] header has no '=', so the reader below skips it; each map entry
				// becomes one key=value line.
				file_configbw.write(("[" + "MainConfig" + "]"));
				file_configbw.newLine();
				AAAGlobals.AAA_Config.forEach((key, value) -> {
					try {
						file_configbw.write(key);
						file_configbw.write("=");
						file_configbw.write(value.toString());
						file_configbw.newLine();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				});
				file_configbw.close();
				file_configwriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		// This is checked again rather than placed in an else, so a file just created above is
		// read back in the same pass.
		if (file_config.exists()) {
			try (BufferedReader file_configReader = new BufferedReader(new FileReader(file_config))) {
				String stringiterator = "";
				while ((stringiterator = file_configReader.readLine()) != null) {
					// Only lines with '=' count and text after a second '=' is dropped. A line
					// like 'Speed=' splits to one element, so str_pair[1] throws inside the try
					// and 0.0 is stored; a non-numeric value also gives 0.0.
					if (stringiterator.contains("=")) {
						String[] str_pair = stringiterator.split("=");
						item_name = str_pair[0];
						try {
							item_value = Double.parseDouble(str_pair[1].trim());
						} catch (Exception e) {
							item_value = 0.0d;
						}
						AAAGlobals.Add_to_AAA_Config(item_name, item_value);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Built-in smelt values are set up before the two smelt files are read, so file entries
		// are applied after them.
		AAADefaults.Smeltable();
		file_smelt_tags = new File((FMLPaths.GAMEDIR.get().toString() + "/config/AdvancedArcaneAlchemy/"), File.separator + "AAA_smelt_tags.ini");
		if (file_smelt_tags.exists()) {
			try (BufferedReader file_smelt_tagsReader = new BufferedReader(new FileReader(file_smelt_tags))) {
				String stringiterator = "";
				while ((stringiterator = file_smelt_tagsReader.readLine()) != null) {
					if (stringiterator.contains("=")) {
						String[] str_pair = stringiterator.split("=");
						item_name = str_pair[0];
						try {
							item_value = Double.parseDouble(str_pair[1].trim());
						} catch (Exception e) {
							item_value = 0.0d;
						}
						// Entries here go in as tags, while the items file below goes through the
						// same parsing into Add_item_to_AAA_Smeltable.
						AAAGlobals.Add_tag_to_AAA_Smeltable(item_name, item_value);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			// With no tags file, one holding just a header line is created and nothing is added
			// from it on this run.
			try {
				file_smelt_tags.getParentFile().mkdirs();
				file_smelt_tags.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			try {
				FileWriter file_smelt_tagswriter = new FileWriter(file_smelt_tags);
				BufferedWriter file_smelt_tagsbw = new BufferedWriter(file_smelt_tagswriter);
				file_smelt_tagsbw.write(("[" + "TagSmeltVales" + "]"));
				file_smelt_tagsbw.newLine();
				file_smelt_tagsbw.close();
				file_smelt_tagswriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		file_smelt_items = new File((FMLPaths.GAMEDIR.get().toString() + "/config/AdvancedArcaneAlchemy/"), File.separator + "AAA_smelt_items.ini");
		if (file_smelt_items.exists()) {
			try (BufferedReader file_smelt_itemsReader = new BufferedReader(new FileReader(file_smelt_items))) {
				String stringiterator = "";
				while ((stringiterator = file_smelt_itemsReader.readLine()) != null) {
					if (stringiterator.contains("=")) {
						String[] str_pair = stringiterator.split("=");
						item_name = str_pair[0];
						try {
							item_value = Double.parseDouble(str_pair[1].trim());
						} catch (Exception e) {
							item_value = 0.0d;
						}
						AAAGlobals.Add_item_to_AAA_Smeltable(item_name, item_value);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try {
				file_smelt_items.getParentFile().mkdirs();
				file_smelt_items.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			try {
				FileWriter file_smelt_itemswriter = new FileWriter(file_smelt_items);
				BufferedWriter file_smelt_itemsbw = new BufferedWriter(file_smelt_itemswriter);
				file_smelt_itemsbw.write(("[" + "ItemSmeltValues" + "]"));
				file_smelt_itemsbw.newLine();
				file_smelt_itemsbw.close();
				file_smelt_itemswriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		// Each lookup below runs after both defaults and file entries were added, so these fields
		// take whatever AAAGlobals kept.
		AdvancedArcaneAlchemyModVariables.ACS_MaxEfficiency = AAAGlobals.Check_from_AAA_Config("ACS_MaxEfficiency");
		AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency = AAAGlobals.Check_from_AAA_Config("ACS_MinEfficiency");
		AdvancedArcaneAlchemyModVariables.ACS_EfficiencyStep = AAAGlobals.Check_from_AAA_Config("ACS_EfficiencyStep");
		// The cast truncates toward zero, so a configured 3.9 becomes a depth of 3.
		AdvancedArcaneAlchemyModVariables.ACS_Recursion_Depth = (long) AAAGlobals.Check_from_AAA_Config("ACS_Recursion_Depth");
		// Scaled by 1000 then truncated: a configured 2.5 gives 2500, and 0.0015 gives 1.
		SmeltValueHelper.max_lag = (long) (AAAGlobals.Check_from_AAA_Config("ACS_Max_Lag") * 1000.0D);
		AdvancedArcaneAlchemyModVariables.Chrono_MaxPerformance = AAAGlobals.Check_from_AAA_Config("Chrono_MaxPerformance");
		AdvancedArcaneAlchemyModVariables.Chrono_MinPerformance = AAAGlobals.Check_from_AAA_Config("Chrono_MinPerformance");
		AdvancedArcaneAlchemyModVariables.Chrono_PerformanceStep = AAAGlobals.Check_from_AAA_Config("Chrono_PerformanceStep");
		AdvancedArcaneAlchemyModVariables.AGA_TileCost = AAAGlobals.Check_from_AAA_Config("AGA_TileCost");
		AdvancedArcaneAlchemyModVariables.ATI_MaxEfficiency = AAAGlobals.Check_from_AAA_Config("ATI_MaxEfficiency");
		AdvancedArcaneAlchemyModVariables.ATI_MinEfficiency = AAAGlobals.Check_from_AAA_Config("ATI_MinEfficiency");
		AdvancedArcaneAlchemyModVariables.ATI_EfficiencyStep = AAAGlobals.Check_from_AAA_Config("ATI_EfficiencyStep");
		AdvancedArcaneAlchemyModVariables.Thaumic_Multiplier = AAAGlobals.Check_from_AAA_Config("Thaumic_Multiplier");
	}
}
