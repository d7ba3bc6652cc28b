/*
 * On placement from an item stack, restores the inscriber's stored values. The stack's
 * "ThaumFluid" value, truncated to int, is filled as liquid thaumium into the block entity's fluid
 * handler when one exists. The stack's "Efficiency" value is copied into the block entity's
 * persistent data, and any value at or below AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency
 * is raised to that minimum. The efficiency write and the block update happen only when
 * world.m_5776_() is false.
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
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class AlchemyThaumInscriberPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		double efficiency = 0;
		BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
		int amount = (int) itemstack.m_41784_().m_128459_("ThaumFluid");

		if (_ent != null) {
			_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(
					handler -> handler.fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_THAUMIUM.get(), amount), IFluidHandler.FluidAction.EXECUTE));
		}
		efficiency = itemstack.m_41784_().m_128459_("Efficiency");
		// The two branches differ only in the value they store. If ACS_MinEfficiency were 1.0, a
		// stored 0.4 would be saved as 1.0 and a stored 1.5 would be saved as is. The inscriber's
		// update tick divides its cost by this stored Efficiency.
		if (efficiency <= AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency) {
			if (!world.m_5776_()) {
				BlockPos _bp = (new BlockPos(x, y, z));
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null) {
					_blockEntity.getPersistentData().m_128347_("Efficiency", AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency);
				}
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		} else {
			if (!world.m_5776_()) {
				BlockPos _bp = (new BlockPos(x, y, z));
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null) {
					_blockEntity.getPersistentData().m_128347_("Efficiency", efficiency);
				}
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
	}
}
