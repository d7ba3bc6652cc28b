// Stand-in for Minecraft 1.19.2: registers the vanilla entries the stand-in has, once.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class Bootstrap {
	private static boolean done;

	public static synchronized void m_135870_() {
		if (done)
			return;
		done = true;
		ForgeRegistries.FLUID_TYPE_REGISTRY.register(new ResourceLocation("forge", "empty"), ForgeMod.EMPTY_TYPE);
		ForgeRegistries.FLUID_TYPE_REGISTRY.register(new ResourceLocation("forge", "water"), ForgeMod.WATER_TYPE);
		ForgeRegistries.FLUID_TYPE_REGISTRY.register(new ResourceLocation("forge", "lava"), ForgeMod.LAVA_TYPE);
		ForgeRegistries.FLUID_TYPE_REGISTRY.register(new ResourceLocation("forge", "milk"), ForgeMod.MILK_TYPE);
		ForgeRegistries.FLUIDS.register(new ResourceLocation("empty"), Fluids.f_76191_);
		ForgeRegistries.FLUIDS.register(new ResourceLocation("water"), Fluids.f_76193_);
		ForgeRegistries.FLUIDS.register(new ResourceLocation("flowing_water"), Fluids.f_76192_);
		ForgeRegistries.FLUIDS.register(new ResourceLocation("lava"), Fluids.f_76195_);
		ForgeRegistries.FLUIDS.register(new ResourceLocation("flowing_lava"), Fluids.f_76194_);
		Blocks.f_50016_.hashCode();
		Items.f_41852_.hashCode();
		net.minecraft.world.item.enchantment.Enchantments.f_44977_.hashCode();
		net.minecraft.world.item.crafting.RecipeType.f_44107_.hashCode();
		ForgeRegistries.BLOCK_ENTITY_TYPES.register(new ResourceLocation("chest"), ChestBlockEntity.TYPE);
	}
}
