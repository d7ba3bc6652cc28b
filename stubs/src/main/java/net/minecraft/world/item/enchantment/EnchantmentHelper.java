// Stand-in for Minecraft 1.19.2: reads and writes the enchantments of a stack ("Enchantments", or "StoredEnchantments" on an enchanted book).
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	public static CompoundTag m_182443_(ResourceLocation id, int level) {
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("id", id.toString());
		tag.m_128376_("lvl", (short) level);
		return tag;
	}

	public static ResourceLocation m_182432_(Enchantment enchantment) {
		return ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
	}

	private static String key(ItemStack stack) {
		return stack.m_150930_(Items.f_42690_) ? EnchantedBookItem.f_150830_ : "Enchantments";
	}

	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		return m_44882_(tag == null ? new ListTag() : tag.m_128437_(key(stack), CompoundTag.TAG_COMPOUND));
	}

	public static Map<Enchantment, Integer> m_44882_(ListTag list) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		for (Tag t : list) {
			CompoundTag entry = (CompoundTag) t;
			Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.m_128461_("id")));
			if (e != null)
				map.put(e, Math.max(0, Math.min(255, entry.m_128451_("lvl"))));
		}
		return map;
	}
}
