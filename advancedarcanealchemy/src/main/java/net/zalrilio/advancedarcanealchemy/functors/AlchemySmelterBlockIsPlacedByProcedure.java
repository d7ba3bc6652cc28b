/*
 * Loads a newly placed smelter's fluid handler with liquid philosopher stone, in the amount read
 * from the placing item stack under "PhiloFluid". A HugeTank has its level set directly with the
 * full long amount, while any other handler gets an ordinary fill.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.HugeTank;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class AlchemySmelterBlockIsPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		{
			BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
			// Truncated toward zero to a long; the fallback fill casts it again to int, which
			// wraps amounts above Integer.MAX_VALUE.
			long amount = (long) itemstack.m_41784_().m_128459_("PhiloFluid");
			if (blockEntity != null) {
				IFluidHandler cap =  blockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
				if (cap != null) {
					HugeTank hugeTank = cap instanceof HugeTank ? (HugeTank) cap : null;
					if (hugeTank != null)
						hugeTank.setAllLevel(amount, AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get());
					else
				 		cap.fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get(), (int) amount),
							IFluidHandler.FluidAction.EXECUTE);
				}
			}
		}
	}
}
