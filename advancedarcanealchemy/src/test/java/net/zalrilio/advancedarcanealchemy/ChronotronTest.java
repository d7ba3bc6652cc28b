/*
 * Tests the chronotron, which makes aether over time. The tests cover bucket filling once 1000 mB
 * exist, performance upgrades and their cap, how machine NBT carries tank and performance through
 * break and place, and tank capacities per tier. The helpers read tank 0 through the fluid
 * capability. The expected numbers follow from 8 mB made per 20 ticks at default performance.
 */
package net.zalrilio.advancedarcanealchemy;

import static net.zalrilio.advancedarcanealchemy.CreationStationTest.breakAndPickUp;
import static net.zalrilio.advancedarcanealchemy.CreationStationTest.data;
import static net.zalrilio.advancedarcanealchemy.SmelterTest.items;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;

class ChronotronTest extends Game {
	static IFluidHandler fluid(BlockPos pos) {
		return level().m_7702_(pos).getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
	}

	static int amount(BlockPos pos) {
		return fluid(pos).getFluidInTank(0).getAmount();
	}

	@Test
	void timeMakesAetherAndAnEmptyBucketIsFilledOnceThereIsABucketful() {
		BlockPos pos = new BlockPos(230, 65, 0);
		place(new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_CHRONOTRON.get()), pos);
		// The empty bucket goes into slot 1 from above.
		items(pos, Direction.UP).insertItem(1, new ItemStack(Items.f_42446_), false);
		tick(20);
		assertEquals(8, amount(pos));
		// 8 mB is short of a bucketful, so output slot 0 stays empty.
		assertTrue(items(pos, null).getStackInSlot(0).m_41619_());
		// 8 + 984 = 992, and the next 8 reaches exactly 1000, which fills the bucket and leaves 0.
		fluid(pos).fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), 984), IFluidHandler.FluidAction.EXECUTE);
		tick(20);
		assertEquals(0, amount(pos));
		// The filled bucket is taken from output slot 0 from below, and the input bucket in slot 1
		// is used up.
		assertTrue(items(pos, Direction.DOWN).extractItem(0, 1, false).m_150930_(AdvancedArcaneAlchemyModItems.LIQUID_AETHER_BUCKET.get()));
		assertTrue(items(pos, null).getStackInSlot(1).m_41619_());
	}

	@Test
	void performanceUpgradesRaiseTheRateAndAreKeptWithTheAetherWhenBrokenAndPlaced() {
		BlockPos pos = new BlockPos(232, 65, 0);
		place(new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_CHRONOTRON.get()), pos);
		items(pos, Direction.UP).insertItem(1, new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_PERFORMANCE_UPGRADE.get(), 17), false);
		tick(20);
		// Sixteen of the 17 upgrades apply in one pass: 8 + 16 = 24.
		assertEquals(24, data(pos).m_128451_("Performance"), "sixteen steps at once");
		tick(20);
		// The first period makes 8 and the second 24, so each period produces at the performance
		// held before that period's upgrade. The last upgrade then raises it to 25.
		assertEquals(8 + 24, amount(pos));
		assertEquals(25, data(pos).m_128451_("Performance"));

		ItemStack drop = breakAndPickUp(pos);
		// The dropped item carries the tank as a double "AetherFluid" and the rate as
		// "Performance", and placing it restores both.
		assertEquals(32.0, drop.m_41783_().m_128459_("AetherFluid"));
		assertEquals(25, drop.m_41783_().m_128451_("Performance"));
		place(drop, pos);
		assertEquals(32, amount(pos));
		assertEquals(25, data(pos).m_128451_("Performance"));
	}

	@Test
	void performanceIsHeldAtTheMaximumAndAFullTankTakesOnlyWhatFits() {
		BlockPos pos = new BlockPos(234, 65, 0);
		ItemStack item = new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_CHRONOTRON.get());
		// Performance 100 is above the maximum, and 65500 leaves only 36 mB of room.
		item.m_41784_().m_128405_("Performance", 100);
		item.m_41784_().m_128347_("AetherFluid", 65500);
		place(item, pos);
		items(pos, Direction.UP).insertItem(1, new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_PERFORMANCE_UPGRADE.get()), false);
		tick(20);
		// Performance is held at 72, and the tank stops at its 65536 capacity.
		assertEquals(72, data(pos).m_128451_("Performance"));
		assertEquals(65536, amount(pos));
		assertEquals(1, items(pos, null).getStackInSlot(1).m_41613_(), "no upgrade past the maximum");
	}

	@Test
	void everyTierOfTheChronotronAndThaumMachinesHoldsSixteenTimesTheOneBelow() {
		// The chronotron ids take an underscore before the tier, for example alchemy_chronotron_2,
		// while the thaum ids take none, for example alchemy_thaum_extractor2.
		String[] names = { "alchemy_chronotron_", "alchemy_thaum_extractor", "alchemy_thaum_inscriber" };
		for (int i = 2; i <= 4; i++)
			for (int j = 0; j < 3; j++) {
				BlockPos pos = new BlockPos(236 + 2 * i, 65, 2 * j);
				place(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("advanced_arcane_alchemy", names[j] + i))), pos);
				// Tier i holds 65536 shifted left by 4(i−1). Tier 2 holds 1048576 and tier 4 holds
				// 268435456.
				assertEquals(65536 << 4 * (i - 1), fluid(pos).getTankCapacity(0), names[j] + i);
			}
	}
}
