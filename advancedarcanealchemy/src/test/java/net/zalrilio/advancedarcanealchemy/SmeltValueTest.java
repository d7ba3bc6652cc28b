/*
 * Checks SmeltValueHelper.execute, which prices an item from config entries, tags and recipes.
 * Each test first adds recipes to the running server's recipe set, so prices follow what the
 * server holds at that moment. The expected numbers show the rules. Crafting splits the inputs'
 * total over the output count. Cooking adds time and experience. Smithing adds base and addition.
 * An item left behind by a recipe is subtracted.
 */
package net.zalrilio.advancedarcanealchemy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.UpgradeRecipe;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrilio.advancedarcanealchemy.helpers.SmeltValueHelper;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;

class SmeltValueTest extends Game {
	/**
	 * The third argument is null in every call.
	 */
	private static double value(Item item) {
		return SmeltValueHelper.execute(level(), new ItemStack(item), null);
	}

	@Test
	void configItemsTagsAndRecipesGiveValues() {
		// A 3 by 3 chest recipe: eight planks around an empty centre, making two chests.
		HOST.server.m_129894_().add(
				new ShapedRecipe(new ResourceLocation("test", "chest"), 3, 3, NonNullList.m_122783_(Ingredient.f_43901_, Ingredient.m_43929_(Items.f_42647_), Ingredient.m_43929_(Items.f_42647_),
						Ingredient.m_43929_(Items.f_42647_), Ingredient.m_43929_(Items.f_42647_), Ingredient.f_43901_, Ingredient.m_43929_(Items.f_42647_), Ingredient.m_43929_(Items.f_42647_),
						Ingredient.m_43929_(Items.f_42647_), Ingredient.m_43929_(Items.f_42647_)), new ItemStack(Items.f_42009_, 2)));
		assertEquals(1.0, value(Items.f_42413_), "coal, a config item");
		assertEquals(1.0, value(Items.f_41837_), "oak log, through the minecraft:logs tag");
		// Eight planks at 0.25 each are 2.0. Split over two chests, that gives 1.0 each.
		assertEquals(8 * 0.25 / 2, value(Items.f_42009_), "chest: eight planks make two");
		assertEquals(0.0, value(Items.f_42404_), "wheat seeds: no config, tag or recipe");
	}

	private static ShapedRecipe oneToOne(Item from, Item to) {
		// A 1 by 1 recipe whose id is the target item's path, so each target gets its own id.
		return new ShapedRecipe(new ResourceLocation("test", ForgeRegistries.ITEMS.getKey(to).m_135815_()), 1, 1, NonNullList.m_122783_(Ingredient.f_43901_, Ingredient.m_43929_(from)), new ItemStack(to));
	}

	@Test
	void craftingPricesUnpricedInputsOnTheWayAndTakesOffTheBucketItLeaves() {
		Item cheese = AdvancedArcaneAlchemyModItems.CHEESE_BLOCK.get(), obsidian = AdvancedArcaneAlchemyModItems.ULTRA_DENSE_OBSIDIAN_BLOCK.get(),
				life = AdvancedArcaneAlchemyModItems.LIFE_GEM.get(), thaum = AdvancedArcaneAlchemyModItems.THAUM_GEM.get();
		// Chain: coal to cheese to obsidian to life gem to thaum gem, none with its own price.
		// Each is priced on the way back to coal's 1.0.
		HOST.server.m_129894_().add(oneToOne(Items.f_42413_, cheese), oneToOne(cheese, obsidian), oneToOne(obsidian, life), oneToOne(life, thaum), oneToOne(Items.f_42455_, Items.f_41980_));
		assertEquals(1.0, value(thaum), "four recipes down to coal");
		// The last recipe's input is worth 392 and leaves a bucket worth 6 * 64 = 384, so its
		// output is worth 8.
		assertEquals(392.0 - 6 * 64, value(Items.f_41980_), "milk bucket less the bucket");
	}

	@Test
	void cookingAddsTimeAndExperienceAndSmithingPricesBaseAndAddition() {
		HOST.server.m_129894_().add(new SmeltingRecipe(new ResourceLocation("test", "book"), Ingredient.m_43929_(Items.f_42413_), new ItemStack(Items.f_42517_), 0.7f, 200),
				new UpgradeRecipe(new ResourceLocation("test", "sword"), Ingredient.m_43929_(Items.f_42416_), Ingredient.m_43929_(Items.f_42398_), new ItemStack(Items.f_42388_)));
		// Input 1.0, plus 0.01 per cooking tick over 200 ticks, plus 0.7 experience, gives 3.7.
		// The tolerance covers 0.7f not being exactly 0.7 as a double.
		assertEquals(1.0 + 200 * 0.01 + 0.7, value(Items.f_42517_), 1e-6);
		// Base and addition priced together: 128 + 0.125.
		assertEquals(128.0 + 0.125, value(Items.f_42388_));
	}
}
