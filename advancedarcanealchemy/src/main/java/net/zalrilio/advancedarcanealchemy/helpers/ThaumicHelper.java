/*
 * Reads an item stack's enchantment-to-level map and uses it in three ways: it computes a numeric
 * value scaled by the shared Thaumic_Multiplier, it builds a new Items.f_42690_ stack carrying the
 * same enchantments, and it applies them to another stack.
 */
package net.zalrilio.advancedarcanealchemy.helpers;

import java.util.Map;

import net.zalrilio.advancedarcanealchemy.network.AdvancedArcaneAlchemyModVariables;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class ThaumicHelper {
    /**
     * Each enchantment adds three times its maximum cost plus twice its minimum cost at its level,
     * then the total is scaled by the global multiplier.
     */
    public static double GetThaumValue(ItemStack it) {
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(it);
        double ret = 0;
        for(Map.Entry<Enchantment, Integer> ench : enchantments.entrySet()) {
            // Example: if the two cost calls return 51 and 1 at an entry's level, the entry adds
            // 153 + 2 = 155, and with a multiplier of 2 the result is 310. An item with no
            // enchantments yields 0.
            ret += 3 * ench.getKey().m_6175_(ench.getValue());
            ret += 2 * ench.getKey().m_6183_(ench.getValue());
        }
        return ret * AdvancedArcaneAlchemyModVariables.Thaumic_Multiplier;
    }

    public static ItemStack GetEnchantedBookWith(ItemStack it) {
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(it);
        ItemStack ret = new ItemStack(Items.f_42690_);
        for(Map.Entry<Enchantment, Integer> ench : enchantments.entrySet()) {
            // Each entry is added through EnchantedBookItem.m_41153_ at its stored level; with an
            // empty map the new stack comes back without enchantments.
            EnchantedBookItem.m_41153_(ret, new EnchantmentInstance(ench.getKey(), ench.getValue()));
        }
        return ret;
    }

    public static void CopyEnchantment(ItemStack from, ItemStack to) {
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(from);
        for(Map.Entry<Enchantment, Integer> ench : enchantments.entrySet()) {
            // Each enchantment of from is applied to to at the same level, in map order, and the
            // method writes nothing back to from.
            to.m_41663_(ench.getKey(), ench.getValue());
        }
    }
}
