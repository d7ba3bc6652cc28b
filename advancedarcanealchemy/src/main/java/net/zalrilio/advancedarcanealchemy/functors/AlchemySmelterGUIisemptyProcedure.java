/*
 * Reports true when the block's fluid handler gives a capacity below 1 for tank index 1, or when
 * there is no block entity or fluid handler.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class AlchemySmelterGUIisemptyProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Mutable holder the lambda can write to; it stays 0 when no handler is present.
		AtomicInteger result = new AtomicInteger(0);
		BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
		if (blockEntity != null) {
			blockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> {
				result.set(capability.getTankCapacity(1));
			});
		}
		return result.get() < 1;
	}
}
