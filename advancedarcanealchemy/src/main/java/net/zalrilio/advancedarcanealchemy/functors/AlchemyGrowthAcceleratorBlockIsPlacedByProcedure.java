/*
 * Fills a newly placed block's fluid handler with liquid aether, in the amount read from the
 * placing item stack under "AetherFluid", when the block entity exists and offers a fluid handler.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class AlchemyGrowthAcceleratorBlockIsPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
		// The value is truncated to int, so 2500.7 becomes 2500, and values past the int range
		// clamp to Integer.MAX_VALUE.
		int amount = (int) itemstack.m_41784_().m_128459_("AetherFluid");
		if (blockEntity != null) {
			blockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> {
				capability.fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), amount),
						IFluidHandler.FluidAction.EXECUTE);
			});
		}
	}
}
