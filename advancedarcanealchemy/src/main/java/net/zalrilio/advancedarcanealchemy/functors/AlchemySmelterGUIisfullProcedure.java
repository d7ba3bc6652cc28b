/*
 * Reports true when the block's fluid handler gives a capacity of at least 1 for tank index 1;
 * with no block entity or handler it reports false.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class AlchemySmelterGUIisfullProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		AtomicInteger result = new AtomicInteger(0);
		BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
		if (blockEntity != null) {
			blockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> {
				result.set(capability.getTankCapacity(1));
			});
		}
		// Exact complement of the check in AlchemySmelterGUIisemptyProcedure for the same block.
		return result.get() >= 1;
	}
}
