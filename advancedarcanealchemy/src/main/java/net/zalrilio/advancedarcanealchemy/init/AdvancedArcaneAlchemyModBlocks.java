/*
 * Declares the mod's blocks as entries of one Forge deferred register under the namespace
 * advanced_arcane_alchemy, each pairing a registry path with a supplier that builds the block.
 * Nothing is constructed when the class loads. The suppliers run only once REGISTRY has been
 * attached to the mod event bus and Forge fires block registration. From then on each
 * RegistryObject hands back its instance through get(). Four entries, the liquid ones, are typed
 * RegistryObject<LiquidBlock>; the rest are RegistryObject<Block>.
 */
package net.zalrilio.advancedarcanealchemy.init;

import net.zalrilio.advancedarcanealchemy.block.AlchemyChronotron2Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyChronotron3Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyChronotron4Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyChronotronBlock;
import net.zalrilio.advancedarcanealchemy.block.AlchemyCreationStation2Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyCreationStation3Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyCreationStation4Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyCreationStation5Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyCreationStation6Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyCreationStation7Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyCreationStation8Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyCreationStation9Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyCreationStationBlock;
import net.zalrilio.advancedarcanealchemy.block.AlchemyCrystalizerBlock;
import net.zalrilio.advancedarcanealchemy.block.AlchemyDecrystalizerBlock;
import net.zalrilio.advancedarcanealchemy.block.AlchemyGrowthAcceleratorBlock;
import net.zalrilio.advancedarcanealchemy.block.AlchemySmelter2Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemySmelter3Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemySmelter4Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemySmelter5Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemySmelter6Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemySmelter7Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemySmelter8Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemySmelter9Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemySmelterBlock;
import net.zalrilio.advancedarcanealchemy.block.AlchemyThaumExtractor2Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyThaumExtractor3Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyThaumExtractor4Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyThaumExtractorBlock;
import net.zalrilio.advancedarcanealchemy.block.AlchemyThaumInscriber2Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyThaumInscriber3Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyThaumInscriber4Block;
import net.zalrilio.advancedarcanealchemy.block.AlchemyThaumInscriberBlock;
import net.zalrilio.advancedarcanealchemy.block.BlackBoxBlock1Block;
import net.zalrilio.advancedarcanealchemy.block.BlackBoxBlock2Block;
import net.zalrilio.advancedarcanealchemy.block.BlackBoxBlockBlock;
import net.zalrilio.advancedarcanealchemy.block.CheeseBlock;
import net.zalrilio.advancedarcanealchemy.block.LiquidAetherBlock;
import net.zalrilio.advancedarcanealchemy.block.LiquidPhilosopherStoneBlock;
import net.zalrilio.advancedarcanealchemy.block.LiquidThaumiumBlock;
import net.zalrilio.advancedarcanealchemy.block.UltraDenseObsidianBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static handles and no instance state; calling get() on any of them before block
 * registration has run fails, so code that reads these fields at class-load time breaks.
 */
