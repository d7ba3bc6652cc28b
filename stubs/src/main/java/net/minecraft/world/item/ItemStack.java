// Stand-in for Minecraft 1.19.2: a count of one item with an optional tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41769_(int amount) {
		count += amount;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public ItemStack m_41620_(int amount) {
		int taken = Math.min(amount, count);
		ItemStack split = m_41777_();
		split.m_41764_(taken);
		m_41774_(taken);
		return split;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null)
			copy.tag = tag.m_6426_();
		return copy;
	}

	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	/**
	 * Ignores damage: Minecraft also counts a damaged stack of a damageable item as not stackable.
	 */
	public boolean m_41753_() {
		return m_41741_() > 1;
	}

	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	public boolean m_204117_(TagKey<Item> key) {
		return ForgeRegistries.ITEMS.tags().getTag(key).contains(m_41720_());
	}

	public boolean m_41656_(ItemStack other) {
		return !other.m_41619_() && other.m_41720_() == m_41720_();
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.tag, b.tag);
	}

	public ItemStack getCraftingRemainingItem() {
		return m_41720_().getCraftingRemainingItem(this);
	}

	public boolean equals(ItemStack other, boolean limitTags) {
		return m_41619_() ? other.m_41619_() : m_41613_() == other.m_41613_() && m_150942_(this, other);
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public void m_41663_(net.minecraft.world.item.enchantment.Enchantment enchantment, int level) {
		net.minecraft.nbt.ListTag list = m_41784_().m_128437_("Enchantments", CompoundTag.TAG_COMPOUND);
		list.add(net.minecraft.world.item.enchantment.EnchantmentHelper.m_182443_(net.minecraft.world.item.enchantment.EnchantmentHelper.m_182432_(enchantment), level));
		tag.m_128365_("Enchantments", list);
	}

	/**
	 * Skips any custom name in the display tag, which Minecraft returns before the item's name.
	 */
	public Component m_41786_() {
		return m_41720_().m_7626_(this);
	}

	public CompoundTag m_41739_(CompoundTag nbt) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
		nbt.m_128359_("id", id == null ? "minecraft:air" : id.toString());
		// Written as an int tag, while Minecraft saves Count as a byte.
		nbt.m_128405_("Count", count);
		if (tag != null)
			nbt.m_128365_("tag", tag.m_6426_());
		return nbt;
	}

	public static ItemStack m_41712_(CompoundTag nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.m_128461_("id")));
		if (item == null)
			return f_41583_;
		ItemStack stack = new ItemStack(item, nbt.m_128451_("Count"));
		if (nbt.m_128425_("tag", CompoundTag.TAG_COMPOUND))
			stack.tag = nbt.m_128469_("tag").m_6426_();
		return stack;
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
