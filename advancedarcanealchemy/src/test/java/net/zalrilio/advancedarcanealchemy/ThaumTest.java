/*
 * Tests the thaum extractor and thaum inscriber as placed blocks through the Game base class and
 * helpers shared with other tests. Items enter through the top handler's slot 0, results leave
 * through the bottom handler's slot 1, and the tank is filled or read through the block's fluid
 * handler. Break-and-place checks show the stored fluid and efficiency travelling on the dropped
 * item's tag.
 */
package net.zalrilio.advancedarcanealchemy;

import static net.zalrilio.advancedarcanealchemy.ChronotronTest.amount;
import static net.zalrilio.advancedarcanealchemy.ChronotronTest.fluid;
import static net.zalrilio.advancedarcanealchemy.CreationStationTest.breakAndPickUp;
import static net.zalrilio.advancedarcanealchemy.CreationStationTest.data;
import static net.zalrilio.advancedarcanealchemy.SmelterTest.items;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.zalrilio.advancedarcanealchemy.helpers.ThaumicHelper;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;

class ThaumTest extends Game {
	/**
	 * Both machines get the same input: enchantment f_44977_ at level 2 and f_44986_ at level 1,
	 * the pair the inscriber test expects back on its book, so every 7375 below comes from this
	 * stack.
	 */
	static ItemStack sword() {
		ItemStack sword = new ItemStack(Items.f_42388_);
		sword.m_41663_(Enchantments.f_44977_, 2);
		sword.m_41663_(Enchantments.f_44986_, 1);
		return sword;
	}

	static void thaumium(BlockPos pos, int mb) {
		// The fill is executed, not simulated, and its returned amount is not checked, so a short
		// fill would show up only in the later amount assertions.
		fluid(pos).fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_THAUMIUM.get(), mb), FluidAction.EXECUTE);
	}

	@Test
	void anEnchantedSwordGivesItsThaumValueAndTheExtractorKeepsItWhenBrokenAndPlaced() {
		BlockPos pos = new BlockPos(250, 65, 0);
		place(new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_THAUM_EXTRACTOR.get()), pos);
		items(pos, Direction.UP).insertItem(0, sword(), false);
		tick(40);
		// 25 × (3 × 87 + 2 × 17) = 25 × 295 = 7375.
		assertEquals(25 * (3 * (32 + 55) + 2 * (12 + 5)), amount(pos), "25 x (3 x max + 2 x min cost)");
		ItemStack out = items(pos, Direction.DOWN).extractItem(1, 1, false);
		assertTrue(out.m_150930_(Items.f_42388_) && EnchantmentHelper.m_44831_(out).isEmpty(), "kept for a second tick, without its enchantments");

		ItemStack drop = breakAndPickUp(pos);
		// Breaking keeps the tank on the drop: its ThaumFluid equals the 7375 just extracted, and
		// placing the drop brings the amount back.
		assertEquals(7375.0, drop.m_41783_().m_128459_("ThaumFluid"));
		place(drop, pos);
		assertEquals(7375, amount(pos));
	}

	@Test
	void anEnchantedBookComesOutPlainABucketIsFilledAndAnUnenchantedItemPassesFreeWhenSlotOneIsEmpty() {
		BlockPos pos = new BlockPos(252, 65, 0);
		place(new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_THAUM_EXTRACTOR.get()), pos);
		items(pos, Direction.UP).insertItem(0, ThaumicHelper.GetEnchantedBookWith(sword()), false);
		tick(20);
		// A book built from the same stack is worth the same 7375 as the stack itself.
		assertEquals(7375, amount(pos));
		assertTrue(items(pos, Direction.DOWN).extractItem(1, 1, false).m_150930_(Items.f_42517_));
		items(pos, Direction.UP).insertItem(0, new ItemStack(Items.f_42446_), false);
		tick(20);
		items(pos, Direction.UP).insertItem(0, new ItemStack(Items.f_42413_, 2), false);
		tick(20);
		// 7375 − 6375 = 1000: the bucket put in at the previous step was filled from the tank,
		// while the two plain items wait behind it in slot 1.
		assertEquals(6375, amount(pos));
		assertTrue(items(pos, Direction.DOWN).extractItem(1, 1, false).m_150930_(AdvancedArcaneAlchemyModItems.LIQUID_THAUMIUM_BUCKET.get()));
		tick(20);
		// Once the bucket is taken out, the two plain items pass to slot 1 and the tank does not
		// change.
		assertEquals(6375, amount(pos));
		assertEquals(2, items(pos, Direction.DOWN).extractItem(1, 64, false).m_41613_());
	}

	@Test
	void theInscriberWritesABookOfTheInputsEnchantmentsForThaumium() {
		BlockPos pos = new BlockPos(254, 65, 0);
		place(new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_THAUM_INSCRIBER.get()), pos);
		thaumium(pos, 60000);
		items(pos, Direction.UP).insertItem(0, sword(), false);
		tick(40);
		// 7375 × 1000 / 128 truncates to 57617, leaving 2383 mB; 128 stands where the upgraded
		// inscriber below uses 136.
		assertEquals(60000 - 7375 * 1000 / 128, amount(pos), "one book while slot 1 is full");
		ItemStack book = items(pos, Direction.DOWN).extractItem(1, 1, false);
		assertTrue(book.m_150930_(Items.f_42690_));
		assertEquals(Map.of(Enchantments.f_44977_, 2, Enchantments.f_44986_, 1), EnchantmentHelper.m_44831_(book));
		assertEquals(2, EnchantmentHelper.m_44831_(items(pos, null).getStackInSlot(0)).size(), "the input stays");
	}

	@Test
	void theInscriberWaitsForThaumiumAndKeepsItAndItsUpgradesWhenBrokenAndPlaced() {
		BlockPos pos = new BlockPos(256, 65, 0);
		place(new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_THAUM_INSCRIBER.get()), pos);
		items(pos, Direction.UP).insertItem(0, new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_EFFICIENCY_UPGRADE.get()), false);
		tick(20);
		assertEquals(136.0, data(pos).m_128459_("Efficiency"));
		thaumium(pos, 41000);
		items(pos, Direction.UP).insertItem(0, sword(), false);
		tick(20);
		// 7375 × 1000 / 136 truncates to 54227, more than the 41000 held, so nothing is drawn and
		// nothing is written.
		assertEquals(41000, amount(pos), "7375 x 1000 / 136 does not fit");
		assertTrue(items(pos, null).getStackInSlot(1).m_41619_());

		ItemStack drop = breakAndPickUp(pos);
		assertEquals(41000.0, drop.m_41783_().m_128459_("ThaumFluid"));
		assertEquals(136.0, drop.m_41783_().m_128459_("Efficiency"));
		place(drop, pos);
		assertEquals(41000, amount(pos));
		assertEquals(136.0, data(pos).m_128459_("Efficiency"));
	}
}
