/*
 * Sets up a newly placed station from the item stack it was placed from. The amount stored on the
 * item under "PhiloFluid" is loaded into the block's fluid handler as liquid philosopher stone.
 * The item's "Efficiency" value is then written to the block entity's persistent data, with
 * AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency as a floor.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.HugeTank;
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

public class AlchemyCreationStationIsPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		double efficiency = 0.;

		// check and fill in initial philosopher stone
		{
			BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
			// The stored value is truncated to a long, so 1500.9 becomes 1500.
			long amount = (long) itemstack.m_41784_().m_128459_("PhiloFluid");
			if (blockEntity != null) {
				IFluidHandler cap =  blockEntity
						.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
				if (cap != null) {
					// A HugeTank has its level set outright with the long amount, while any other
					// handler gets an ordinary fill with the amount cast to int.
					HugeTank hugeTank = cap instanceof HugeTank ? (HugeTank) cap : null;
					if (hugeTank != null) {
						hugeTank.setAllLevel(amount, AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get());
					} else {
						cap.fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get(), (int) amount),
							IFluidHandler.FluidAction.EXECUTE);
					}
				}
			}
		}

		{
			// check min efficiency
			// todo: let user disable forcing minimum efficiency?
			efficiency = itemstack.m_41784_().m_128459_("Efficiency");
			// Equal values also take this branch, so the result is the larger of the item's value
			// and the floor: with a floor of 1.0, an item value of 0.5 stores 1.0, while 2.0
			// stores 2.0.
			if (efficiency <= AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency) {
				{
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("Efficiency", AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				}
			}
			else
			{
				if (!world.m_5776_()) {
					BlockPos _bp = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("Efficiency", efficiency);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			}
		}
	}
}
