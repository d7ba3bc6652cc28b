/*
 * Collects every item of the mod in one deferred item registry. Standalone items are queued
 * straight from their class constructors. Blocks get matching block items through the block
 * helper, which places them in the mod's creative tab. The class depends on two earlier steps: the
 * creative tab must already be built when this class initializes, and the referenced blocks must
 * be registered before the item registry event runs. Nothing here is created until REGISTRY is
 * registered on an event bus and that event fires.
 */
package net.zalrilio.advancedarcanealchemy.init;

import net.zalrilio.advancedarcanealchemy.item.AlchemyAspectItem;
import net.zalrilio.advancedarcanealchemy.item.AlchemyAspectItem2;
import net.zalrilio.advancedarcanealchemy.item.AlchemyAspectItem3;
import net.zalrilio.advancedarcanealchemy.item.AlchemyEfficiencyUpgradeItem;
import net.zalrilio.advancedarcanealchemy.item.AlchemyPerformanceUpgradeItem;
import net.zalrilio.advancedarcanealchemy.item.LiquidAetherItem;
import net.zalrilio.advancedarcanealchemy.item.LiquidPhilosopherStoneItem;
import net.zalrilio.advancedarcanealchemy.item.LiquidThaumiumItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AdvancedArcaneAlchemyModItems {
	/**
	 * Declared first because static fields initialize in textual order and every field below calls
	 * register on it. If it came later, it would still be null and class initialization would
	 * throw.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"advanced_arcane_alchemy");
	/**
	 * Items queued this way take their properties and any tab only from their own constructors,
	 * unlike the block items below, which get the tab passed in.
	 */
	public static final RegistryObject<Item> ALCHEMY_ASPECT = REGISTRY.register("alchemy_aspect",
			AlchemyAspectItem::new);
	public static final RegistryObject<Item> ALCHEMY_ASPECT_2 = REGISTRY.register("alchemy_aspect2",
			AlchemyAspectItem2::new);
	public static final RegistryObject<Item> ALCHEMY_ASPECT_3 = REGISTRY.register("alchemy_aspect3",
			AlchemyAspectItem3::new);
	/**
	 * The tab value is copied when this field initializes, not when the item is built. If the tab
	 * has not been built by then, this block item keeps a null tab even if the tab is built
	 * afterwards.
	 */
	public static final RegistryObject<Item> ALCHEMY_SMELTER = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER,
			AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	/**
	 * Bucket items are built by their own classes rather than the block helper, so no BlockItem is
	 * created for them here.
	 */
	public static final RegistryObject<Item> LIQUID_PHILOSOPHER_STONE_BUCKET = REGISTRY
			.register("liquid_philosopher_stone_bucket", LiquidPhilosopherStoneItem::new);
	public static final RegistryObject<Item> LIQUID_THAUMIUM_BUCKET = REGISTRY.register("liquid_thaumium_bucket",
			LiquidThaumiumItem::new);
	public static final RegistryObject<Item> LIQUID_AETHER_BUCKET = REGISTRY.register("liquid_aether_bucket",
			LiquidAetherItem::new);
	/**
	 * The order of these fields does not have to match the order in which blocks are declared,
	 * since each block object is only dereferenced inside the helper's supplier.
	 */
	public static final RegistryObject<Item> ALCHEMY_CHRONOTRON = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CHRONOTRON,
			AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CHRONOTRON_2 = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_CHRONOTRON_2, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_SMELTER_2 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_2,
			AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_SMELTER_3 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_3,
			AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_SMELTER_4 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_4,
			AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CHRONOTRON_3 = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_CHRONOTRON_3, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CHRONOTRON_4 = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_CHRONOTRON_4, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CREATION_STATION = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	/**
	 * Upgrade items are plain registrations like the aspects and receive no tab from this class.
	 */
	public static final RegistryObject<Item> ALCHEMY_EFFICIENCY_UPGRADE = REGISTRY.register("alchemy_efficiency_upgrade",
			AlchemyEfficiencyUpgradeItem::new);
	public static final RegistryObject<Item> ALCHEMY_PERFORMANCE_UPGRADE = REGISTRY
			.register("alchemy_performance_upgrade", AlchemyPerformanceUpgradeItem::new);
	public static final RegistryObject<Item> ALCHEMY_CREATION_STATION_2 = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_2, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CREATION_STATION_3 = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_3, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CREATION_STATION_4 = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_4, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	/**
	 * Each block passed to the helper must be a distinct registered block, because the item name
	 * comes from the block's id and two items with one name would clash in the registry.
	 */
	public static final RegistryObject<Item> BLACK_BOX_BLOCK = block(AdvancedArcaneAlchemyModBlocks.BLACK_BOX_BLOCK,
			AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> BLACK_BOX_BLOCK_1 = block(AdvancedArcaneAlchemyModBlocks.BLACK_BOX_BLOCK_1,
			AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> BLACK_BOX_BLOCK_2 = block(AdvancedArcaneAlchemyModBlocks.BLACK_BOX_BLOCK_2,
			AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_GROWTH_ACCELERATOR = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_GROWTH_ACCELERATOR, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_EXTRACTOR = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_EXTRACTOR, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_INSCRIBER = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_INSCRIBER, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_EXTRACTOR2 = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_EXTRACTOR2, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_INSCRIBER2 = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_INSCRIBER2, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_EXTRACTOR3 = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_EXTRACTOR3, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_INSCRIBER3 = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_INSCRIBER3, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_EXTRACTOR4 = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_EXTRACTOR4, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_INSCRIBER4 = block(
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_INSCRIBER4, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);

	/**
	 * The item is named from the block's registry id, so each block and its item share a name.
	 * block.get() sits inside the supplier, which defers it until the item registry event, after
	 * blocks exist. The properties carry the tab captured when this method was called.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
