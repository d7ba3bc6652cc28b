// Stand-in for Forge 43: the game's registries, in the order the host fires their registration.
package net.minecraftforge.registries;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

public class ForgeRegistries {
	public static final class Keys {
		public static final ResourceKey<Registry<Block>> BLOCKS = Registry.f_122901_;
		public static final ResourceKey<Registry<Item>> ITEMS = Registry.f_122904_;
		public static final ResourceKey<Registry<Fluid>> FLUIDS = Registry.f_122899_;
		public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ResourceKey.m_135788_(new ResourceLocation("forge", "fluid_type"));
		public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPES = ResourceKey.m_135788_(new ResourceLocation("block_entity_type"));
		public static final ResourceKey<Registry<MenuType<?>>> MENU_TYPES = ResourceKey.m_135788_(new ResourceLocation("menu"));
		public static final ResourceKey<Registry<MobEffect>> MOB_EFFECTS = ResourceKey.m_135788_(new ResourceLocation("mob_effect"));
		public static final ResourceKey<Registry<Potion>> POTIONS = ResourceKey.m_135788_(new ResourceLocation("potion"));
		public static final ResourceKey<Registry<Enchantment>> ENCHANTMENTS = ResourceKey.m_135788_(new ResourceLocation("enchantment"));
		public static final ResourceKey<Registry<Feature<?>>> FEATURES = ResourceKey.m_135788_(new ResourceLocation("worldgen/feature"));
	}

	public static final ForgeRegistry<FluidType> FLUID_TYPE_REGISTRY = new ForgeRegistry<>(Keys.FLUID_TYPES, "fluid_types");
	public static final Supplier<IForgeRegistry<FluidType>> FLUID_TYPES = () -> FLUID_TYPE_REGISTRY;
	/**
	 * Forge types these fields as IForgeRegistry and has many more registries, such as sound
	 * events and entity types; this stub holds only these ten, each a fresh instance.
	 */
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Keys.BLOCKS, "blocks");
	public static final ForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>(Keys.FLUIDS, "fluids");
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Keys.ITEMS, "items");
	public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(Keys.MOB_EFFECTS, "mob_effects");
	public static final ForgeRegistry<Potion> POTIONS = new ForgeRegistry<>(Keys.POTIONS, "potions");
	public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>(Keys.ENCHANTMENTS, "enchantments");
	public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>(Keys.BLOCK_ENTITY_TYPES, "block_entity_types");
	public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>(Keys.MENU_TYPES, "menus");
	public static final ForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>(Keys.FEATURES, "features");
	/** Registration order: what a later registry's entries are built from registers first. */
	public static final List<ForgeRegistry<?>> ALL = List.of(FLUID_TYPE_REGISTRY, BLOCKS, FLUIDS, ITEMS, MOB_EFFECTS, POTIONS, ENCHANTMENTS, BLOCK_ENTITY_TYPES, MENU_TYPES, FEATURES);

	@SuppressWarnings("unchecked")
	public static <V> ForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
		for (ForgeRegistry<?> r : ALL)
			if (r.getRegistryKey().equals(key))
				return (ForgeRegistry<V>) r;
		throw new IllegalArgumentException("No registry " + key.location());
	}
}
