package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.HugeTank;
import net.zalrilio.advancedarcanealchemy.helpers.AAASuckInventoryFromUp;
import net.zalrilio.advancedarcanealchemy.helpers.BucketHelper;
import net.zalrilio.advancedarcanealchemy.helpers.SmeltValueHelper;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlocks;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Smelter step: buckets in slots 0 to 8 drain into output slot 9. Then each input is turned into
 * philosopher stone, or moved to its hidden slot, 10 + i.
 */
public class AlchemySmelterUpdateTickProcedure {
	public static void execute(Level world, double x, double y, double z) {
		// slot id for our operations
		int slotID = 0;

		double smeltvalue = 0.;
		long smeltCount = 0;
		long smeltStack = 0;

		BlockPos pos = new BlockPos(x, y, z);
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity == null)
			return;

		// is it jammed?
		if (blockEntity.getPersistentData().m_128471_("jammed")) return;

		// is it still thinking? we are running too fast
		if (blockEntity.getPersistentData().m_128471_("thinking")) return;

		// show that I am working..
		blockEntity.getPersistentData().m_128379_("thinking", true);


		// Get the fluid tank
		IFluidHandler fluid_capability = blockEntity
			.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
		if (fluid_capability == null)
			return;

		if (!(fluid_capability instanceof HugeTank theTank))
			return;

		// get ItemHandler from our block
		IItemHandler item_capability = blockEntity
			.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		if (item_capability == null)
			return;

		// Slot 9 is the shared output. It is read again after each bucket step so the next slot
		// sees the current output.
		ItemStack inputStack = ItemStack.f_41583_;
		ItemStack outputStack = item_capability.getStackInSlot(9);

		// Bucket Handling
		for (slotID = 0; slotID < 9; slotID++) {
			ItemStack zInputStack = item_capability.getStackInSlot(slotID);
			ItemStack bucket = BucketHelper.handleBucketsMachine(fluid_capability,
				AdvancedArcaneAlchemyModBlocks.LIQUID_PHILOSOPHER_STONE.get(), zInputStack, outputStack);

			((IItemHandlerModifiable) item_capability).setStackInSlot(9, bucket);

			// you made an output, we need to suck in inventory and send it out here
			if (!bucket.m_41619_())
				AAASuckInventoryFromUp.execute(world, x, y - 1., z);

			// and update our output stack
			outputStack = item_capability.getStackInSlot(9);
		}

		// Input Item Fluid Transmogrification
		for (slotID = 0; slotID < 9; slotID++) {
			// check if slot has an item
			inputStack = item_capability.getStackInSlot(slotID).m_41777_();
			// Slots holding this item type or an empty stack are left untouched.
			if (Items.f_42446_ == inputStack.m_41720_() || ItemStack.f_41583_.m_41720_() == inputStack.m_41720_())
				continue;

			// get value of material unit from datapack.
			smeltvalue = SmeltValueHelper.execute(world, inputStack, pos);

			// if the item is not in the datapack:
			if (smeltvalue == 0) {

				// move the unsmeltable item to its hidden slot
				ItemStack hidden_stack = item_capability.getStackInSlot(10 + slotID);
				// An unsmeltable item can move only into an empty hidden slot. A second one jams
				// the machine and returns with "thinking" still set.
				if (hidden_stack.m_41619_()) {

					// put item into the hidden slot without changing it
					((IItemHandlerModifiable) item_capability).setStackInSlot(
						10 + slotID,
						inputStack
					);
					//  clear input for more data from the hoppers up top
					((IItemHandlerModifiable) item_capability).setStackInSlot(
						slotID,
						ItemStack.f_41583_
					);

					// fall through and the block is ready for the next input
					inputStack = ItemStack.f_41583_;
				} else
				{
					// hidden slot was not empty, so the machine jams
					blockEntity.getPersistentData().m_128379_("jammed", true);

					// Earlier slots in this same call have already been processed. Only the
					// remaining slots are skipped.
					return;
				}

			} else // we have a real value
			{
				// value of the whole stack
				smeltCount = inputStack.m_41613_();
				// round down
				smeltStack = (long) Math.floor(smeltCount * smeltvalue);

				// if I do not have enough to make even one, do not continue with this stack
				if (1 <= smeltStack) {

					// the whole stack fits into the tank
					if (smeltStack <= theTank.getAllSpace(0)) {

						{
							// The value is floored. Example: 3 items worth 0.5 each gives
							// floor(1.5) = 1, and all 3 items are consumed.
							ItemStack _setstack = inputStack;
							_setstack.m_41774_((int) smeltCount);
							((IItemHandlerModifiable) item_capability).setStackInSlot(
								slotID, _setstack
							);
						}

						// The whole stack goes in only if its total value fits. Otherwise one item
						// is consumed when its single value, worth at least 1, fits, truncated to a
						// long.
						theTank.modifyLevel(smeltStack,
							AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get());
					}
					// overfull, but the value of a single item would still fit and make fluid
					else if (1 <= smeltvalue && smeltvalue <= theTank.getAllSpace(0))
					{
						// consume one..
						inputStack.m_41774_(1);

						((IItemHandlerModifiable) item_capability).setStackInSlot(
							slotID, inputStack
						);

						// and put in a points of worth
						theTank.modifyLevel((long) smeltvalue,
							AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get());
					}
				}
			}
			// loop over all input/hidden slots
		}

		// I am done thinking
		blockEntity.getPersistentData().m_128379_("thinking", false);
	}
}
