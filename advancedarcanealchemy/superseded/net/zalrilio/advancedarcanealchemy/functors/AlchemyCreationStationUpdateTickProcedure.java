/*
 * Per tick, duplicates the creation station's input stack into its empty output slot, paying for
 * it with liquid from the fluid handler. It first runs UpgradeHelper on slot 0 and reads that slot
 * again. It then prices the stack from its smelt value, its count and the Efficiency stored at
 * placement, and finally clears the Busy flag.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.helpers.UpgradeHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class AlchemyCreationStationUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {

		double transactionValue = 0;

		BlockPos pos = new BlockPos(x, y, z);
		BlockEntity blockEntity = world.m_7702_(pos);
		if(blockEntity == null) return;
		IFluidHandler fluid_capability = blockEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
		if(fluid_capability == null) return;
		IItemHandler item_capability = blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
		if(item_capability == null) return;

		ItemStack inputStack = item_capability.getStackInSlot(0);
		ItemStack outputStack = item_capability.getStackInSlot(1);

		UpgradeHelper.Upgrade(world, pos, inputStack);

		// Read again after Upgrade so the pricing below uses what slot 0 holds now, not the stack
		// fetched before the call.
		inputStack = item_capability.getStackInSlot(0);

		if (outputStack.m_41619_()) {

			if (!UpgradeHelper.check_is_upgrade_item(inputStack)) {
				transactionValue = AlchemySmelterGetSmeltValueProcedure.execute(world, inputStack) * inputStack.m_41613_();
				// Cost in mb is value × count × 1000 ÷ Efficiency, rounded up: value 2, count 3
				// and efficiency 1500 give 4 mb, while value 1, count 1 and efficiency 3000 give
				// 0.33, rounded up to 1.
				transactionValue = (transactionValue * 1000) / blockEntity.getTileData().m_128459_("Efficiency");
				transactionValue = Math.ceil(transactionValue);

				// Copies only when the cost is positive and tank 9 holds enough; an Efficiency of
				// 0 makes the cost infinite or NaN, which fails both tests, and a zero smelt value
				// fails the first.
				if (transactionValue > 0 && transactionValue <= fluid_capability.getFluidInTank(9).getAmount()) {

					((IItemHandlerModifiable) item_capability).setStackInSlot(1, new ItemStack(inputStack.m_41720_(), inputStack.m_41613_()));

					fluid_capability.drain((int) transactionValue, IFluidHandler.FluidAction.EXECUTE);
				}
			}
		}

		// Clear the busy flag
		if (!world.m_5776_()) {
			// Busy is set false on every tick that gets past the handler checks, whether or not
			// anything was copied.
			BlockPos _bp = new BlockPos(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getTileData().m_128379_("Busy", (false));
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}

	}
}
