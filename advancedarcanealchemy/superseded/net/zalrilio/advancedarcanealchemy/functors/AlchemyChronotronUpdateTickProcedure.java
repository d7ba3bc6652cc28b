/*
 * Per tick, clamps the block entity's stored Performance value to the configured range, writes it
 * back and fills that many mb of liquid aether into its fluid handler. It then passes the input
 * slot and the output slot to BucketHelper, stores the returned stack in the output slot, and
 * hands the input stack to UpgradeHelper. The fill runs before the item handler check, so aether
 * is added even when no item handler is present.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.helpers.BucketHelper;
import net.zalrilio.advancedarcanealchemy.helpers.UpgradeHelper;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlocks;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.network.AdvancedArcaneAlchemyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class AlchemyChronotronUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = new BlockPos(x, y, z);
		BlockEntity blockEntity = world.m_7702_(pos);
		if(blockEntity == null) return;
		int amount = blockEntity.getTileData().m_128451_("Performance");

		// Clamping example: with a minimum of 10 and a maximum of 100, a stored 3 becomes 10 and a
		// stored 250 becomes 100; the double bounds are cast to int.
		if (amount < AdvancedArcaneAlchemyModVariables.Chrono_MinPerformance) {
			amount = (int) AdvancedArcaneAlchemyModVariables.Chrono_MinPerformance;
		}

		if (amount > AdvancedArcaneAlchemyModVariables.Chrono_MaxPerformance) {
			amount = (int) AdvancedArcaneAlchemyModVariables.Chrono_MaxPerformance;
		}

		// A separate local is needed because amount is reassigned above, and the fill lambda below
		// can only capture an effectively final variable.
		int new_amount = amount;

		blockEntity.getTileData().m_128405_("Performance", new_amount);

		blockEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(
				c -> c.fill(
						new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), new_amount),
						IFluidHandler.FluidAction.EXECUTE
		));

		IFluidHandler fluid_capability = blockEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
		if(fluid_capability == null) return;
		int input_fluid_amount = fluid_capability.getFluidInTank(9).getAmount();

		IItemHandler item_capability = blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
		if(item_capability == null) return;
		ItemStack inputStack = item_capability.getStackInSlot(1);
		ItemStack outputStack = item_capability.getStackInSlot(0);

		ItemStack bucket = BucketHelper.handleBucketsMachine(fluid_capability, AdvancedArcaneAlchemyModBlocks.LIQUID_AETHER.get(), inputStack, outputStack);

		((IItemHandlerModifiable) item_capability).setStackInSlot(0,bucket);

		// Upgrade receives the stack read before the bucket step, not a fresh read of slot 1.
		UpgradeHelper.Upgrade(world, pos, inputStack);
	}
}
