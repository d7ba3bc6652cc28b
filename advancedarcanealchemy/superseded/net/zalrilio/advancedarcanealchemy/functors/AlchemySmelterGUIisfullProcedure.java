/*
 * Answers whether the smelter's tank 1 holds any fluid, by reading its amount through a one-off
 * helper and comparing it to 1.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

/**
 * True when tank 1 at the position holds at least 1 mb of fluid.
 */
public class AlchemySmelterGUIisfullProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return (new Object() {
			// The result starts at 0, so a missing block entity or fluid handler counts as no
			// fluid and gives false; any amount from 1 mb up gives true.
			public int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tank) {
				AtomicInteger result = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> result.set(capability.getFluidInTank(tank).getAmount()));
				return result.get();
			}
		}.getFluidTankLevel(world, new BlockPos(x, y, z), 1) >= 1);
	}
}
