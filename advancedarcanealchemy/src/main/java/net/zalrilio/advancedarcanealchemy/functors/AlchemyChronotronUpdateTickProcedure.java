/*
 * Runs one update of a chronotron block. Its stored Performance is clamped into the configured
 * Chrono range, saved back, and that many units of liquid aether are filled into the block
 * entity's fluid handler on each call. It then hands slot 1 as input and slot 0 as output to
 * BucketHelper, writes the returned stack into slot 0, and passes the input stack to
 * UpgradeHelper.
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
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class AlchemyChronotronUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = new BlockPos(x, y, z);
		BlockEntity entity = world.m_7702_(pos);

		// Without a block entity there is nothing to read or fill, so the update ends early.
		if (entity == null) {
			return;
		}

		// With a range of 10 to 100, a stored 0 becomes 10 and 250 becomes 100; the bounds are
		// cast to int, so a fractional bound is truncated.
		int amount = entity.getPersistentData().m_128451_("Performance");
		if (amount < AdvancedArcaneAlchemyModVariables.Chrono_MinPerformance)
			amount = (int) AdvancedArcaneAlchemyModVariables.Chrono_MinPerformance;

		if (amount > AdvancedArcaneAlchemyModVariables.Chrono_MaxPerformance)
			amount = (int) AdvancedArcaneAlchemyModVariables.Chrono_MaxPerformance;

		int new_amount = amount;

		// Writing the clamped value back keeps Performance in range for later updates and for the
		// break drop.
		entity.getPersistentData().m_128405_("Performance", new_amount);
		entity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> {
			capability.fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), new_amount), IFluidHandler.FluidAction.EXECUTE);
		});

		// get the handlers
		IFluidHandler fluid_capability = entity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);

		// Bucket handling needs both the fluid and item handlers; if either is missing the rest is
		// skipped.
		if (fluid_capability == null)
			return;

		fluid_capability.getFluidInTank(9).getAmount();

		IItemHandler item_capability = entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);

		if (item_capability == null)
			return;
		// Slot 0 is later overwritten with whatever BucketHelper returns, so that result stands as
		// the whole new output stack.
		ItemStack inputStack = item_capability.getStackInSlot(1);
		ItemStack outputStack = item_capability.getStackInSlot(0);

		// handle buckets
		ItemStack bucket = BucketHelper.handleBucketsMachine(fluid_capability,
				AdvancedArcaneAlchemyModBlocks.LIQUID_AETHER.get(), inputStack, outputStack);
		((IItemHandlerModifiable) item_capability).setStackInSlot(0, bucket);

		// check upgrade
		UpgradeHelper.Upgrade(world, pos, inputStack);
	}
}
