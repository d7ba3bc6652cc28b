// Stand-in for Minecraft 1.19.2: an item type.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	private final int maxStackSize;
	private final CreativeModeTab category;
	private final Item craftingRemainingItem;

	/**
	 * Rarity and fire resistance set on the Properties are not kept, unlike Minecraft's Item,
	 * which stores both and reports them later.
	 */
	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.category = properties.category;
		this.craftingRemainingItem = properties.craftingRemainingItem;
	}

	public static int m_41393_(Item item) {
		return item == null ? 0 : ForgeRegistries.ITEMS.getID(item);
	}

	public static Item m_41445_(int id) {
		Item item = ForgeRegistries.ITEMS.getValue(id);
		return item == null ? Items.f_41852_ : item;
	}

	public Item m_5456_() {
		return this;
	}

	public int m_41459_() {
		return maxStackSize;
	}

	public CreativeModeTab m_41471_() {
		return category;
	}

	public ItemStack getCraftingRemainingItem(ItemStack stack) {
		return craftingRemainingItem == null ? ItemStack.f_41583_ : new ItemStack(craftingRemainingItem);
	}

	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public String m_5524_() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
	}

	public Component m_7626_(ItemStack stack) {
		return Component.m_237115_(m_5524_());
	}

	/**
	 * Gives the full id such as minecraft:stick, where Minecraft's Item gives only the path,
	 * stick.
	 */
	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? super.toString() : id.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		CreativeModeTab category;
		Rarity rarity = Rarity.COMMON;
		Item craftingRemainingItem;
		boolean fireResistant;

		public Properties m_41487_(int size) {
			maxStackSize = size;
			return this;
		}

		public Properties m_41491_(CreativeModeTab tab) {
			category = tab;
			return this;
		}

		public Properties m_41497_(Rarity value) {
			rarity = value;
			return this;
		}

		public Properties m_41495_(Item item) {
			craftingRemainingItem = item;
			return this;
		}

		public Properties m_41486_() {
			fireResistant = true;
			return this;
		}
	}
}
