/*
 * Covers right-clicks on machines with buckets and aspects. A full bucket used on a placed machine
 * pours 1000 into its tank, and a sneaking player with an empty bucket drains 1000 back out. An
 * aspect prints the tank and machine stats into the player's messages and clears a smelter's jam.
 * Tank amounts come from ChronotronTest.amount and fluid, and the smelter's slots come from
 * SmelterTest.items.
 */
package net.zalrilio.advancedarcanealchemy;

import static net.zalrilio.advancedarcanealchemy.ChronotronTest.amount;
import static net.zalrilio.advancedarcanealchemy.ChronotronTest.fluid;
import static net.zalrilio.advancedarcanealchemy.SmelterTest.items;
import static net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.items.IItemHandler;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;

class HandTest extends Game {
	@Test
	void aFullBucketGoesInAndSneakingWithAnEmptyOneTakesItOut() {
		// Each row pairs a machine item with the bucket of the liquid its tank takes.
		Item[][] cases = {{ALCHEMY_SMELTER.get(), LIQUID_PHILOSOPHER_STONE_BUCKET.get()}, {ALCHEMY_CHRONOTRON.get(), LIQUID_AETHER_BUCKET.get()},
				{ALCHEMY_GROWTH_ACCELERATOR.get(), LIQUID_AETHER_BUCKET.get()}, {ALCHEMY_THAUM_EXTRACTOR.get(), LIQUID_THAUMIUM_BUCKET.get()}};
		int x = 550;
		for (Item[] c : cases) {
			// Machines go at x = 552, 554, 556, 558.
			BlockPos pos = new BlockPos(x += 2, 65, 0);
			place(new ItemStack(c[0]), pos);
			ServerPlayer player = player(new ItemStack(c[1]));
			use(player, pos);
			assertEquals(1000, amount(pos));
			assertTrue(player.m_21205_().m_150930_(Items.f_42446_));
			// The player sneaks for the rest of this case. The second use drains rather than
			// fills, and the third, an empty bucket on an empty tank, must change nothing.
			player.m_20260_(true);
			use(player, pos);
			assertEquals(0, amount(pos));
			assertTrue(player.m_21205_().m_150930_(c[1]));
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_));
			use(player, pos);
			assertEquals(0, amount(pos));
			assertTrue(player.m_21205_().m_150930_(Items.f_42446_));
			// None of the bucket uses may leave f_36096_ set. The aspect test shows an
			// empty-handed use setting it.
			assertNull(player.f_36096_);
		}
	}

	@Test
	void aBucketNeedsRoomForAThousandAndTakingOneNeedsAThousand() {
		BlockPos pos = new BlockPos(560, 65, 0);
		place(new ItemStack(ALCHEMY_CHRONOTRON.get()), pos);
		// At 64537 there are only 999 of room below the 65536 reached later, so the bucket's 1000
		// is refused.
		fluid(pos).fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), 64537), FluidAction.EXECUTE);
		ServerPlayer player = player(new ItemStack(LIQUID_AETHER_BUCKET.get()));
		use(player, pos);
		assertEquals(64537, amount(pos));
		// After draining 1 there is exactly 1000 of room, so the bucket fills the tank to 65536.
		fluid(pos).drain(1, FluidAction.EXECUTE);
		use(player, pos);
		assertEquals(65536, amount(pos));
		// 65536 - 64537 leaves 999, one short of a bucket.
		fluid(pos).drain(64537, FluidAction.EXECUTE);
		// Two empty buckets. With 999 nothing is taken; after topping up to 1000 one bucket is
		// filled. The hand keeps one empty bucket and the full one lands in inventory slot 1.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_, 2));
		player.m_20260_(true);
		use(player, pos);
		assertEquals(999, amount(pos));
		fluid(pos).fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), 1), FluidAction.EXECUTE);
		use(player, pos);
		assertEquals(0, amount(pos));
		assertEquals(1, player.m_21205_().m_41613_());
		assertTrue(player.m_150109_().m_8020_(1).m_150930_(LIQUID_AETHER_BUCKET.get()));
	}

	@Test
	void anAspectShowsTheTankAndAJammedSmelterRunsAgainButNotForASneakingPlayer() {
		BlockPos pos = new BlockPos(570, 65, 0);
		place(new ItemStack(ALCHEMY_SMELTER.get()), pos);
		IItemHandler in = items(pos, Direction.UP);
		// Coal goes to slot 0 and a seed to slot 8. After a second seed the smelter jams, as in
		// SmelterTest. Then 5 more coal are queued while it is jammed.
		in.insertItem(0, new ItemStack(Items.f_42413_, 5), false);
		in.insertItem(8, new ItemStack(Items.f_42404_), false);
		tick(20);
		in.insertItem(8, new ItemStack(Items.f_42404_), false);
		tick(20);
		assertTrue(level().m_7702_(pos).getPersistentData().m_128471_("jammed"));
		in.insertItem(0, new ItemStack(Items.f_42413_, 5), false);
		ServerPlayer player = player(new ItemStack(ALCHEMY_ASPECT.get()));
		// A sneaking aspect use prints nothing and leaves the jam in place.
		player.m_20260_(true);
		use(player, pos);
		assertTrue(player.messages.isEmpty());
		assertTrue(level().m_7702_(pos).getPersistentData().m_128471_("jammed"));
		// An empty hand opens the machine's menu, setting f_36096_.
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		use(player, pos);
		assertNotNull(player.f_36096_);
		player.m_6915_();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ALCHEMY_ASPECT.get()));
		player.m_20260_(false);
		use(player, pos);
		// Only the first 5 coal were smelted, at 1 each, so the tank shows 5 of 65536, written as
		// 65.536b by this aspect. This non-sneaking use also clears the jam, and the queued 5 coal
		// bring the tank to 10 after 20 ticks.
		assertEquals("Contains 5mb/65.536b of fluid_type.advanced_arcane_alchemy.philo_fluid", player.messages.get(0).getString());
		assertFalse(level().m_7702_(pos).getPersistentData().m_128471_("jammed"));
		tick(20);
		assertEquals(10, amount(pos));
	}

	@Test
	void theAspectAddsPerformanceAndEfficiencyWhenAMachineHasThemAndAHugeTanksRealCapacity() {
		// Both machines are placed from stacks preset with their stats and 1000 of fluid.
		ItemStack chronotron = new ItemStack(ALCHEMY_CHRONOTRON.get()), station = new ItemStack(ALCHEMY_CREATION_STATION_9.get());
		chronotron.m_41784_().m_128405_("Performance", 30);
		chronotron.m_41784_().m_128347_("AetherFluid", 1000);
		station.m_41784_().m_128347_("Efficiency", 700);
		station.m_41784_().m_128347_("PhiloFluid", 1000);
		place(chronotron, new BlockPos(580, 65, 0));
		place(station, new BlockPos(582, 65, 0));
		ServerPlayer player = player(new ItemStack(ALCHEMY_ASPECT_2.get()));
		use(player, new BlockPos(580, 65, 0));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ALCHEMY_ASPECT_3.get()));
		use(player, new BlockPos(582, 65, 0));
		// The second aspect prints plain numbers plus the chronotron's Performance. The third
		// prints units plus the station's Efficiency. The tier 9 station's 281.4Gb is far beyond
		// an int, so the text shows the tank's full long capacity.
		assertEquals("Contains 1000 / 65536 of fluid_type.advanced_arcane_alchemy.aether_fluid\n Performance 30 Points", player.messages.get(0).getString());
		assertEquals("Contains 1000mb/281.4Gb of fluid_type.advanced_arcane_alchemy.philo_fluid\n Efficiency 700 Promiles", player.messages.get(1).getString());
	}
}
