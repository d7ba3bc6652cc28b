/*
 * Declares the mod's block entity types and queues them for creation through a Forge
 * DeferredRegister under the "advanced_arcane_alchemy" namespace. Each public field comes from the
 * private register helper, which pairs a registry name, a block handle from
 * AdvancedArcaneAlchemyModBlocks and a constructor reference for the block entity class. No type
 * is built when the class loads. The helper gives DeferredRegister a supplier, and the type is
 * only constructed when Forge runs the register's entries, by which time the referenced block must
 * already exist. The fields depend on REGISTRY being initialised before them, because Java runs
 * static initialisers in textual order.
 */
package net.zalrilio.advancedarcanealchemy.init;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyChronotron2BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyChronotron3BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyChronotron4BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyChronotronBlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyCreationStation2BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyCreationStation3BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyCreationStation4BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyCreationStation5BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyCreationStation6BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyCreationStation7BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyCreationStation8BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyCreationStation9BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyCreationStationBlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyCrystalizerEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyDecrystalizerEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyGrowthAcceleratorEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemySmelter2BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemySmelter3BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemySmelter4BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemySmelter5BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemySmelter6BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemySmelter7BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemySmelter8BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemySmelter9BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemySmelterBlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyThaumExtractor2BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyThaumExtractor3BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyThaumExtractor4BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyThaumExtractorBlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyThaumInscriber2BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyThaumInscriber3BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyThaumInscriber4BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyThaumInscriberBlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.BlackBoxBlock1BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.BlackBoxBlock2BlockEntity;
import net.zalrilio.advancedarcanealchemy.block.entity.BlackBoxBlockBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. Each RegistryObject field is a handle whose get() yields the built type
 * only after the register has fired, so code that calls get() on one of these during class loading
 * or mod construction would fail.
 */
