/*
 * Tests the crystalizer, which turns tank fluid into item stacks, and the decrystalizer, which
 * melts them back. Item slot n pairs with tank n+1: water and slot 0 use tank 1, and aether and
 * slot 4 use tank 5. The tests cover whole-unit conversion with the largest unit first, melting
 * only when the whole amount fits, slots that accept only their own item, and fluid capabilities
 * that end when the block is broken.
 */
package net.zalrilio.advancedarcanealchemy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.items.IItemHandler;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;

import static net.zalrilio.advancedarcanealchemy.functors.AlchemyCrystallizationHandler.get_item_slot;

class CrystalizerTest extends Game {
	static IFluidHandler tank(BlockPos pos) {
		return level().m_7702_(pos).getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
	}

	static IItemHandler items(BlockPos pos) {
		return level().m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).orElse(null);
	}

	static void fill(BlockPos pos, Fluid fluid, int mb) {
		assertEquals(mb, tank(pos).fill(new FluidStack(fluid, mb), FluidAction.EXECUTE));
	}

	static BlockPos machine(boolean crystalizer, int x) {
		BlockPos pos = new BlockPos(x, 65, 0);
		place(new ItemStack((crystalizer ? AdvancedArcaneAlchemyModItems.ALCHEMY_CRYSTALIZER : AdvancedArcaneAlchemyModItems.ALCHEMY_DECRYSTALIZER).get()), pos);
		return pos;
	}

	@Test
	void waterAndAetherBecomeItemsAndMeltBack() {
		BlockPos crystalizer = machine(true, 320), decrystalizer = machine(false, 322);
		fill(crystalizer, Fluids.f_76193_, 3000);
		fill(crystalizer, AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), 65536);
		tick(20);
		// 3000 mB of water becomes three slot-0 items and 65536 aether becomes one gem in slot 4,
		// which empties both tanks.
		assertEquals(3, items(crystalizer).getStackInSlot(0).m_41613_());
		assertTrue(items(crystalizer).getStackInSlot(0).m_41656_(get_item_slot(0)));
		assertTrue(items(crystalizer).getStackInSlot(4).m_150930_(AdvancedArcaneAlchemyModItems.AETHER_GEM.get()));
		assertTrue(tank(crystalizer).getFluidInTank(1).isEmpty() && tank(crystalizer).getFluidInTank(5).isEmpty());
		for (int slot : new int[] { 0, 4 })
			assertTrue(items(decrystalizer).insertItem(slot, items(crystalizer).extractItem(slot, 64, false), false).m_41619_());
		tick(20);
		assertEquals(3000, tank(decrystalizer).getFluidInTank(1).getAmount());
		assertEquals(65536, tank(decrystalizer).getFluidInTank(5).getAmount());
		assertTrue(items(decrystalizer).getStackInSlot(0).m_41619_() && items(decrystalizer).getStackInSlot(4).m_41619_());
	}

	@Test
	void crystalizingTakesWholeAmountsLargestFirstUntilTheSlotIsFull() {
		BlockPos pos = machine(true, 324);
		fill(pos, Fluids.f_76193_, 83500);
		tick(20);
		// Water is turned into the larger slot-1 item first, and what remains becomes two slot-0
		// items.
		assertEquals(1, items(pos).getStackInSlot(1).m_41613_());
		assertEquals(2, items(pos).getStackInSlot(0).m_41613_());
		fill(pos, Fluids.f_76193_, 70000);
		tick(20);
		// Slot 0 stops at 64, and 8500 mB that no longer fits as items stays in the tank.
		assertEquals(64, items(pos).getStackInSlot(0).m_41613_());
		assertEquals(8500, tank(pos).getFluidInTank(1).getAmount());
	}

	@Test
	void meltingNeedsRoomForTheWholeAmountAndSlotsTakeOnlyTheirItem() {
		BlockPos pos = machine(false, 326);
		ItemStack ice = get_item_slot(0);
		// The slot-0 item is refused by slot 4 and comes back whole.
		assertEquals(1, items(pos).insertItem(4, ice.m_41777_(), false).m_41613_());
		// 500 mB of room is less than one item's 1000, so the melt waits, and both the item and
		// the water level stay the same.
		fill(pos, Fluids.f_76193_, 131072 - 500);
		items(pos).insertItem(0, ice.m_41777_(), false);
		tick(20);
		assertEquals(1, items(pos).getStackInSlot(0).m_41613_());
		assertEquals(131072 - 500, tank(pos).getFluidInTank(1).getAmount());
	}

	@Test
	void aTankHeldByANeighbourIsGoneOnceTheMachineIsBroken() {
		for (boolean crystalizer : new boolean[] { true, false }) {
			BlockPos pos = machine(crystalizer, crystalizer ? 328 : 330);
			// The capability is taken before the block is removed, the way a neighbour would hold
			// it.
			LazyOptional<IFluidHandler> held = level().m_7702_(pos).getCapability(ForgeCapabilities.FLUID_HANDLER, null);
			level().m_46961_(pos, false);
			// Removing the block makes the held capability absent, for both machine kinds.
			assertFalse(held.isPresent());
		}
	}
}
