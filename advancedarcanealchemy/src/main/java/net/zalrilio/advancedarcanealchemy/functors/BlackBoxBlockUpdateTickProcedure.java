/*
 * Runs one tick of a relay block that moves fluids and items between the blocks directly above and
 * below it. try_transfer_fluid makes a single simulate-then-execute move of one fluid from one
 * handler to another. execute reads the states and fluid handlers at y+1 and y-1. For each fluid,
 * it pulls from or pushes to a neighbour depending on which block tags that neighbour carries. It
 * then runs AAASuckInventoryFromUp and AAASpreadInventory at its own position, and runs
 * AAASuckInventoryFromUp at the position below unless that block is another black box.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.HugeTank;
import net.zalrilio.advancedarcanealchemy.SmartTank;
import net.zalrilio.advancedarcanealchemy.helpers.AAASpreadInventory;
import net.zalrilio.advancedarcanealchemy.helpers.AAASuckInventoryFromUp;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class BlackBoxBlockUpdateTickProcedure {
	/**
	 * Moves as much of the given fluid as possible from the tank of from that holds it (a SmartTank's
	 * default slot for that fluid, tank 0 otherwise) into to in one call.
	 * Returns false for a null handler, an empty source or a source holding another fluid;
	 * otherwise it returns true only if something moved.
	 */
	public static boolean try_transfer_fluid(IFluidHandler from, IFluidHandler to, Fluid fluid) {
		if(from == null || to == null)
			return false;
		int fluidTransferred = 0;
		// For a SmartTank the slot comes from SmartTank.getDefaultSlot(fluid); every other source
		// is read at tank 0.
		int slot = from instanceof SmartTank ? SmartTank.getDefaultSlot(fluid) : 0;
		// The source tank's capacity is the cap, so a full tank can move at once.
		int maxFluidTransferred = from.getTankCapacity(slot);
		if (from.getFluidInTank(slot).getAmount() <= 0)
			return false;
		// This check through m_6212_ must pass before anything is drained, so a source holding
		// another fluid returns false and both handlers stay untouched.
		if(!from.getFluidInTank(slot).getFluid().m_6212_(fluid))
			return false;
		// When destination tank 0 is empty, the type check is skipped and any fluid is accepted.
		// When it is not empty, tank 9 must hold the requested fluid or the move is refused.
		if (to.getFluidInTank(0).getAmount() > 0) {
			if (!to.getFluidInTank(9).getFluid().m_6212_(fluid))
				return false;
		}
		// Try transfering
		// get maximum value
		fluidTransferred = from.drain(new FluidStack(fluid, maxFluidTransferred), IFluidHandler.FluidAction.SIMULATE).getAmount();
		// get acceptable volume
		fluidTransferred = to.fill(new FluidStack(fluid, fluidTransferred), IFluidHandler.FluidAction.SIMULATE);
		// extract it actually
		fluidTransferred =  from.drain(new FluidStack(fluid, fluidTransferred), IFluidHandler.FluidAction.EXECUTE).getAmount();
		//fill, using hugeTank Fill
		if(to instanceof HugeTank tank)
		{
			// Example: the source holds 5000 of 8000 and the destination would take 3000. The
			// simulated drain gives 5000, the simulated fill gives 3000, and the real drain
			// removes 3000. That 3000 then reaches a HugeTank through modifyLevel instead of
			// through fill.
			tank.modifyLevel(fluidTransferred, fluid);
		}
		else
			to.fill(new FluidStack(fluid, fluidTransferred), IFluidHandler.FluidAction.EXECUTE);
	// The result counts the drained amount, not what the execute fill reported; the calls in
	// execute ignore it.
	return fluidTransferred > 0;
	}

	public static void execute(Level world, double x, double y, double z) {
		BlockState upper = Blocks.f_50016_.m_49966_();
		BlockState lower = Blocks.f_50016_.m_49966_();
		double ownFluidCapacity = 0;
		BlockPos upper_pos = new BlockPos(x, y+1, z);
		BlockPos lower_pos = new BlockPos(x, y-1, z);
		BlockPos origin = new BlockPos(x, y, z);
		BlockEntity entity = world.m_7702_(origin);
		// The neighbour states are read once here, so every rule below tests the tags of these
		// same two states.
		upper = world.m_8055_(upper_pos);
		lower = world.m_8055_(lower_pos);
		BlockEntity upper_ent = world.m_7702_(upper_pos);
		BlockEntity lower_ent = world.m_7702_(lower_pos);
		// Only a missing fluid handler on this block ends the tick early.
		IFluidHandler my_fluid_capability = entity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);

		if (my_fluid_capability == null)
			return;
		ownFluidCapacity = my_fluid_capability.getTankCapacity(1);

		// A neighbour with no block entity or no fluid handler gives null, which makes
		// try_transfer_fluid return false without moving anything.
		IFluidHandler upper_fluid_capability = upper_ent == null ? null : upper_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
		IFluidHandler lower_fluid_capability = lower_ent == null ? null : lower_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
		// attempt to move fluid depending on the block

		// thaumium

		if (lower.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_thaum_extractors"))) || lower.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_decrystalizers")))) {
			try_transfer_fluid(lower_fluid_capability, my_fluid_capability, AdvancedArcaneAlchemyModFluids.LIQUID_THAUMIUM.get());
		}
		// Liquid thaumium is pushed from this block into an inscriber or crystalizer above.
		if (upper.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_thaum_inscribers"))) || upper.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_crystalizers")))) {
			try_transfer_fluid(my_fluid_capability, upper_fluid_capability, AdvancedArcaneAlchemyModFluids.LIQUID_THAUMIUM.get());
		}

		// LIQUID_PHILOSOPHER_STONE moves down into this block from a smelter or decrystalizer
		// above.
		if (upper.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_smelters"))) || upper.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_decrystalizers")))) {
			try_transfer_fluid(upper_fluid_capability, my_fluid_capability, AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get());
		}
		// LIQUID_PHILOSOPHER_STONE moves from this block into a creation station or crystalizer
		// below.
		if (lower.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_creation_stations"))) || lower.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_crystalizers")))) {
			try_transfer_fluid(my_fluid_capability, lower_fluid_capability, AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get());
		}

		// LIQUID_AETHER is pulled up into this block from a chronotron or decrystalizer below.
		if (lower.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_chronotrons"))) || lower.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_decrystalizers")))) {
			try_transfer_fluid(lower_fluid_capability, my_fluid_capability, AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get());
		}
		// LIQUID_AETHER is pushed from this block into a growth accelerator or crystalizer above.
		if (upper.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_growth_accelerators"))) || upper.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_crystalizers")))) {
			try_transfer_fluid(my_fluid_capability, upper_fluid_capability, AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get());
		}
		// life

		if (upper.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_decrystalizers")))) {
			try_transfer_fluid(upper_fluid_capability, my_fluid_capability, AdvancedArcaneAlchemyModFluids.LIQUID_LIFE.get());
		}
		// LIQUID_LIFE leaves only into a crystalizer below.
		if (lower.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_crystalizers")))) {
			try_transfer_fluid(my_fluid_capability, lower_fluid_capability, AdvancedArcaneAlchemyModFluids.LIQUID_LIFE.get());
		} 
		if (upper.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_creation_stations")))) {

		}
		// pull and push items
		AAASuckInventoryFromUp.execute(world, x, y, z);
		AAASpreadInventory.execute(world, x, y, z);
		if (lower_ent != null) {
			// pull into the block below unless it is another black box
			if(!lower.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:aaa_black_boxes")))) {
				// Runs the same procedure one block down, so it works on the block below with this
				// block as that block's upper neighbour. It is skipped when the block below has no
				// block entity or carries the aaa_black_boxes tag.
				AAASuckInventoryFromUp.execute(world, x, y - 1, z);
			}
		}
	}
}
