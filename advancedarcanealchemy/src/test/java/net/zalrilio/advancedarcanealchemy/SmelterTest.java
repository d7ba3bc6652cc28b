/*
 * Runs the smelter in the shared server. Items go in through its item handler, ticks turn them
 * into philosopher stone in its HugeTank, and the test reads the tank's level and capacity. tank
 * and items fetch the block entity's capabilities; items takes a side, and null is used to see the
 * hidden slot. The tests cover smelting, bucket input with output to a container below, keeping
 * the fluid across a break and placement, jamming on unsmeltable items, refusing stacks that no
 * longer fit, and the tier two tank.
 */
package net.zalrilio.advancedarcanealchemy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.zalrilio.advancedarcanealchemy.block.entity.AlchemySmelter2BlockEntity;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;

class SmelterTest extends Game {
	/**
	 * Casts the fluid handler to HugeTank for its long level and capacity per tank index.
	 */
	static HugeTank tank(BlockPos pos) {
		return (HugeTank) level().m_7702_(pos).getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
	}

	static IItemHandler items(BlockPos pos, Direction side) {
		return level().m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, side).orElse(null);
	}

	@Test
	void coalBecomesPhilosopherStoneAndTheSmelterKeepsItWhenBrokenAndPlaced() {
		BlockPos chest = new BlockPos(100, 64, 0), pos = chest.m_7494_();
		level().m_46597_(chest, Blocks.f_50087_.m_49966_());
		place(new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_SMELTER.get()), pos);
		// Coal is worth 1 each. Inserting returns an empty stack, so all five were accepted.
		assertEquals(ItemStack.f_41583_, items(pos, Direction.UP).insertItem(0, new ItemStack(Items.f_42413_, 5), false));
		tick(20);
		assertEquals(5, tank(pos).getAllLevel(0));
		assertTrue(items(pos, Direction.UP).getStackInSlot(0).m_41619_());
		// A full bucket in slot 1 adds 1000, so 5 + 1000 = 1005. Its empty bucket is moved into
		// the chest below.
		items(pos, Direction.UP).insertItem(1, new ItemStack(AdvancedArcaneAlchemyModItems.LIQUID_PHILOSOPHER_STONE_BUCKET.get()), false);
		tick(20);
		assertEquals(1005, tank(pos).getAllLevel(0));
		assertTrue(items(chest, Direction.UP).getStackInSlot(0).m_150930_(Items.f_42446_), "the empty bucket ends in the chest below");

		// Breaks the block through a player. The drop is read as the last entity in the level's
		// list, so the cast needs it to be the newest entity.
		player(ItemStack.f_41583_).f_8941_.m_9280_(pos);
		ItemEntity drop = (ItemEntity) level().m_8583_().get(level().m_8583_().size() - 1);
		// The dropped stack carries the tank as a PhiloFluid double tag, which placing restores.
		assertEquals(1005.0, drop.m_32055_().m_41783_().m_128459_("PhiloFluid"));
		place(drop.m_32055_(), pos);
		assertEquals(1005, tank(pos).getAllLevel(0));
	}

	@Test
	void unsmeltableItemsGoToTheHiddenSlotThenJam() {
		BlockPos pos = new BlockPos(102, 65, 0);
		place(new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_SMELTER.get()), pos);
		BlockEntity smelter = level().m_7702_(pos);
		// A seed has no smelt value. After 20 ticks it sits in slot 10, seen through the handler
		// with no side.
		items(pos, Direction.UP).insertItem(0, new ItemStack(Items.f_42404_), false);
		tick(20);
		assertTrue(items(pos, null).getStackInSlot(10).m_150930_(Items.f_42404_));
		items(pos, Direction.UP).insertItem(0, new ItemStack(Items.f_42404_), false);
		// A second seed, with slot 10 taken, sets the jammed flag in the block entity's persistent
		// data.
		tick(20);
		assertTrue(smelter.getPersistentData().m_128471_("jammed"));
		// Coal added while jammed is not smelted, so the tank stays at 0.
		items(pos, Direction.UP).insertItem(1, new ItemStack(Items.f_42413_), false);
		tick(20);
		assertEquals(0, tank(pos).getAllLevel(0), "a jammed smelter stops");
		assertTrue(items(pos, Direction.UP).extractItem(10, 1, false).m_41619_(), "hidden slots cannot be taken from");
	}

	@Test
	void itemsWorthLessThanOneStayWhenTheirStackNoLongerFits() {
		BlockPos pos = new BlockPos(106, 65, 0);
		ItemStack smelter = new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_SMELTER.get());
		// The tank starts 1 mb short of its 65536 capacity. 64 planks at 0.25 each would add 16,
		// so none are taken, and both the stack and the tank stay as they were.
		smelter.m_41784_().m_128347_("PhiloFluid", 65535);
		place(smelter, pos);
		items(pos, Direction.UP).insertItem(0, new ItemStack(Items.f_42647_, 64), false);
		tick(20);
		assertEquals(64, items(pos, Direction.UP).getStackInSlot(0).m_41613_(), "no plank is lost for nothing");
		assertEquals(65535, tank(pos).getAllLevel(0));
	}

	@Test
	void aTierTwoSmelterIsItsOwnBlockWithASixteenTimesLargerTank() {
		BlockPos pos = new BlockPos(104, 65, 0);
		place(new ItemStack(AdvancedArcaneAlchemyModItems.ALCHEMY_SMELTER_2.get()), pos);
		assertTrue(level().m_7702_(pos) instanceof AlchemySmelter2BlockEntity);
		// Tier two capacity is 65536 * 16 = 1048576.
		assertEquals(65536L * 16, tank(pos).getAllCapacity(0));
	}
}
