/*
 * When a chronotron is placed, restores what its item carried: the AetherFluid value is filled
 * into the block entity's fluid handler as liquid aether, and the Performance int is copied into
 * its persistent data.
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

public class AlchemyChronotronBlockIsPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		BlockEntity entity = world.m_7702_(new BlockPos(x, y, z));
		// The double is truncated, so 12.9 fills 12; a stack with no AetherFluid key yields 0 and
		// adds nothing.
		int amount = (int) itemstack.m_41784_().m_128459_("AetherFluid");
		if (entity != null)
			entity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> {
				capability.fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), amount), IFluidHandler.FluidAction.EXECUTE);
			});
		entity.getPersistentData().m_128405_("Performance", itemstack.m_41784_().m_128451_("Performance"));
	}
}
