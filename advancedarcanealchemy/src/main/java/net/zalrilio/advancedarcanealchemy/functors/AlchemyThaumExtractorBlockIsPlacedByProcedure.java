/*
 * When the block is placed from an item stack, reads the double stored under "ThaumFluid" in the
 * tag from m_41784_(), truncates it to an int (250.9 becomes 250), and fills that much liquid
 * thaumium into the fluid handler of the block entity at the placed position, doing nothing if
 * there is no block entity or no fluid handler.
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

public class AlchemyThaumExtractorBlockIsPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
	BlockEntity _ent = world.m_7702_(new BlockPos( x,  y,  z));
	int amount = (int) itemstack.m_41784_().m_128459_("ThaumFluid");
		if (_ent != null) {
			_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(
					handler -> handler.fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_THAUMIUM.get(), amount), IFluidHandler.FluidAction.EXECUTE));

		}
	}
}
