// Stand-in for Minecraft 1.19.2: the vanilla items the mod and the host name, registered at bootstrap.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_41837_ = block(Blocks.f_49999_);
	public static final Item f_42647_ = block(Blocks.f_50705_);
	public static final Item f_41999_ = block(Blocks.f_50080_);
	public static final Item f_41980_ = block(Blocks.f_50126_);
	public static final Item f_42363_ = block(Blocks.f_50568_);
	public static final Item f_42009_ = block(Blocks.f_50087_);
	public static final Item f_42446_ = register("bucket", new BucketItem(() -> Fluids.f_76191_, new Item.Properties().m_41487_(16)));
	public static final Item f_42447_ = register("water_bucket", new BucketItem(() -> Fluids.f_76193_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
	public static final Item f_42448_ = register("lava_bucket", new BucketItem(() -> Fluids.f_76195_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
	public static final Item f_42455_ = register("milk_bucket", new BucketItem((Supplier) ForgeMod.MILK, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
	public static final Item f_42413_ = item("coal");
	public static final Item f_42398_ = item("stick");
	public static final Item f_42416_ = item("iron_ingot");
	/**
	 * A plain Item here, so it plants nothing, while Minecraft's wheat seeds place wheat crops.
	 */
	public static final Item f_42404_ = item("wheat_seeds");
	public static final Item f_42517_ = item("book");
	/**
	 * A plain Item with no durability or damage, while Minecraft's diamond sword is a sword item
	 * of the diamond tier.
	 */
	public static final Item f_42388_ = register("diamond_sword", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42690_ = register("enchanted_book", new EnchantedBookItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));

	private static Item item(String name) {
		return register(name, new Item(new Item.Properties()));
	}

	private static Item block(Block block) {
		return register(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
