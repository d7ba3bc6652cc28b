/*
 * When the growth accelerator is placed, reads the AetherFluid value from the item's tag,
 * truncates it to int and fills that many mb of liquid aether into the block entity's fluid
 * handler.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class AlchemyGrowthAcceleratorBlockIsPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {

		BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
		// The cast drops any fraction, e.g. 999.7 fills 999 mb; without a block entity or fluid
		// handler nothing happens.
		int amount = (int) itemstack.m_41784_().m_128459_("AetherFluid");
		if (blockEntity != null) {
			blockEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(
					c -> c.fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), amount), IFluidHandler.FluidAction.EXECUTE)
			);
		}
	}
}
