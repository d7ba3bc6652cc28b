// Stand-in for Minecraft 1.19.2: the enchanted book; its enchantments sit in the "StoredEnchantments" list.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
	public static final String f_150830_ = "StoredEnchantments";

	public EnchantedBookItem(Item.Properties properties) {
		super(properties);
	}

	public static void m_41153_(ItemStack stack, EnchantmentInstance instance) {
		ListTag list = stack.m_41784_().m_128437_(f_150830_, CompoundTag.TAG_COMPOUND);
		ResourceLocation id = EnchantmentHelper.m_182432_(instance.f_44947_);
		for (int i = 0; i < list.size(); i++)
			if (id.toString().equals(list.m_128728_(i).m_128461_("id"))) {
				if (list.m_128728_(i).m_128451_("lvl") < instance.f_44948_)
					list.m_128728_(i).m_128376_("lvl", (short) instance.f_44948_);
				return;
			}
		list.add(EnchantmentHelper.m_182443_(id, instance.f_44948_));
		stack.m_41784_().m_128365_(f_150830_, list);
	}
}
