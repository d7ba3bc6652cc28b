/*
 * Tests the creation station, which copies the item in slot 0 into output slot 1 and pays in
 * philosopher stone fluid. The cost for three coal is ceil(3000 / efficiency) mB. The tests cover
 * upgrades in steps of 8 up to a maximum, copying nothing when the fluid falls short, the jammed
 * flag, NBT kept through break and place, and tier capacities.
 */
package net.zalrilio.advancedarcanealchemy;

import static net.zalrilio.advancedarcanealchemy.SmelterTest.items;
import static net.zalrilio.advancedarcanealchemy.SmelterTest.tank;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;

class CreationStationTest extends Game {
	static ItemStack station(double efficiency) {
		// An efficiency of 0 or below leaves the tag unset, so the machine uses its default of
		// 128.
		ItemStack stack = new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_CREATION_STATION.get());
		if (efficiency > 0)
			stack.m_41784_().m_128347_("Efficiency", efficiency);
		return stack;
	}

	static CompoundTag data(BlockPos pos) {
		return level().m_7702_(pos).getPersistentData();
	}

	static ItemStack breakAndPickUp(BlockPos pos) {
		// A player with an empty hand breaks the block. The drop is read from the last entity in
		// the level's list, which the cast requires to be an item entity.
		player(ItemStack.f_41583_).f_8941_.m_9280_(pos);
		return ((ItemEntity) level().m_8583_().get(level().m_8583_().size() - 1)).m_32055_();
	}

	static void philo(BlockPos pos, int mb) {
		tank(pos).fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get(), mb), FluidAction.EXECUTE);
	}

	@Test
	void threeCoalAreCopiedForTwentyFourMillibuckets() {
		BlockPos pos = new BlockPos(200, 65, 0);
		place(station(0), pos);
		assertEquals(128.0, data(pos).m_128459_("Efficiency"));
		philo(pos, 1000);
		items(pos, Direction.UP).insertItem(0, new ItemStack(Items.f_42413_, 3), false);
		tick(40);
		// 3000 / 128 = 23.4375, rounded up to 24, so 1000 − 24 = 976. The second period copies
		// nothing because slot 1 still holds the first copy.
		assertEquals(976, tank(pos).getAllLevel(0), "one copy while slot 1 is full");
		// The source stack in slot 0 is copied, not used up.
		assertEquals(3, items(pos, Direction.UP).getStackInSlot(0).m_41613_());
		ItemStack out = items(pos, Direction.DOWN).extractItem(1, 64, false);
		assertTrue(out.m_150930_(Items.f_42413_) && out.m_41613_() == 3);
	}

	@Test
	void upgradesRaiseEfficiencyLowerTheCostAndAreKeptWhenBrokenAndPlaced() {
		BlockPos pos = new BlockPos(202, 65, 0);
		place(station(0), pos);
		items(pos, Direction.UP).insertItem(0, new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_EFFICIENCY_UPGRADE.get(), 17), false);
		tick(20);
		// 128 + 16 × 8 = 256 from one pass, then one more upgrade gives 264.
		assertEquals(256.0, data(pos).m_128459_("Efficiency"), "sixteen steps at once");
		tick(20);
		assertEquals(264.0, data(pos).m_128459_("Efficiency"));
		philo(pos, 1000);
		items(pos, Direction.UP).insertItem(0, new ItemStack(Items.f_42413_, 3), false);
		tick(20);
		// 3000 / 264 = 11.36, rounded up to 12, so 1000 − 12 = 988.
		assertEquals(988, tank(pos).getAllLevel(0), "ceil(3000 / 264)");

		ItemStack drop = breakAndPickUp(pos);
		assertEquals(988.0, drop.m_41783_().m_128459_("PhiloFluid"));
		assertEquals(264.0, drop.m_41783_().m_128459_("Efficiency"));
		place(drop, pos);
		assertEquals(988, tank(pos).getAllLevel(0));
		assertEquals(264.0, data(pos).m_128459_("Efficiency"));
	}

	@Test
	void upgradesStopAtTheMaximumAndTooLittleFluidOrAWorthlessItemMakesNothing() {
		BlockPos top = new BlockPos(204, 65, 0), pos = new BlockPos(206, 65, 0);
		// Starting at 880, the maximum of 896 is two steps of 8 away.
		place(station(880), top);
		items(top, Direction.UP).insertItem(0, new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_EFFICIENCY_UPGRADE.get(), 17), false);
		tick(60);
		assertEquals(896.0, data(top).m_128459_("Efficiency"));
		// Only two of the 17 upgrades are used, one per period, and the rest stay in slot 0.
		assertEquals(15, items(top, null).getStackInSlot(0).m_41613_());
		assertTrue(items(top, null).getStackInSlot(1).m_41619_());

		place(station(0), pos);
		// 23 mB is one short of the 24 that three coal cost, so nothing is copied and the fluid is
		// kept.
		philo(pos, 23);
		items(pos, Direction.UP).insertItem(0, new ItemStack(Items.f_42413_, 3), false);
		tick(20);
		assertTrue(items(pos, null).getStackInSlot(1).m_41619_());
		assertEquals(23, tank(pos).getAllLevel(0));
		items(pos, null).extractItem(0, 64, false);
		// Slot 0 now holds an item the test treats as worthless, and the machine sets its "jammed"
		// flag.
		items(pos, Direction.UP).insertItem(0, new ItemStack(Items.f_42404_), false);
		tick(20);
		assertTrue(data(pos).m_128471_("jammed"));
	}

	@Test
	void everyTierHoldsSixteenTimesTheOneBelow() {
		for (int i = 2; i <= 9; i++) {
			BlockPos pos = new BlockPos(210 + 2 * i, 65, 0);
			place(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("advanced_arcane_alchemy", "alchemy_creation_station_" + i))), pos);
			// Tier i holds 65536 shifted left by 4(i−1). The shift is done on a long because tier
			// 9 gives 2^48, past the int range.
			assertEquals(65536L << 4 * (i - 1), tank(pos).getAllCapacity(0));
		}
	}
}
