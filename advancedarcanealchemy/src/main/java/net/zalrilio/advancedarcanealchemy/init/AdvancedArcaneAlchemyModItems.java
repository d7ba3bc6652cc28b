/*
 * Declares every item of the advanced_arcane_alchemy namespace in one DeferredRegister. Plain
 * items are added with a supplier that builds their own item class. Each block from
 * AdvancedArcaneAlchemyModBlocks gets a BlockItem through the block helper, and every one of those
 * calls passes TAB_ADVANCED_ARCANE_ALCHEMY. The static fields are initialised in the order they
 * appear, and each one only adds a named supplier to REGISTRY. No item object exists until Forge
 * runs those suppliers during item registration, and the RegistryObject fields are the handles
 * used to reach the items after that.
 */
package net.zalrilio.advancedarcanealchemy.init;

import net.zalrilio.advancedarcanealchemy.item.AetherGem;
import net.zalrilio.advancedarcanealchemy.item.AlchemyAspectItem;
import net.zalrilio.advancedarcanealchemy.item.AlchemyAspectItem2;
import net.zalrilio.advancedarcanealchemy.item.AlchemyAspectItem3;
import net.zalrilio.advancedarcanealchemy.item.AlchemyEfficiencyUpgradeItem;
import net.zalrilio.advancedarcanealchemy.item.AlchemyPerformanceUpgradeItem;
import net.zalrilio.advancedarcanealchemy.item.LifeGem;
import net.zalrilio.advancedarcanealchemy.item.LiquidAetherItem;
import net.zalrilio.advancedarcanealchemy.item.LiquidLifeItem;
import net.zalrilio.advancedarcanealchemy.item.LiquidPhilosopherStoneItem;
import net.zalrilio.advancedarcanealchemy.item.LiquidThaumiumItem;
import net.zalrilio.advancedarcanealchemy.item.PhiloGem;
import net.zalrilio.advancedarcanealchemy.item.ThaumGem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AdvancedArcaneAlchemyModItems {
	/**
	 * REGISTRY must stay the first field. Static initialisers run top to bottom, and every later
	 * field calls REGISTRY.register or block(), which would hit a null REGISTRY if it were
	 * declared below them. The string is the namespace of every id created here.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "advanced_arcane_alchemy");
	/**
	 * Each register call stores only a supplier, and the item is built later, when the item
	 * registry event fires. get() on the returned RegistryObject works only after that. The
	 * string, not the field name, is the item id: ALCHEMY_ASPECT_2 is registered as
	 * alchemy_aspect2. DeferredRegister rejects a second entry with the same string.
	 */
	public static final RegistryObject<Item> ALCHEMY_ASPECT = REGISTRY.register("alchemy_aspect", () -> new AlchemyAspectItem());
	public static final RegistryObject<Item> ALCHEMY_ASPECT_2 = REGISTRY.register("alchemy_aspect2", () -> new AlchemyAspectItem2());
	public static final RegistryObject<Item> ALCHEMY_ASPECT_3 = REGISTRY.register("alchemy_aspect3", () -> new AlchemyAspectItem3());
	/**
	 * Block items take their id from the block's own RegistryObject inside block(), so no id
	 * string is repeated here. Reading the AdvancedArcaneAlchemyModBlocks field triggers that
	 * class's static initialisation if it has not run yet. block() calls getId() on it at once, so
	 * the field must already hold a RegistryObject.
	 */
	public static final RegistryObject<Item> ALCHEMY_SMELTER = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> LIQUID_PHILOSOPHER_STONE_BUCKET = REGISTRY.register("liquid_philosopher_stone_bucket", () -> new LiquidPhilosopherStoneItem());
	public static final RegistryObject<Item> LIQUID_THAUMIUM_BUCKET = REGISTRY.register("liquid_thaumium_bucket", () -> new LiquidThaumiumItem());
	public static final RegistryObject<Item> LIQUID_AETHER_BUCKET = REGISTRY.register("liquid_aether_bucket", () -> new LiquidAetherItem());
	public static final RegistryObject<Item> ALCHEMY_CHRONOTRON = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CHRONOTRON, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CHRONOTRON_2 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CHRONOTRON_2, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_SMELTER_2 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_2, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_SMELTER_3 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_3, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_SMELTER_4 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_4, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_SMELTER_5 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_5, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_SMELTER_6 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_6, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_SMELTER_7 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_7, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_SMELTER_8 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_8, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_SMELTER_9 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_9, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CHRONOTRON_3 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CHRONOTRON_3, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CHRONOTRON_4 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CHRONOTRON_4, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CREATION_STATION = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	/**
	 * Upgrade items are registered directly with their own class rather than through block(), so
	 * they carry no block and take no tab argument here.
	 */
	public static final RegistryObject<Item> ALCHEMY_EFFICIENCY_UPGRADE = REGISTRY.register("alchemy_efficiency_upgrade", () -> new AlchemyEfficiencyUpgradeItem());
	public static final RegistryObject<Item> ALCHEMY_PERFORMANCE_UPGRADE = REGISTRY.register("alchemy_performance_upgrade", () -> new AlchemyPerformanceUpgradeItem());
	public static final RegistryObject<Item> ALCHEMY_CREATION_STATION_2 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_2, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CREATION_STATION_3 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_3, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CREATION_STATION_4 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_4, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CREATION_STATION_5 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_5, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CREATION_STATION_6 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_6, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CREATION_STATION_7 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_7, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CREATION_STATION_8 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_8, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CREATION_STATION_9 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_9, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> BLACK_BOX_BLOCK = block(AdvancedArcaneAlchemyModBlocks.BLACK_BOX_BLOCK, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> BLACK_BOX_BLOCK_1 = block(AdvancedArcaneAlchemyModBlocks.BLACK_BOX_BLOCK_1, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> BLACK_BOX_BLOCK_2 = block(AdvancedArcaneAlchemyModBlocks.BLACK_BOX_BLOCK_2, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_GROWTH_ACCELERATOR = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_GROWTH_ACCELERATOR, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_EXTRACTOR = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_EXTRACTOR, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_INSCRIBER = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_INSCRIBER, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_EXTRACTOR2 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_EXTRACTOR2, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_INSCRIBER2 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_INSCRIBER2, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_EXTRACTOR3 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_EXTRACTOR3, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_INSCRIBER3 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_INSCRIBER3, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_EXTRACTOR4 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_EXTRACTOR4, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_THAUM_INSCRIBER4 = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_INSCRIBER4, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_CRYSTALIZER = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_CRYSTALIZER, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> ALCHEMY_DECRYSTALIZER = block(AdvancedArcaneAlchemyModBlocks.ALCHEMY_DECRYSTALIZER, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);
	public static final RegistryObject<Item> CHEESE_BLOCK = block(AdvancedArcaneAlchemyModBlocks.CHEESE_BLOCK, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);

	/**
	 * AetherGem::new is the same supplier as () -> new AetherGem(). It fits Supplier only because
	 * the class has a no-argument constructor, and each run of the supplier makes a new instance.
	 */
	public static final RegistryObject<Item> AETHER_GEM = REGISTRY.register("aether_gem", AetherGem::new);
	public static final RegistryObject<Item> LIFE_GEM = REGISTRY.register("life_gem", LifeGem::new);
	public static final RegistryObject<Item> PHILO_GEM = REGISTRY.register("philo_gem", PhiloGem::new);
	public static final RegistryObject<Item> THAUM_GEM = REGISTRY.register("thaum_gem", ThaumGem::new);
	public static final RegistryObject<Item> LIQUID_LIFE_BUCKET = REGISTRY.register("liquid_life_bucket", () -> new LiquidLifeItem());

	/**
	 * Its place after the other fields has no effect on its id, only on when this field is
	 * initialised within the class.
	 */
	public static final RegistryObject<Item> ULTRA_DENSE_OBSIDIAN_BLOCK = block(AdvancedArcaneAlchemyModBlocks.ULTRA_DENSE_OBSIDIAN_BLOCK, AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY);

	/**
	 * Wraps a registered block in a BlockItem under the same id. getId() is read right away while
	 * the field is initialised, but block.get() runs only inside the supplier, when the item
	 * registry is filled. Forge fills blocks before items, so the block exists by then. For
	 * example, block(AdvancedArcaneAlchemyModBlocks.CHEESE_BLOCK, tab) registers an item whose
	 * name is CHEESE_BLOCK's id passed through m_135815_, and whose BlockItem wraps that block.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// A new Item.Properties is made on each run of the supplier, and tab is handed to it
		// through m_41491_.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