public class AdvancedArcaneAlchemyModBlockEntities {
	/**
	 * This must stay the first static field. If it were moved below the register calls, REGISTRY
	 * would still be null when those calls run and class initialisation would throw. Every name
	 * passed to it must be unique within this register and must be a valid resource path
	 * (lowercase, no spaces).
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "advanced_arcane_alchemy");
	/**
	 * Example: "alchemy_smelter" becomes the id advanced_arcane_alchemy:alchemy_smelter, and the
	 * resulting type builds AlchemySmelterBlockEntity instances and is tied to the single block
	 * ALCHEMY_SMELTER.
	 */
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_SMELTER = register("alchemy_smelter", AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER, AlchemySmelterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_CHRONOTRON = register("alchemy_chronotron", AdvancedArcaneAlchemyModBlocks.ALCHEMY_CHRONOTRON, AlchemyChronotronBlockEntity::new);
	/**
	 * Entries are queued in declaration order, not in tier order, so chronotron tier 2 is queued
	 * here between smelter tiers 1 and 2. Nothing in this class relies on that order.
	 */
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_CHRONOTRON_2 = register("alchemy_chronotron_2", AdvancedArcaneAlchemyModBlocks.ALCHEMY_CHRONOTRON_2,
			AlchemyChronotron2BlockEntity::new);
	/**
	 * Smelter tiers 2 to 9 each get their own type. On each line the name, the block constant and
	 * the constructor must all refer to the same tier, because the types do not share blocks.
	 */
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_SMELTER_2 = register("alchemy_smelter_2", AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_2, AlchemySmelter2BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_SMELTER_3 = register("alchemy_smelter_3", AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_3, AlchemySmelter3BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_SMELTER_4 = register("alchemy_smelter_4", AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_4, AlchemySmelter4BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_SMELTER_5 = register("alchemy_smelter_5", AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_5, AlchemySmelter5BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_SMELTER_6 = register("alchemy_smelter_6", AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_6, AlchemySmelter6BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_SMELTER_7 = register("alchemy_smelter_7", AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_7, AlchemySmelter7BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_SMELTER_8 = register("alchemy_smelter_8", AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_8, AlchemySmelter8BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_SMELTER_9 = register("alchemy_smelter_9", AdvancedArcaneAlchemyModBlocks.ALCHEMY_SMELTER_9, AlchemySmelter9BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_CHRONOTRON_3 = register("alchemy_chronotron_3", AdvancedArcaneAlchemyModBlocks.ALCHEMY_CHRONOTRON_3,
			AlchemyChronotron3BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_CHRONOTRON_4 = register("alchemy_chronotron_4", AdvancedArcaneAlchemyModBlocks.ALCHEMY_CHRONOTRON_4,
			AlchemyChronotron4BlockEntity::new);
	/**
	 * The creation station follows the same pattern as the smelter: nine types, one per tier, each
	 * built from a separate block entity class and bound to its own block.
	 */
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_CREATION_STATION = register("alchemy_creation_station", AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION,
			AlchemyCreationStationBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_CREATION_STATION_2 = register("alchemy_creation_station_2", AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_2,
			AlchemyCreationStation2BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_CREATION_STATION_3 = register("alchemy_creation_station_3", AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_3,
			AlchemyCreationStation3BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_CREATION_STATION_4 = register("alchemy_creation_station_4", AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_4,
			AlchemyCreationStation4BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_CREATION_STATION_5 = register("alchemy_creation_station_5", AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_5,
			AlchemyCreationStation5BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_CREATION_STATION_6 = register("alchemy_creation_station_6", AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_6,
			AlchemyCreationStation6BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_CREATION_STATION_7 = register("alchemy_creation_station_7", AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_7,
			AlchemyCreationStation7BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_CREATION_STATION_8 = register("alchemy_creation_station_8", AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_8,
			AlchemyCreationStation8BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_CREATION_STATION_9 = register("alchemy_creation_station_9", AdvancedArcaneAlchemyModBlocks.ALCHEMY_CREATION_STATION_9,
			AlchemyCreationStation9BlockEntity::new);
	/**
	 * The three black box ids differ only by suffix. The base one has none, then come _1 and _2,
	 * and each maps to a different block and class.
	 */
	public static final RegistryObject<BlockEntityType<?>> BLACK_BOX_BLOCK = register("black_box_block", AdvancedArcaneAlchemyModBlocks.BLACK_BOX_BLOCK, BlackBoxBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BLACK_BOX_BLOCK_1 = register("black_box_block_1", AdvancedArcaneAlchemyModBlocks.BLACK_BOX_BLOCK_1, BlackBoxBlock1BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BLACK_BOX_BLOCK_2 = register("black_box_block_2", AdvancedArcaneAlchemyModBlocks.BLACK_BOX_BLOCK_2, BlackBoxBlock2BlockEntity::new);
	/**
	 * These constructor references come from classes whose names end in Entity rather than
	 * BlockEntity. The register helper accepts any BlockEntitySupplier, so the class name plays no
	 * part in registration.
	 */
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_GROWTH_ACCELERATOR = register("alchemy_growth_accelerator", AdvancedArcaneAlchemyModBlocks.ALCHEMY_GROWTH_ACCELERATOR,
			AlchemyGrowthAcceleratorEntity::new);
	/**
	 * The thaum entries are declared with extractor and inscriber alternating per tier, and each
	 * is still a separate type.
	 */
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_THAUM_EXTRACTOR = register("alchemy_thaum_extractor", AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_EXTRACTOR,
			AlchemyThaumExtractorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_THAUM_INSCRIBER = register("alchemy_thaum_inscriber", AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_INSCRIBER,
			AlchemyThaumInscriberBlockEntity::new);
	/**
	 * Unlike the smelter and creation station ids, the thaum ids put the digit directly after the
	 * word with no underscore, for example "alchemy_thaum_extractor2". The string is the id as
	 * written, so changing its spelling changes which id the type registers under.
	 */
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_THAUM_EXTRACTOR2 = register("alchemy_thaum_extractor2", AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_EXTRACTOR2,
			AlchemyThaumExtractor2BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_THAUM_INSCRIBER2 = register("alchemy_thaum_inscriber2",
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_INSCRIBER2, AlchemyThaumInscriber2BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_THAUM_EXTRACTOR3 = register("alchemy_thaum_extractor3", AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_EXTRACTOR3,
			AlchemyThaumExtractor3BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_THAUM_INSCRIBER3 = register("alchemy_thaum_inscriber3",
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_INSCRIBER3, AlchemyThaumInscriber3BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_THAUM_EXTRACTOR4 = register("alchemy_thaum_extractor4", AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_EXTRACTOR4,
			AlchemyThaumExtractor4BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_THAUM_INSCRIBER4 = register("alchemy_thaum_inscriber4",
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_THAUM_INSCRIBER4, AlchemyThaumInscriber4BlockEntity::new);
	
	/**
	 * The crystalizer and decrystalizer are two separate types with their own blocks. Neither is
	 * tiered.
	 */
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_CRYSTALIZER = register("alchemy_crystalizer",
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_CRYSTALIZER, AlchemyCrystalizerEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALCHEMY_DECRYSTALIZER = register("alchemy_decrystalizer",
			AdvancedArcaneAlchemyModBlocks.ALCHEMY_DECRYSTALIZER, AlchemyDecrystalizerEntity::new);
	
	/**
	 * Returns a RegistryObject whose wildcard type lets one helper serve every block entity class.
	 * The block parameter is a handle rather than a Block, so no block is touched here.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// The lambda delays block.get() until Forge builds the entry. Calling it here directly
		// would run during static initialisation, before the block register has filled the handle.
		// When the entry is built, the supplier and the resolved block are passed to
		// Builder.m_155273_, and m_58966_ is then called with null on the result. That result is
		// the BlockEntityType this supplier hands back to the register.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
