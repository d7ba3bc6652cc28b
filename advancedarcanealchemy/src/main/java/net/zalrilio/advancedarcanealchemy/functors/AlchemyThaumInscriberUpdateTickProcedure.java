/*
 * Runs one tick of a machine that spends liquid thaumium to put the result of
 * ThaumicHelper.GetEnchantedBookWith for the item in slot 0 into slot 1. It gets the fluid and
 * item handlers, returning early if any is missing. It lets BucketHelper set slot 1 and passes
 * slot 0 to UpgradeHelper.Upgrade. It then works out a cost from the item's thaum value and the
 * stored Efficiency, and drains that cost only when tank 9 holds enough. It ends by clearing the
 * "Busy" flag and sending a block update when world.m_5776_() is false.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.helpers.BucketHelper;
import net.zalrilio.advancedarcanealchemy.helpers.ThaumicHelper;
import net.zalrilio.advancedarcanealchemy.helpers.UpgradeHelper;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class AlchemyThaumInscriberUpdateTickProcedure {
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

		ItemStack inputStack = item_capability.getStackInSlot(0);
		ItemStack outputStack = item_capability.getStackInSlot(1);
		ItemStack bucket = BucketHelper.handleBucketsMachine(fluid_capability, AdvancedArcaneAlchemyModBlocks.LIQUID_THAUMIUM.get(), inputStack, outputStack);

		((IItemHandlerModifiable)item_capability).setStackInSlot(1, bucket);

		UpgradeHelper.Upgrade(world, position, inputStack);

		// The cost is thaum value times 1000 divided by Efficiency. A value of 3 costs 2000 at
		// efficiency 1.5 and 1500 at efficiency 2.0. Efficiency is the value the placement
		// procedure stored in persistent data.
		double efficiency = _ent.getPersistentData().m_128459_("Efficiency");
		double Thaum_Value = ThaumicHelper.GetThaumValue(inputStack) * 1000 / efficiency;
		// Nothing happens when slot 0 has ItemStack.f_41583_'s item, or when the slot 1 stack read
		// before the bucket step has any other item.
		if (inputStack.m_41720_() == ItemStack.f_41583_.m_41720_() || outputStack.m_41720_() != ItemStack.f_41583_.m_41720_()) {

		} else {
			// Tank 9 must hold at least the full cost. The drain call itself gets only the cost
			// truncated to int, with no tank index or fluid type.
			if (fluid_capability.getFluidInTank(9).getAmount() - Thaum_Value >= 0) {
				// A cost below 1 drains nothing and puts no book in slot 1.
				if (Thaum_Value >= 1) {
					fluid_capability.drain((int) Thaum_Value, IFluidHandler.FluidAction.EXECUTE);

					((IItemHandlerModifiable)item_capability).setStackInSlot(1, ThaumicHelper.GetEnchantedBookWith(inputStack).m_41777_());
				}
			}
		}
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
