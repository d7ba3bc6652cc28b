/*
 * Tests the black box blocks by stacking machines in columns around them and ticking the game.
 * Fluids pass down or up between neighbouring tanks, items move from a chest above to a chest
 * beside or below, and black boxes neither feed each other nor pull from a decrystalizer. The
 * helpers reach tanks and item handlers through Forge capabilities at a position.
 */
package net.zalrilio.advancedarcanealchemy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.RegistryObject;
import net.zalrilio.advancedarcanealchemy.functors.AlchemyCrystallizationHandler;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.network.AdvancedArcaneAlchemyModVariables;

import static net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems.*;

class BlackBoxTest extends Game {
	static IFluidHandler tank(BlockPos pos) {
		return level().m_7702_(pos).getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
	}

	static int mb(BlockPos pos) {
		return tank(pos).getFluidInTank(0).getAmount();
	}

	static IItemHandler items(BlockPos pos) {
		// Item access is taken from the UP side.
		return level().m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).orElse(null);
	}

	static void fill(BlockPos pos, Fluid fluid, int mb) {
		// The assertion makes each fill fail loudly if the tank accepts less than the full amount.
		assertEquals(mb, tank(pos).fill(new FluidStack(fluid, mb), FluidAction.EXECUTE));
	}

	@SafeVarargs
	static BlockPos column(int x, RegistryObject<Item>... blocks) {
		for (int y = blocks.length - 1; y >= 0; y--)
			if (blocks[y] != null)
				place(new ItemStack(blocks[y].get()), new BlockPos(x, 64 + y, 0));
		return new BlockPos(x, 65, 0);
	}

	@Test
	void philosopherStonePassesDownAndAetherUp() {
		// Column 340 stacks station, box and smelter from bottom to top. Column 342 stacks
		// chronotron, box and growth accelerator.
		BlockPos box = column(340, ALCHEMY_CREATION_STATION, BLACK_BOX_BLOCK, ALCHEMY_SMELTER), box1 = column(342, ALCHEMY_CHRONOTRON, BLACK_BOX_BLOCK_1, ALCHEMY_GROWTH_ACCELERATOR);
		fill(box.m_7494_(), AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get(), 1000);
		fill(box1, AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), 70000);
		fill(box1.m_7495_(), AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), 1000);
		tick(20);
		assertEquals(1000, mb(box.m_7495_()));
		assertEquals(0, mb(box) + mb(box.m_7494_()));
		// The box above sends up only the accelerator's 65536.
		assertEquals(65536, mb(box1.m_7494_()), "as much as the accelerator holds");
		// The box holds 70000 plus the 1000 pulled from the chronotron, minus the 65536 sent up:
		// 5464.
		assertEquals(70000 + 1000 - 65536, mb(box1));
		assertEquals((int) AdvancedArcaneAlchemyModVariables.Chrono_MinPerformance, mb(box1.m_7495_()), "made after the box took its 1000");
	}

	@Test
	void itemsFromTheChestAboveGoAroundButNotIntoBlackBoxes() {
		// BLACK_BOX_BLOCK_2 sits at (350,65) with a chest above and a chest to the east. A
		// BLACK_BOX_BLOCK sits to the west.
		BlockPos box = column(350, null, BLACK_BOX_BLOCK_2), up = box.m_7494_(), side = box.m_142082_(1, 0, 0);
		column(349, null, BLACK_BOX_BLOCK);
		level().m_46597_(up, Blocks.f_50087_.m_49966_());
		level().m_46597_(side, Blocks.f_50087_.m_49966_());
		items(up).insertItem(5, new ItemStack(Items.f_42413_, 10), false);
		tick(20);
		assertTrue(items(up).getStackInSlot(5).m_41619_());
		assertEquals(10, items(side).getStackInSlot(0).m_41613_());
		// All 10 coal reached the east chest and none went to the western black box.
		assertTrue(items(box.m_142082_(-1, 0, 0)).getStackInSlot(0).m_41619_());
	}

	@Test
	void theContainerBelowPullsButADecrystalizerAboveIsNotPulledFrom() {
		// The box sits between a chest below and a decrystalizer above.
		BlockPos box = column(360, null, BLACK_BOX_BLOCK, ALCHEMY_DECRYSTALIZER), below = box.m_7495_(), up = box.m_7494_();
		level().m_46597_(below, Blocks.f_50087_.m_49966_());
		// Water is filled to 131072. In CrystalizerTest, a tank at 131072 − 500 leaves no room to
		// melt, so the item stays unless the box takes it.
		fill(up, Fluids.f_76193_, 131072);
		items(up).insertItem(0, AlchemyCrystallizationHandler.get_item_slot(0), false);
		items(box).insertItem(3, new ItemStack(Items.f_42413_, 10), false);
		tick(20);
		assertEquals(10, items(below).getStackInSlot(0).m_41613_());
		// The decrystalizer still holds its single item, so the box did not pull from it.
		assertEquals(1, items(up).getStackInSlot(0).m_41613_());
		assertTrue(items(box).getStackInSlot(3).m_41619_());
	}

	@Test
	void aDecrystalizerHandsItsPhilosopherStoneAndLifeDownAndItsAetherUp() {
		// The column stacks crystalizer, box, decrystalizer and BLACK_BOX_BLOCK_1 from bottom to
		// top.
		BlockPos box = column(370, ALCHEMY_CRYSTALIZER, BLACK_BOX_BLOCK, ALCHEMY_DECRYSTALIZER, BLACK_BOX_BLOCK_1), decrystalizer = box.m_7494_();
		for (int slot : new int[] { 4, 6, 7 })
			items(decrystalizer).insertItem(slot, AlchemyCrystallizationHandler.get_item_slot(slot), false);
		tick(40);
		// Tanks 4, 5 and 7 are emptied by the boxes after the items are melted.
		for (int tank : new int[] { 4, 5, 7 })
			assertTrue(tank(decrystalizer).getFluidInTank(tank).isEmpty());
		assertTrue(tank(decrystalizer.m_7494_()).getFluidInTank(0).getFluid().m_6212_(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get()));
		// One item from slot 4 melts to 65536 aether, all of which ends up above.
		assertEquals(65536, mb(decrystalizer.m_7494_()));
		// The fluids passed down are crystallized again by the crystalizer into the same items in
		// slots 6 and 7.
		assertTrue(items(box.m_7495_()).getStackInSlot(6).m_41656_(AlchemyCrystallizationHandler.get_item_slot(6)));
		assertTrue(items(box.m_7495_()).getStackInSlot(7).m_41656_(AlchemyCrystallizationHandler.get_item_slot(7)));
	}
}
