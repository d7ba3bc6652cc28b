/*
 * Runs one tick of a machine that turns the thaum value of the item in slot 0 into liquid
 * thaumium. It gets the block entity's fluid and item handlers and returns early if any of them is
 * absent. BucketHelper then sets slot 1 for buckets. After that, an item with a large enough value
 * is moved to slot 1 and its value is added to tank 9 when it fits. Every path that reaches the
 * end then clears the block entity's "Busy" flag and sends a block update, but only when
 * world.m_5776_() is false.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.helpers.BucketHelper;
import net.zalrilio.advancedarcanealchemy.helpers.ThaumicHelper;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlocks;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class AlchemyThaumExtractorUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos position = new BlockPos(x, y, z);
		BlockEntity _ent = world.m_7702_(position);
		if (_ent == null)
			return;
		IFluidHandler fluid_capability = _ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
		if (fluid_capability == null)
			return;
		IItemHandler item_capability = _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		if (item_capability == null)
			return;

		// Both stacks are read before the bucket step, so outputStack keeps the stack read here
		// even after slot 1 is overwritten below.
		ItemStack inputStack = item_capability.getStackInSlot(0);
		ItemStack outputStack = item_capability.getStackInSlot(1);
		// The returned stack replaces slot 1 with no condition, so BucketHelper decides slot 1's
		// contents for this tick before any conversion runs.
		ItemStack bucket = BucketHelper.handleBucketsMachine(fluid_capability, AdvancedArcaneAlchemyModBlocks.LIQUID_THAUMIUM.get(), inputStack, outputStack);

		((IItemHandlerModifiable)item_capability).setStackInSlot(1, bucket);

		// An item worth 0 thaum is moved unchanged to an empty slot 1 and slot 0 is emptied, with
		// no fluid added.
		double Thaum_Value = ThaumicHelper.GetThaumValue(inputStack);
		if (Thaum_Value == 0 && !inputStack.m_41619_() && item_capability.getStackInSlot(1).m_41619_()) {
			((IItemHandlerModifiable)item_capability).setStackInSlot(1, inputStack);
			((IItemHandlerModifiable)item_capability).setStackInSlot(0, ItemStack.f_41583_);
		} else {
			// Conversion needs slot 0's item to differ from that of ItemStack.f_41583_, and the
			// slot 1 stack read at the start to have that item.
			if (inputStack.m_41720_() != ItemStack.f_41583_.m_41720_() && outputStack.m_41720_() == ItemStack.f_41583_.m_41720_()) {
				// Converts only if the whole value fits. With 3000 of 4000 in tank 9, a value of
				// 800 gives 3800 and is allowed, while a value of 1200 gives 4200 and leaves the
				// item in slot 0.
				if (fluid_capability.getFluidInTank(9).getAmount() + Thaum_Value <= fluid_capability.getTankCapacity(9)) {
					// Values below 1 would truncate to no fluid, so they leave the item in slot 0.
					if (Thaum_Value >= 1) {
						((IItemHandlerModifiable)item_capability).setStackInSlot(1, new ItemStack(inputStack.m_41720_(), inputStack.m_41613_()));
						((IItemHandlerModifiable)item_capability).setStackInSlot(0, ItemStack.f_41583_);
						// Slot 1 has received a new stack with the same item and count but none of
						// the input's tag data. The fill amount is the value truncated to int, so
						// 12.7 adds 12.
						fluid_capability.fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_THAUMIUM.get(), (int) (Thaum_Value)), IFluidHandler.FluidAction.EXECUTE);
						// Slot 1 is read again so that an output of Items.f_42690_ can be swapped
						// for Items.f_42517_. The swap always gives a count of one, whatever the
						// input count was.
						outputStack = item_capability.getStackInSlot(1);
						if (outputStack.m_150930_(Items.f_42690_)) {
							((IItemHandlerModifiable)item_capability).setStackInSlot(1, new ItemStack(Items.f_42517_));
						}
					}
				}
			}
		}
		// This runs after every path above, including the ones that converted nothing, so the Busy
		// flag is cleared on each tick.
		if (!world.m_5776_()) {
			BlockPos _bp = new BlockPos(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null) {
				_blockEntity.getPersistentData().m_128379_("Busy",(false));
			}
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
