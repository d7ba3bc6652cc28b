/*
 * Drives the growth accelerator in the shared server. The machine is placed through a player and
 * given aether through its fluid capability; after some ticks the test reads farmland moisture,
 * crop ages and the tank level. tank, age and wheat are small readers and setters over level().
 * The first test also covers the tank surviving a break and replace through
 * CreationStationTest.breakAndPickUp. The second limits the aether to a single crop's cost.
 */
package net.zalrilio.advancedarcanealchemy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;
import net.zalrilio.advancedarcanealchemy.network.AdvancedArcaneAlchemyModVariables;

class GrowthAcceleratorTest extends Game {
	/**
	 * A null side asks for the handler without naming a face. With orElse(null), a missing handler
	 * shows up as a NullPointerException at the caller.
	 */
	static IFluidHandler tank(BlockPos pos) {
		return level().m_7702_(pos).getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
	}

	static int age(BlockPos pos) {
		return level().m_8055_(pos).m_61143_(CropBlock.f_52244_);
	}

	static void wheat(BlockPos pos) {
		level().m_46597_(pos, Blocks.f_50092_.m_49966_());
	}

	@Test
	void tillsWatersAndGrowsCropsForAetherWhichItKeepsWhenBroken() {
		// Layout around the machine: dirt one block and farmland two blocks along +x, a crop three
		// blocks along +z, and a crop on top of the farmland.
		BlockPos pos = new BlockPos(300, 65, 0), dirt = pos.m_142082_(1, 0, 0), farm = pos.m_142082_(2, 0, 0), low = pos.m_142082_(0, 0, 3), high = farm.m_7494_();
		level().m_46597_(dirt, Blocks.f_50493_.m_49966_());
		level().m_46597_(farm, Blocks.f_50093_.m_49966_());
		wheat(low);
		wheat(high);
		place(new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_GROWTH_ACCELERATOR.get()), pos);
		// The whole 1000 must be accepted.
		assertEquals(1000, tank(pos).fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), 1000), FluidAction.EXECUTE));
		tick(20);
		// After 20 ticks the farmland is at moisture 7 and the dirt has become farmland at
		// moisture 0. The dirt only reaches 7 after 20 more ticks.
		assertEquals(7, level().m_8055_(farm).m_61143_(FarmBlock.f_53243_));
		assertEquals(0, level().m_8055_(dirt).m_61143_(FarmBlock.f_53243_));
		assertTrue(age(low) > 0 && age(high) > 0);
		// Two crops grew, so two tile costs were spent. The cost is cast to int to match the
		// tank's int amount.
		assertEquals(1000 - 2 * (int) AdvancedArcaneAlchemyModVariables.AGA_TileCost, tank(pos).getFluidInTank(0).getAmount());
		tick(20);
		assertEquals(7, level().m_8055_(dirt).m_61143_(FarmBlock.f_53243_));
		int left = tank(pos).getFluidInTank(0).getAmount();
		// Placing the picked-up stack back at the same pos must restore exactly the amount left.
		place(CreationStationTest.breakAndPickUp(pos), pos);
		assertEquals(left, tank(pos).getFluidInTank(0).getAmount(), "kept when broken and placed");
	}

	@Test
	void growsOnlyInItsSquareWhileTheAetherLastsAndTakesNoOtherFluid() {
		BlockPos pos = new BlockPos(310, 65, 0), first = pos.m_142082_(1, 0, 0), second = pos.m_142082_(2, 0, 0);
		// Four crops outside the accelerator's square: directly above it, four along +x, one along
		// +x and two up, and four along -z. None may grow.
		BlockPos[] outside = { pos.m_7494_(), pos.m_142082_(4, 0, 0), pos.m_142082_(1, 2, 0), pos.m_142082_(0, 0, -4) };
		for (BlockPos p : outside)
			wheat(p);
		wheat(first);
		wheat(second);
		// A fully grown crop inside the square. The test still expects the one portion of aether
		// to reach first, so this crop must not use it up.
		level().m_46597_(pos.m_142082_(-1, 0, 0), Blocks.f_50092_.m_49966_().m_61124_(CropBlock.f_52244_, 7));
		ItemStack stack = new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_GROWTH_ACCELERATOR.get());
		// The stack starts with exactly one tile cost of aether, enough for one crop.
		stack.m_41784_().m_128347_("AetherFluid", AdvancedArcaneAlchemyModVariables.AGA_TileCost);
		place(stack, pos);
		// Water is refused, with 0 filled.
		assertEquals(0, tank(pos).fill(new FluidStack(Fluids.f_76193_, 1000), FluidAction.EXECUTE));
		tick(40);
		// first grows, second stays at 0 and the tank ends empty, so one tile cost pays for
		// exactly one crop.
		assertTrue(age(first) > 0, "the grown crop before it took no aether");
		assertEquals(0, age(second), "no aether left");
		for (BlockPos p : outside)
			assertEquals(0, age(p), p.toString());
		assertTrue(tank(pos).getFluidInTank(0).isEmpty());
	}
}
