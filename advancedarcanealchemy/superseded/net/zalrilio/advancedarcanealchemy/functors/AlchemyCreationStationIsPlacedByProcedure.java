/*
 * When the creation station is placed, moves the item's stored fluid and efficiency into the new
 * block. PhiloFluid is truncated to int and filled as liquid philosopher's stone. Efficiency is
 * then raised to at least ACS_MinEfficiency and written to the block entity's tile data, only
 * while m_5776_ is false.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.network.AdvancedArcaneAlchemyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class AlchemyCreationStationIsPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		double efficiency = 0;

		BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
		// The double from the tag is cast to int, so 250.9 fills 250 mb; nothing is filled if
		// there is no block entity or fluid handler.
		int amount = (int) itemstack.m_41784_().m_128459_("PhiloFluid");
		if (blockEntity != null) {
			blockEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(
					c -> c.fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get(), amount), IFluidHandler.FluidAction.EXECUTE));
		}

		// Efficiency Calculations
		efficiency = itemstack.m_41784_().m_128459_("Efficiency");

		// Keeps the stored value at or above the minimum, e.g. 0.5 with a minimum of 1 stores 1;
		// the update tick divides by this value, so a positive minimum keeps that divisor from
		// being zero.
		if (efficiency <= AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency) {

			if (!world.m_5776_()) {
				BlockPos _bp = new BlockPos(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getTileData().m_128347_("Efficiency", (AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency));
				// Both branches then call m_7260_ with the unchanged block state and flag 3, only
				// when the world is a Level.
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		} else {

			if (!world.m_5776_()) {
				BlockPos _bp = new BlockPos(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getTileData().m_128347_("Efficiency", (efficiency));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
	}
}
