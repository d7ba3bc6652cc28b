/*
 * Loads settings at common setup from three key=value files in the game directory's
 * config/AdvancedArcaneAlchemy folder, then copies the results into
 * AdvancedArcaneAlchemyModVariables. Order matters: AAADefaults.Settings() runs first, a missing
 * AAA_Config.ini is written from what AAAGlobals.AAA_Config then holds, and the file is read back
 * so each pair goes through Add_to_AAA_Config. AAADefaults.Smeltable() follows, and the tag and
 * item smelt files are each read into AAAGlobals or, if missing, created with only a header line.
 * The static fields are filled last via Check_from_AAA_Config. IOExceptions are printed and the
 * later steps still run.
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
import net.zalrilio.advancedarcanealchemy.network.AdvancedArcaneAlchemyModVariables;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Registers the class on the mod event bus, which is where Forge posts FMLCommonSetupEvent, so
 * init runs during mod setup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AAAStartupProcedure {   
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        execute();
    }

    /**
     * Public entry with no event; a later call repeats every step, including the reads into
     * AAAGlobals.
     */
    public static void execute() {
        execute(null);
    }

    private static void execute(@Nullable Event event) {
        AAADefaults dflt = new AAADefaults();
        String item_name = "";
        double item_value = 0;
        File file_smelt_items = new File("");
        File file_config = new File("");
        File file_smelt_tags = new File("");
        // Resolves to config/AdvancedArcaneAlchemy/AAA_Config.ini under the game directory; the
        // leading separator in the child name is absorbed when File joins parent and child.
        file_config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/AdvancedArcaneAlchemy/",
                File.separator + "AAA_Config.ini");
        // Must run before the existence check, because when the file is missing the writer below
        // dumps whatever AAA_Config contains after this call.
        dflt.Settings();
        if (!file_config.exists()) {
            try {
                // mkdirs creates the folder chain if needed; if createNewFile fails, the
                // FileWriter below still tries to create the file itself.
                file_config.getParentFile().mkdirs();
                file_config.createNewFile();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
            try {
                FileWriter file_configwriter = new FileWriter(file_config);
                BufferedWriter file_configbw = new BufferedWriter(file_configwriter);
                file_configbw.write("[MainConfig]");
                file_configbw.newLine();
                // Each entry becomes one key=value line using value.toString(); a failed write is
                // printed and the loop goes on with the next entry.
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
                // Closing the BufferedWriter flushes its buffer into the file; without it the
                // pairs written above may not reach disk.
                file_configbw.close();
                file_configwriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Checked again instead of using else, so a file created just above is read straight back
        // in this same run; if creation failed, reading is skipped.
        if (file_config.exists()) {
            try (BufferedReader file_configReader = new BufferedReader(new FileReader(file_config))) {
                String stringiterator = "";
                while ((stringiterator = file_configReader.readLine()) != null) {
                    // Lines without '=' are skipped, which covers the section header written above
                    // and blank lines.
                    if (stringiterator.contains("=")) {
                        // The limit -1 keeps trailing empty strings, so a line such as "key=" yields
                        // an empty value, which convert turns into 0. Text after a second '=' is
                        // ignored.
                        String[] str_pair = stringiterator.split("=", -1);
                        item_name = str_pair[0];
                        // Parses the trimmed value; text that is not a number, such as "on",
                        // becomes 0, while " 2.5 " gives 2.5.
                        item_value = new Object() {
                            double convert(String s) {
                                try {
                                    return Double.parseDouble(s.trim());
                                } catch (Exception e) {
                                }
                                return 0;
                            }
                        }.convert(str_pair[1]);
                        // Only the value is trimmed, so a line "Key = 3" is stored under "Key "
                        // with a trailing space.
                        AAAGlobals.Add_to_AAA_Config(item_name, item_value);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Runs before the smelt files are read, so their pairs are added after this call.
        dflt.Smeltable();
        file_smelt_tags = new File(FMLPaths.GAMEDIR.get().toString() + "/config/AdvancedArcaneAlchemy/",
                File.separator + "AAA_smelt_tags.ini");
        // An existing tag file is read pair by pair; a missing one is only created with a header
        // line, so nothing from it is added until a later start.
        if (file_smelt_tags.exists()) {
            try (BufferedReader file_smelt_tagsReader = new BufferedReader(new FileReader(file_smelt_tags))) {
                String stringiterator = "";
                while ((stringiterator = file_smelt_tagsReader.readLine()) != null) {
                    if (stringiterator.contains("=")) {
                        String[] str_pair = stringiterator.split("=", -1);
                        item_name = str_pair[0];
                        item_value = new Object() {
                            double convert(String s) {
                                try {
                                    return Double.parseDouble(s.trim());
                                } catch (Exception e) {
                                }
                                return 0;
                            }
                        }.convert(str_pair[1]);
                        // Uses the same parsing as the config loop, so a line such as "some:tag="
                        // is added with value 0.
                        AAAGlobals.Add_tag_to_AAA_Smeltable(item_name, item_value);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                file_smelt_tags.getParentFile().mkdirs();
                file_smelt_tags.createNewFile();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
            try {
                FileWriter file_smelt_tagswriter = new FileWriter(file_smelt_tags);
                BufferedWriter file_smelt_tagsbw = new BufferedWriter(file_smelt_tagswriter);
                file_smelt_tagsbw.write("[TagSmeltVales]");
                file_smelt_tagsbw.newLine();
                file_smelt_tagsbw.close();
                file_smelt_tagswriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Same pattern for item values: read when present, otherwise created holding only a header
        // line.
        file_smelt_items = new File(FMLPaths.GAMEDIR.get().toString() + "/config/AdvancedArcaneAlchemy/",
                File.separator + "AAA_smelt_items.ini");
        if (file_smelt_items.exists()) {
            try (BufferedReader file_smelt_itemsReader = new BufferedReader(new FileReader(file_smelt_items))) {
                String stringiterator = "";
                while ((stringiterator = file_smelt_itemsReader.readLine()) != null) {
                    if (stringiterator.contains("=")) {
                        String[] str_pair = stringiterator.split("=", -1);
                        item_name = str_pair[0];
                        item_value = new Object() {
                            double convert(String s) {
                                try {
                                    return Double.parseDouble(s.trim());
                                } catch (Exception e) {
                                }
                                return 0;
                            }
                        }.convert(str_pair[1]);
                        // Pairs go to Add_item_to_AAA_Smeltable rather than the tag list, with the
                        // same 0 fallback for unparsable values.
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
                file_smelt_itemsbw.write("[ItemSmeltValues]");
                file_smelt_itemsbw.newLine();
                file_smelt_itemsbw.close();
                file_smelt_itemswriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Copied last, after every file has been read, so each field gets the value
        // Check_from_AAA_Config reports at that point.
        AdvancedArcaneAlchemyModVariables.ACS_MaxEfficiency = AAAGlobals.Check_from_AAA_Config("ACS_MaxEfficiency");
        AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency = AAAGlobals.Check_from_AAA_Config("ACS_MinEfficiency");
        AdvancedArcaneAlchemyModVariables.ACS_EfficiencyStep = AAAGlobals.Check_from_AAA_Config("ACS_EfficiencyStep");
        // The cast to long truncates toward zero, so 3.9 in the config gives 3 and -2.7 gives -2.
        AdvancedArcaneAlchemyModVariables.ACS_Recursion_Depth = (long) AAAGlobals.Check_from_AAA_Config("ACS_Recursion_Depth");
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
