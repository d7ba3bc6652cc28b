// Stand-in for Minecraft 1.19.2: the vanilla blocks the mod and the host name, registered at bootstrap.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76296_).m_60910_()));
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5f, 6f)));
	public static final Block f_50493_ = register("dirt", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76314_).m_60978_(0.5f)));
	public static final Block f_50093_ = register("farmland", new FarmBlock(BlockBehaviour.Properties.m_60939_(Material.f_76314_).m_60978_(0.6f)));
	/**
	 * The game also marks wheat to tick randomly; these properties have no such flag.
	 */
	public static final Block f_50092_ = register("wheat", new CropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_()));
	public static final Block f_49990_ = register("water", new LiquidBlock(() -> Fluids.f_76193_, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60978_(100f)));
	public static final Block f_49999_ = register("oak_log", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60978_(2f)));
	public static final Block f_50705_ = register("oak_planks", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60913_(2f, 3f)));
	public static final Block f_50080_ = register("obsidian", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(50f, 1200f)));
	/**
	 * Only strength is set for ice and blue ice in this stub; the game's ice and blue ice are also
	 * slippery, and the game's ice also ticks randomly.
	 */
	public static final Block f_50126_ = register("ice", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)));
	public static final Block f_50568_ = register("blue_ice", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(2.8f)));
	public static final Block f_50087_ = register("chest", new ChestBlock(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60978_(2.5f)));

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
