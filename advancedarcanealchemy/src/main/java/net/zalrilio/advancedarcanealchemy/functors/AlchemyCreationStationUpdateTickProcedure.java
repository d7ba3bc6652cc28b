package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.HugeTank;
import net.zalrilio.advancedarcanealchemy.helpers.SmeltValueHelper;
import net.zalrilio.advancedarcanealchemy.helpers.UpgradeHelper;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * One machine step: it applies upgrades, then copies slot 0 into slot 1 and pays for it in
 * philosopher stone.
 */
public class AlchemyCreationStationUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double transactionValue = 0.;
		BlockPos pos = new BlockPos(x, y, z);
		BlockEntity blockEntity = world.m_7702_(pos);

		if (blockEntity == null)
			return;

		// A jammed machine does nothing until some other code clears the flag.
		if (blockEntity.getPersistentData().m_128471_("jammed"))
			return;

		// The "thinking" flag blocks re-entry. Only the path that reaches the end of the method
		// sets it back to false.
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

		// This output reference is taken before the upgrade runs. Only the input is read again
		// afterwards.
		ItemStack inputStack = item_capability.getStackInSlot(0);
		ItemStack outputStack = item_capability.getStackInSlot(1);

		// check if upgrades are available, and update the machine
		UpgradeHelper.Upgrade(world, pos, inputStack);

		// get input stack after upgrade consumes it.
		inputStack = item_capability.getStackInSlot(0);

		// Processing happens only when the output slot is empty, the input is non-empty, and the
		// input is not an upgrade item.
		if (
			!(
				// output has an item, InputStack is empty, or inputStack is an upgrade
				// leave there now!
				!outputStack.m_41619_()
				|| inputStack.m_41619_()
				|| UpgradeHelper.check_is_upgrade_item(inputStack)
			)
		)
		{
			// process input stack:
			double singleItemValue = SmeltValueHelper.execute(world, inputStack, pos);

			// if input is invalid:
			if (singleItemValue == 0) {
				// mark machine jammed
				blockEntity.getPersistentData().m_128379_("jammed", true);
				// An item with no smelt value jams the machine and leaves "thinking" set.
				return;
			}

			// Philosopher Stone gets used by value per item
			transactionValue = singleItemValue * inputStack.m_41613_() * 1000;
			// include efficiency
			transactionValue /= blockEntity.getPersistentData().m_128459_("Efficiency");
			// round up
			transactionValue = Math.ceil(transactionValue);

			// Both the copy and the charge are skipped when the tank holds less than the cost.
			// Example: value 2, 3 items, efficiency 4 gives ceil(2*3*1000/4) = 1500.
			if (
				0 < transactionValue
				&& transactionValue <= theTank.getAllLevel(0)
			) {

				// put input into output
				((IItemHandlerModifiable) item_capability).setStackInSlot(1,
					new ItemStack(inputStack.m_41720_(), inputStack.m_41613_()));

				// remove philosopher stone amount
				theTank.modifyLevel( - (long) transactionValue,
					AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get());
			}
		}

		// I am done thinking
		blockEntity.getPersistentData().m_128379_("thinking", false);
	}
}
