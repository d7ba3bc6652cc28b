/*
 * Runs one pass of a growth machine over the blocks around it, paying for each growth with fluid
 * from the machine's tank. It scans a 7 by 7 square at the machine's own level and the level
 * above, skipping its column. It converts or resets two kinds of ground-level block, and grows
 * growable blocks while the tank holds enough fluid.
 */
package net.zalrilio.advancedarcanealchemy;

import net.zalrilio.advancedarcanealchemy.network.AdvancedArcaneAlchemyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class AlchemyGrowthAcceleratorUpdateTickEvent {
	public static void execute(ServerLevel world,double x,double y,double z) {
		BlockEntity my_ent = world.m_7702_(new BlockPos(x, y, z));
		// With no fluid handler, the pass stops before touching any block.
		IFluidHandler fluid_capability = my_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
		if (fluid_capability == null) return;
		// The cost is read once, so every plant in this pass pays the same amount.
		int cost = (int) AdvancedArcaneAlchemyModVariables.AGA_TileCost;
		// R = 3 gives dX and dZ from -3 to 3. The 49 columns minus the centre leave 48, and two
		// heights make 96 positions per pass.
		int R = 3;
		for (int dX = -R; dX <= R; dX++) {
			for (int dZ = -R; dZ <= R; dZ++) {
				for (int dY = 0; dY <= 1; dY++) {
					// skip the accelerator's own column
					if(dX==0&&dZ==0){continue;}
					BlockPos pos= new BlockPos(x+dX,y+dY,z+dZ);
					BlockState blockState=world.m_8055_(pos);
					Block block=blockState.m_60734_();
					// blockState was read before either change, so a block converted by this check
					// is not also matched by the next one until a later pass.
					if(dY==0&&blockState.m_60713_(Blocks.f_50493_)) {
						world.m_46597_(pos, Blocks.f_50093_.m_49966_());
					}
					if(dY==0&&blockState.m_60713_(Blocks.f_50093_)) {
						world.m_46597_(pos, Blocks.f_50093_.m_49966_().m_61124_(FarmBlock.f_53243_, 7));
					}
					// The tank at index 1 is re-read for each plant, so drains earlier in the same
					// pass count. For example, with 250 in the tank and a cost of 100, at most two
					// plants grow.
					if(block instanceof BonemealableBlock plant && plant.m_7370_(world,pos,blockState,false) && fluid_capability.getFluidInTank(1).getAmount()>=cost) {
						// Only a plant that can still grow is tried; it grows, and the fluid is
						// drained, only when the success roll passes.
						boolean success=plant.m_214167_(world,world.m_213780_(),pos,blockState);
						if(success) { plant.m_214148_(world,world.m_213780_(),pos,blockState); fluid_capability.drain(cost, IFluidHandler.FluidAction.EXECUTE); }
					}
				}
			}
		}
	}
}
