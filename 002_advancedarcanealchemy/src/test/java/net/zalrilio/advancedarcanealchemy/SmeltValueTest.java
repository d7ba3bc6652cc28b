package net.zalrilio.advancedarcanealchemy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.UpgradeRecipe;
import net.zalrilio.advancedarcanealchemy.helpers.SmeltValueHelper;

class SmeltValueTest extends Game {
	private static double value(net.minecraft.world.item.Item item) {
		return SmeltValueHelper.execute(level(), new ItemStack(item), null);
	}

	@Test
	void configItemsTagsAndRecipesGiveValues() {
		HOST.server.m_129894_().add(
				new ShapedRecipe(new ResourceLocation("test", "chest"), 3, 3, NonNullList.m_122783_(Ingredient.f_43901_, Ingredient.m_43929_(Items.f_42647_), Ingredient.m_43929_(Items.f_42647_),
						Ingredient.m_43929_(Items.f_42647_), Ingredient.m_43929_(Items.f_42647_), Ingredient.f_43901_, Ingredient.m_43929_(Items.f_42647_), Ingredient.m_43929_(Items.f_42647_),
						Ingredient.m_43929_(Items.f_42647_), Ingredient.m_43929_(Items.f_42647_)), new ItemStack(Items.f_42009_, 2)));
		assertEquals(1.0, value(Items.f_42413_), "coal, a config item");
		assertEquals(1.0, value(Items.f_41837_), "oak log, through the minecraft:logs tag");
		assertEquals(8 * 0.25 / 2, value(Items.f_42009_), "chest: eight planks make two");
		assertEquals(0.0, value(Items.f_42404_), "wheat seeds: no config, tag or recipe");
	}

	@Test
	void cookingAddsTimeAndExperienceAndSmithingPricesBaseAndAddition() {
		HOST.server.m_129894_().add(new SmeltingRecipe(new ResourceLocation("test", "book"), Ingredient.m_43929_(Items.f_42413_), new ItemStack(Items.f_42517_), 0.7f, 200),
				new UpgradeRecipe(new ResourceLocation("test", "sword"), Ingredient.m_43929_(Items.f_42416_), Ingredient.m_43929_(Items.f_42398_), new ItemStack(Items.f_42388_)));
		assertEquals(1.0 + 200 * 0.01 + 0.7, value(Items.f_42517_), 1e-6);
		assertEquals(128.0 + 0.125, value(Items.f_42388_));
	}
}
