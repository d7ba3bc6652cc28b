/*
 * Moves matter between a block's fluid handler and its item slots using a fixed recipe table:
 * Crystallize spends fluid portions to make single items, and MeltDown takes those items back and
 * refills the fluid. get_fluid_slot and get_item_slot form the table, where index i gives the
 * fluid portion, the item and the item slot used. Each exchange is simulated on both handlers
 * first and carried out only when both sides take the full amount.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.AdvancedArcaneAlchemyMod;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.IItemHandler;

import org.apache.logging.log4j.Logger;

public class AlchemyCrystallizationHandler {
	/**
	 * When true, each recipe index and each completed exchange is logged; as declared, false,
	 * nothing is logged.
	 */
	static final boolean dbg = false;

	// consts
	public final static int slots = 32;

	// handle movement of slot data into fluids and back
	public static void Crystallize(ServerLevel world, int x, int y,
		int z
	)
	{
		// get block
		BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
		// A missing block entity, fluid handler or item handler ends the call with nothing
		// changed.
		if (blockEntity == null)
			return;

		// fluid capability
		IFluidHandler fluid_capability = blockEntity
			.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);

		if (fluid_capability == null)
			return;

		// item capability
		IItemHandler item_capability = blockEntity
			.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		if (item_capability == null)
			return;

		Logger log = AdvancedArcaneAlchemyMod.LOGGER;

		// cast fluidstack over slots
		for (int i = slots - 1; i >= 0; --i)
		{
			// Indices 9 to 31 have no table entry, so their fluid is empty and they are skipped.
			FluidStack fluidStack = get_fluid_slot(i);
			ItemStack itemStack = get_item_slot(i);

			// check for transmog
			if (fluidStack.isEmpty())
				continue;

			// The loop below repeats until the tank lacks a full portion or the slot cannot take a
			// whole item: with 200000 units of the index 1 fluid at 81000 per item and room in the
			// slot, two items are made and 38000 units remain.
			if (dbg) log.info("Crystalizing item {}", itemStack);

			// drain fluid as long as there is at least that much, and we have an item slot to hold the item
			while (
				// do we have enough fluid in the tank?
				fluid_capability.drain(fluidStack, IFluidHandler.FluidAction.SIMULATE).getAmount()
				== fluidStack.getAmount()
				// do we have a place to store the item?
				// simulate insertion first
				&& item_capability.insertItem(i, itemStack, true).m_41619_()
			) {
				if (dbg) log.info("got it");

				// perform the insertion
				item_capability.insertItem(i, itemStack, false);
				// and consume the correct amount of fluid
				fluid_capability.drain(fluidStack, IFluidHandler.FluidAction.EXECUTE);
			}
		}
	}

	/**
	 * Reverse of Crystallize over the same table and slot order, repeating per index while the
	 * tank accepts the whole portion and a simulated extraction from slot i matches the table's
	 * item.
	 */
	public static void MeltDown(ServerLevel world, int x, int y,
		int z
	)
	{
		BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
		if (blockEntity == null)
			return;

		IFluidHandler fluid_capability = blockEntity
			.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);

		if (fluid_capability == null)
			return;

		IItemHandler item_capability = blockEntity
			.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		if (item_capability == null)
			return;

		Logger log = AdvancedArcaneAlchemyMod.LOGGER;

		// cast fluidstack over slots
		for (int i = slots - 1; i >= 0; --i) {
			FluidStack fluidStack = get_fluid_slot(i);
			ItemStack itemStack = get_item_slot(i);

			// check for transmog
			if (fluidStack.isEmpty())
				continue;

			if (dbg) log.info("MeltDown item {}", itemStack);

			// fill fluid as long as the tank takes all of it and the item can be pulled
			while (
				fluid_capability.fill(fluidStack, IFluidHandler.FluidAction.SIMULATE) ==
				fluidStack.getAmount()
				&& item_capability.extractItem(i, itemStack.m_41613_(), true).equals(itemStack, false)
			)
			{
				if (dbg) log.info("pulled it");
				// Three matching gems in a slot, with tank room for 200000 units at 65536 each,
				// run three rounds and add 196608 units.
				item_capability.extractItem(i, itemStack.m_41613_(), false);
				fluid_capability.fill(fluidStack, IFluidHandler.FluidAction.EXECUTE);
			}
		}
	}

	/**
	 * Any index outside 0 to 8 gives FluidStack.EMPTY, which callers treat as no recipe; the
	 * amount is the cost or yield of one item from get_item_slot at that index.
	 */
	public static FluidStack get_fluid_slot(int slot) {
		switch(slot) {
			case 0:
				return new FluidStack(Fluids.f_76193_, 1000);
			case 1:
				return new FluidStack(Fluids.f_76193_, 81000);
			case 2:
				return new FluidStack(Fluids.f_76195_, 1000);
			case 3:
				return new FluidStack(ForgeMod.MILK.get(), 16000);
			case 4:
				return new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), 65536);
			case 5:
				return new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_THAUMIUM.get(), 65536);
			case 6:
				return new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_LIFE.get(), 65536);
			case 7:
				return new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get(), 65536);
			case 8:
				return new FluidStack(Fluids.f_76195_, 64000);
			default:
				return FluidStack.EMPTY;
		}
	}

	/**
	 * Each call builds a new one-item stack, matched by index to get_fluid_slot.
	 */
	public static ItemStack get_item_slot(int slot) {
		switch (slot) {
			case 0:
				return new ItemStack(Items.f_41980_, 1);
			case 1:
				return new ItemStack(Items.f_42363_, 1);
			case 2:
				return new ItemStack(Items.f_41999_, 1);
			case 3:
				return new ItemStack(AdvancedArcaneAlchemyModItems.CHEESE_BLOCK.get(), 1);
			case 4:
				return new ItemStack(AdvancedArcaneAlchemyModItems.AETHER_GEM.get(), 1);
			case 5:
				return new ItemStack(AdvancedArcaneAlchemyModItems.THAUM_GEM.get(), 1);
			case 6:
				return new ItemStack(AdvancedArcaneAlchemyModItems.LIFE_GEM.get(), 1);
			case 7:
				return new ItemStack(AdvancedArcaneAlchemyModItems.PHILO_GEM.get(), 1);
			case 8:
				return new ItemStack(AdvancedArcaneAlchemyModItems.ULTRA_DENSE_OBSIDIAN_BLOCK.get(), 1);
			default:
				return ItemStack.f_41583_;
		}
	}
}
