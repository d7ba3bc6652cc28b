/*
 * Supplies Just Enough Items with a plugin that attaches a fixed text description to each of the
 * mod's machine, block and upgrade items. JEI finds the class through its annotation and
 * identifies it by the id from getPluginUid. It then calls registerRecipes with a registry, which
 * pairs a one-item stack for every tier of an item with the shared description of its family. The
 * descriptions are static fields built when the class loads, so every tier of a family shows the
 * same text.
 */
package net.zalrilio.advancedarcanealchemy;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeRegistration;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class AdvancedArcaneAlchemyJustEnoughItemsIntegration implements IModPlugin {

	/**
	 * The id pairs the mod's namespace with a fixed path, so it cannot clash with another mod's
	 * plugin that uses the same path.
	 */
	@Override
	public ResourceLocation getPluginUid() {
		return new ResourceLocation(AdvancedArcaneAlchemyMod.MODID, "jei_plugin");
	}

	/**
	 * Each description is built once when the class loads and reused for every tier of its family.
	 * The embedded newline sequences start new lines in the text, and the leading space on most
	 * lines indents them.
	 */
	public static Component
	ASPECT_DESC=Component.m_237113_(" Used in crafting Alchemy Apparatus.\n Can check state of a machine.\n Can unjam a machine."),
	CHRONOTRON_DESC=Component.m_237113_(" Converts time into Aether.\n Accepts Performance Upgrades. "),
	CREATION_DESC=Component.m_237113_(" Converts Philosopher`s Stone into already known items.\n Accepts Efficiency Upgrades. "),
	CRYSTALIZER_DESC=Component.m_237113_(" Converts fluids into crystals.\n Needs Black Box or Hopper to extract output. "),
	DECRYSTALIZER_DESC=Component.m_237113_(" Converts crystals into fluids.\n Needs Black Box or Hopper to import input. "),
	GROWTH_DESC=Component.m_237113_(" Converts near Dirt Blocks into Wet Farmlands.\n Uses Aether to bonemeal crops. "),
	SMELTER_DESC=Component.m_237113_(" Converts most items into pure form of philosopher stone. "),
	THAUM_EXTRACTOR_DESC=Component.m_237113_("Converts Enchants into pure form of thaumium. "),
	THAUM_INSCRIBER_DESC=Component.m_237113_("Converts thaumium into already known Enchants.\n Accepts Efficiency Upgrades. "),
	BLACK_BOX_DESC=Component.m_237113_("Can store and transfer items and fluids.\n You cannot see what is inside, but you can export/import insideous things."),
	EFFICIENCY_DESC=Component.m_237113_("Increases Efficiency of Apparatus that use it.\n Makes the Machines to use less fluid. "),
	PERFORMANCE_DESC=Component.m_237113_("Increases Performance of Apparatus that use it.\n Makes the Machines process faster. ");

	@Override
	public void registerRecipes (IRecipeRegistration registry) {
		// The three aspect tiers share one text. Each .get() resolves a registered item, so this
		// must run only after the mod's item registry has been filled.
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_ASPECT.get (),1),ASPECT_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_ASPECT_2.get (),1),ASPECT_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_ASPECT_3.get (),1),ASPECT_DESC);
		// Four chronotron tiers, all sharing one text.
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_CHRONOTRON.get (),1),CHRONOTRON_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_CHRONOTRON_2.get (),1),CHRONOTRON_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_CHRONOTRON_3.get (),1),CHRONOTRON_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_CHRONOTRON_4.get (),1),CHRONOTRON_DESC);
		// Nine creation station tiers, numbered upward from the unsuffixed base item.
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_CREATION_STATION.get (),1),CREATION_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_CREATION_STATION_2.get (),1),CREATION_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_CREATION_STATION_3.get (),1),CREATION_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_CREATION_STATION_4.get (),1),CREATION_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_CREATION_STATION_5.get (),1),CREATION_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_CREATION_STATION_6.get (),1),CREATION_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_CREATION_STATION_7.get (),1),CREATION_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_CREATION_STATION_8.get (),1),CREATION_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_CREATION_STATION_9.get (),1),CREATION_DESC);
		// Each single-tier machine gets its own description.
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_CRYSTALIZER.get (),1),CRYSTALIZER_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_DECRYSTALIZER.get (),1),DECRYSTALIZER_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_GROWTH_ACCELERATOR.get (),1),GROWTH_DESC);
		// Nine smelter tiers share one description.
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_SMELTER.get (),1),SMELTER_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_SMELTER_2.get (),1),SMELTER_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_SMELTER_3.get (),1),SMELTER_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_SMELTER_4.get (),1),SMELTER_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_SMELTER_5.get (),1),SMELTER_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_SMELTER_6.get (),1),SMELTER_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_SMELTER_7.get (),1),SMELTER_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_SMELTER_8.get (),1),SMELTER_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_SMELTER_9.get (),1),SMELTER_DESC);
		// Extractor and inscriber tiers use suffixes without an underscore, unlike the other
		// families. Each family of four shares one text.
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_THAUM_EXTRACTOR.get (),1),THAUM_EXTRACTOR_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_THAUM_EXTRACTOR2.get (),1),THAUM_EXTRACTOR_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_THAUM_EXTRACTOR3.get (),1),THAUM_EXTRACTOR_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_THAUM_EXTRACTOR4.get (),1),THAUM_EXTRACTOR_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_THAUM_INSCRIBER.get (),1),THAUM_INSCRIBER_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_THAUM_INSCRIBER2.get (),1),THAUM_INSCRIBER_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_THAUM_INSCRIBER3.get (),1),THAUM_INSCRIBER_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_THAUM_INSCRIBER4.get (),1),THAUM_INSCRIBER_DESC);
		// The three black box items start at the unsuffixed base and continue with suffixes 1 and
		// 2.
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.BLACK_BOX_BLOCK.get (),1),BLACK_BOX_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.BLACK_BOX_BLOCK_1.get (),1),BLACK_BOX_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.BLACK_BOX_BLOCK_2.get (),1),BLACK_BOX_DESC);
		// The two upgrade items end the list, each with its own text.
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_PERFORMANCE_UPGRADE.get (),1),PERFORMANCE_DESC);
		registry.addItemStackInfo (new ItemStack (AdvancedArcaneAlchemyModItems.ALCHEMY_EFFICIENCY_UPGRADE.get (),1),EFFICIENCY_DESC);
	}
}