public class AdvancedArcaneAlchemyModBlocks {
	/**
	 * REGISTRY has to stay above every entry, because static fields initialize top to bottom and
	 * an entry declared earlier would call register on a still-null field, failing class
	 * initialization. The namespace is joined with each path, so alchemy_smelter becomes
	 * advanced_arcane_alchemy:alchemy_smelter, and a path used twice is rejected by the register.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"advanced_arcane_alchemy");
	/**
	 * A lambda is passed rather than a ready block so that AlchemySmelterBlock is built inside the
	 * registry event instead of while this class initializes; the same holds for every entry
	 * below.
	 */
	public static final RegistryObject<Block> ALCHEMY_SMELTER = REGISTRY.register("alchemy_smelter",
			() -> new AlchemySmelterBlock());
	/**
	 * Each liquid block class hands its source fluid (not the flowing one) over as a supplier, so
	 * the block can be built before the fluid has been resolved.
	 */
	public static final RegistryObject<LiquidBlock> LIQUID_PHILOSOPHER_STONE = REGISTRY.register(
			"liquid_philosopher_stone",
			() -> new LiquidPhilosopherStoneBlock());
	/**
	 * Typing the handle as RegistryObject<LiquidBlock> lets callers use get() as a LiquidBlock
	 * without a cast, and it only compiles because LiquidAetherBlock is a LiquidBlock subtype.
	 */
	public static final RegistryObject<LiquidBlock> LIQUID_AETHER = REGISTRY.register("liquid_aether",
			() -> new LiquidAetherBlock());
	public static final RegistryObject<LiquidBlock> LIQUID_THAUMIUM = REGISTRY.register("liquid_thaumium",
			() -> new LiquidThaumiumBlock());
	/**
	 * The unsuffixed ALCHEMY_CHRONOTRON is its own block and id; tiers 2 to 4 are separate classes
	 * with ids such as alchemy_chronotron_2, and tiers 3 and 4 sit further down, which changes
	 * nothing about their ids.
	 */
	public static final RegistryObject<Block> ALCHEMY_CHRONOTRON = REGISTRY.register("alchemy_chronotron",
			() -> new AlchemyChronotronBlock());
	public static final RegistryObject<Block> ALCHEMY_CHRONOTRON_2 = REGISTRY.register("alchemy_chronotron_2",
			() -> new AlchemyChronotron2Block());
	/**
	 * Smelter tiers 2 to 9 each have a class and an id of the form alchemy_smelter_N; a new tier
	 * needs both a new class and a path not used elsewhere in this register.
	 */
	public static final RegistryObject<Block> ALCHEMY_SMELTER_2 = REGISTRY.register("alchemy_smelter_2",
			() -> new AlchemySmelter2Block());
	public static final RegistryObject<Block> ALCHEMY_SMELTER_3 = REGISTRY.register("alchemy_smelter_3",
			() -> new AlchemySmelter3Block());
	public static final RegistryObject<Block> ALCHEMY_SMELTER_4 = REGISTRY.register("alchemy_smelter_4",
			() -> new AlchemySmelter4Block());
	public static final RegistryObject<Block> ALCHEMY_SMELTER_5 = REGISTRY.register("alchemy_smelter_5",
			() -> new AlchemySmelter5Block());
	public static final RegistryObject<Block> ALCHEMY_SMELTER_6 = REGISTRY.register("alchemy_smelter_6",
			() -> new AlchemySmelter6Block());
	public static final RegistryObject<Block> ALCHEMY_SMELTER_7 = REGISTRY.register("alchemy_smelter_7",
			() -> new AlchemySmelter7Block());
	public static final RegistryObject<Block> ALCHEMY_SMELTER_8 = REGISTRY.register("alchemy_smelter_8",
			() -> new AlchemySmelter8Block());
	public static final RegistryObject<Block> ALCHEMY_SMELTER_9 = REGISTRY.register("alchemy_smelter_9",
			() -> new AlchemySmelter9Block());
	public static final RegistryObject<Block> ALCHEMY_CHRONOTRON_3 = REGISTRY.register("alchemy_chronotron_3",
			() -> new AlchemyChronotron3Block());
	public static final RegistryObject<Block> ALCHEMY_CHRONOTRON_4 = REGISTRY.register("alchemy_chronotron_4",
			() -> new AlchemyChronotron4Block());
	/**
	 * Creation stations follow the same scheme as the smelters, from the unsuffixed base id up to
	 * alchemy_creation_station_9, with one class per tier.
	 */
	public static final RegistryObject<Block> ALCHEMY_CREATION_STATION = REGISTRY.register("alchemy_creation_station",
			() -> new AlchemyCreationStationBlock());
	public static final RegistryObject<Block> ALCHEMY_CREATION_STATION_2 = REGISTRY.register("alchemy_creation_station_2",
			() -> new AlchemyCreationStation2Block());
	public static final RegistryObject<Block> ALCHEMY_CREATION_STATION_3 = REGISTRY.register("alchemy_creation_station_3",
			() -> new AlchemyCreationStation3Block());
	public static final RegistryObject<Block> ALCHEMY_CREATION_STATION_4 = REGISTRY.register("alchemy_creation_station_4",
			() -> new AlchemyCreationStation4Block());
	public static final RegistryObject<Block> ALCHEMY_CREATION_STATION_5 = REGISTRY.register("alchemy_creation_station_5",
			() -> new AlchemyCreationStation5Block());
	public static final RegistryObject<Block> ALCHEMY_CREATION_STATION_6 = REGISTRY.register("alchemy_creation_station_6",
			() -> new AlchemyCreationStation6Block());
	public static final RegistryObject<Block> ALCHEMY_CREATION_STATION_7 = REGISTRY.register("alchemy_creation_station_7",
			() -> new AlchemyCreationStation7Block());
	public static final RegistryObject<Block> ALCHEMY_CREATION_STATION_8 = REGISTRY.register("alchemy_creation_station_8",
			() -> new AlchemyCreationStation8Block());
	public static final RegistryObject<Block> ALCHEMY_CREATION_STATION_9 = REGISTRY.register("alchemy_creation_station_9",
			() -> new AlchemyCreationStation9Block());
	/**
	 * Three distinct blocks share the black box prefix: black_box_block, black_box_block_1 and
	 * black_box_block_2, built by BlackBoxBlockBlock, BlackBoxBlock1Block and BlackBoxBlock2Block,
	 * so the unsuffixed id is not an alias of _1.
	 */
	public static final RegistryObject<Block> BLACK_BOX_BLOCK = REGISTRY.register("black_box_block",
			() -> new BlackBoxBlockBlock());
	public static final RegistryObject<Block> BLACK_BOX_BLOCK_1 = REGISTRY.register("black_box_block_1",
			() -> new BlackBoxBlock1Block());
	public static final RegistryObject<Block> BLACK_BOX_BLOCK_2 = REGISTRY.register("black_box_block_2",
			() -> new BlackBoxBlock2Block());
	public static final RegistryObject<Block> ALCHEMY_GROWTH_ACCELERATOR = REGISTRY.register("alchemy_growth_accelerator",
			() -> new AlchemyGrowthAcceleratorBlock());
	/**
	 * Extractor and inscriber tiers put the digit straight after the name, as in
	 * alchemy_thaum_extractor2, while smelter and creation station tiers use an underscore, as in
	 * alchemy_smelter_2; assets, recipes or lookups keyed on these ids have to match each spelling
	 * exactly.
	 */
	public static final RegistryObject<Block> ALCHEMY_THAUM_EXTRACTOR = REGISTRY.register("alchemy_thaum_extractor",
			() -> new AlchemyThaumExtractorBlock());
	public static final RegistryObject<Block> ALCHEMY_THAUM_INSCRIBER = REGISTRY.register("alchemy_thaum_inscriber",
			() -> new AlchemyThaumInscriberBlock());
	public static final RegistryObject<Block> ALCHEMY_THAUM_EXTRACTOR2 = REGISTRY.register("alchemy_thaum_extractor2",
			() -> new AlchemyThaumExtractor2Block());
	public static final RegistryObject<Block> ALCHEMY_THAUM_INSCRIBER2 = REGISTRY.register("alchemy_thaum_inscriber2",
			() -> new AlchemyThaumInscriber2Block());
	public static final RegistryObject<Block> ALCHEMY_THAUM_EXTRACTOR3 = REGISTRY.register("alchemy_thaum_extractor3",
			() -> new AlchemyThaumExtractor3Block());
	public static final RegistryObject<Block> ALCHEMY_THAUM_INSCRIBER3 = REGISTRY.register("alchemy_thaum_inscriber3",
			() -> new AlchemyThaumInscriber3Block());
	public static final RegistryObject<Block> ALCHEMY_THAUM_EXTRACTOR4 = REGISTRY.register("alchemy_thaum_extractor4",
			() -> new AlchemyThaumExtractor4Block());
	public static final RegistryObject<Block> ALCHEMY_THAUM_INSCRIBER4 = REGISTRY.register("alchemy_thaum_inscriber4",
			() -> new AlchemyThaumInscriber4Block());
	/**
	 * The ids keep the spellings crystalizer and decrystalizer, which anything referring to these
	 * blocks by id must reproduce.
	 */
	public static final RegistryObject<Block> ALCHEMY_CRYSTALIZER = REGISTRY.register("alchemy_crystalizer",
			() -> new AlchemyCrystalizerBlock());
	public static final RegistryObject<Block> CHEESE_BLOCK = REGISTRY.register("cheese_block",
			() -> new CheeseBlock());
	public static final RegistryObject<Block> ALCHEMY_DECRYSTALIZER = REGISTRY.register("alchemy_decrystalizer",
			() -> new AlchemyDecrystalizerBlock());
	/**
	 * Uses the LIQUID_LIFE source fluid registered in AdvancedArcaneAlchemyModFluids. It takes the
	 * RegistryObject itself as its supplier, so that the lookup is deferred.
	 */
	public static final RegistryObject<LiquidBlock> LIQUID_LIFE = REGISTRY.register(
			"liquid_life",
			() -> new LiquidBlock(AdvancedArcaneAlchemyModFluids.LIQUID_LIFE,
					BlockBehaviour.Properties.m_60926_(Blocks.f_49990_)));
	/**
	 * Of all entries, only LIQUID_LIFE builds a LiquidBlock inline, with properties from
	 * BlockBehaviour.Properties.m_60926_ applied to Blocks.f_49990_. Every other supplier, this
	 * one included, calls the no-argument constructor of a mod block class, so block settings for
	 * those live in their own classes.
	 */
	public static final RegistryObject<Block> ULTRA_DENSE_OBSIDIAN_BLOCK = REGISTRY.register("ultra_dense_obsidian_block",
			() -> new UltraDenseObsidianBlock());
}
