/*
 * Checks in a running game that flat-generated plains chunks hold the mod's aether and
 * philosopher-stone liquids while a nether biome and another server level hold neither, that JEI
 * got exactly one info page per item with shared description texts, and that the mod's creative
 * tab lists its non-bucket items.
 */
package net.zalrilio.advancedarcanealchemy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlocks;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModTabs;

import static net.zalrilio.advancedarcanealchemy.AdvancedArcaneAlchemyJustEnoughItemsIntegration.*;
import static net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems.*;

class WorldTest extends Game {
	/**
	 * Generates 40 chunks in a row from chunkX at chunk z 0 and collects every distinct block at y
	 * 0 to 7, with 8 blocks of margin on each side; for chunkX 1000 the scan covers x 15992 to
	 * 16647 and z −8 to 23.
	 */
	static Set<Block> generate(ServerLevel level, String biome, int chunkX) {
		FlatLevelSource generator = new FlatLevelSource(new ResourceLocation(biome), 0, 16, Blocks.f_50069_.m_49966_(), Blocks.f_50069_.m_49966_(), Blocks.f_50069_.m_49966_(), Blocks.f_50493_.m_49966_(), Blocks.f_50493_.m_49966_());
		for (int c = 0; c < 40; c++)
			generator.generate(level, chunkX + c, 0);
		Set<Block> found = new HashSet<>();
		for (int x = chunkX * 16 - 8; x < (chunkX + 40) * 16 + 8; x++)
			for (int z = -8; z < 24; z++)
				for (int y = 0; y < 8; y++)
					found.add(level.m_8055_(new BlockPos(x, y, z)).m_60734_());
		return found;
	}

	@Test
	void overworldChunksGetAetherAndPhilosopherStoneLakes() {
		Set<Block> found = generate(level(), "minecraft:plains", 1000);
		assertTrue(found.contains(AdvancedArcaneAlchemyModBlocks.LIQUID_AETHER.get()));
		assertTrue(found.contains(AdvancedArcaneAlchemyModBlocks.LIQUID_PHILOSOPHER_STONE.get()));
	}

	@Test
	void aNetherBiomeOrTheNetherDimensionGetsNoLakes() {
		Set<Block> liquids = Set.of(AdvancedArcaneAlchemyModBlocks.LIQUID_AETHER.get(), AdvancedArcaneAlchemyModBlocks.LIQUID_PHILOSOPHER_STONE.get());
		// At chunk 1100 this scan covers x 17592 to 18247, apart from the plains run at 1000 even
		// when level() is shared.
		assertTrue(generate(level(), "minecraft:nether_wastes", 1100).stream().noneMatch(liquids::contains));
		// The same plains biome and chunks, but in the server level keyed by Level.f_46429_, must
		// also come out without either liquid.
		assertTrue(generate(HOST.server.m_129880_(Level.f_46429_), "minecraft:plains", 1000).stream().noneMatch(liquids::contains));
	}

	@Test
	void jeiHasOneInfoPageForEachOfFortyOneItems() {
		assertEquals(41, HOST.jei.pages.size());
		// Collectors.toMap throws on a duplicate key, so this also fails if any item has two
		// pages; only each page's first text component is kept.
		Map<Item, Component> text = HOST.jei.pages.stream().collect(Collectors.toMap(p -> p.stack().m_41720_(), p -> p.text().get(0)));
		for (Item aspect : new Item[] { ALCHEMY_ASPECT.get(), ALCHEMY_ASPECT_2.get(), ALCHEMY_ASPECT_3.get() })
			assertTrue(text.get(aspect).getString().contains("Can unjam a machine."));
		// assertSame checks identity: the page holds the shared description constant itself, not
		// an equal copy.
		assertSame(SMELTER_DESC, text.get(ALCHEMY_SMELTER_9.get()));
		assertSame(THAUM_INSCRIBER_DESC, text.get(ALCHEMY_THAUM_INSCRIBER4.get()));
		assertSame(BLACK_BOX_DESC, text.get(BLACK_BOX_BLOCK_2.get()));
		assertSame(EFFICIENCY_DESC, text.get(ALCHEMY_EFFICIENCY_UPGRADE.get()));
	}

	@Test
	void theTabShowsTheAspectHasASearchBarAndListsTheModsItemsButNotTheBuckets() {
		CreativeModeTab tab = AdvancedArcaneAlchemyModTabs.TAB_ADVANCED_ARCANE_ALCHEMY;
		assertTrue(tab.m_40787_().m_150930_(ALCHEMY_ASPECT.get()));
		assertTrue(tab.hasSearchBar());
		assertEquals("item_search.png", tab.m_40788_());
		NonNullList<ItemStack> listed = NonNullList.m_122779_(), misc = NonNullList.m_122779_();
		tab.m_6151_(listed);
		CreativeModeTab.f_40753_.m_6151_(misc);
		Set<Item> items = listed.stream().map(ItemStack::m_41720_).collect(Collectors.toSet());
		assertTrue(items.containsAll(Set.of(ALCHEMY_SMELTER.get(), ALCHEMY_CHRONOTRON_4.get(), ALCHEMY_CRYSTALIZER.get(), AETHER_GEM.get(), THAUM_GEM.get(), ULTRA_DENSE_OBSIDIAN_BLOCK.get())));
		// The listed items must be exactly the registered items in the advanced_arcane_alchemy
		// namespace that are not BucketItem instances.
		assertEquals(ForgeRegistries.ITEMS.getValues().stream().filter(i -> ForgeRegistries.ITEMS.getKey(i).m_135827_().equals("advanced_arcane_alchemy") && !(i instanceof BucketItem)).collect(Collectors.toSet()), items);
		// Equal sizes of list and set mean no item is listed twice.
		assertEquals(listed.size(), items.size());
		assertFalse(items.contains(LIQUID_AETHER_BUCKET.get()));
		// The buckets are kept out of this tab but still appear in tab f_40753_.
		assertTrue(misc.stream().anyMatch(s -> s.m_150930_(LIQUID_LIFE_BUCKET.get())));
	}
}
