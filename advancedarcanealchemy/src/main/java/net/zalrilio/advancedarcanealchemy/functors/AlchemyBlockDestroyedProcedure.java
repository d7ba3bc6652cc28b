/*
 * Turns the breaking of certain mod blocks into a drop that carries the block's stored contents.
 * On each block break, the state and block entity at the position are looked up and the state is
 * tested against six block tags in turn; the first tag that matches picks what is saved. Each
 * branch builds a stack of the broken block, writes the tank amount and, for some, a Performance
 * or Efficiency value into the stack's tag under a fixed key, and spawns it as an item entity at
 * the break position.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.zalrilio.advancedarcanealchemy.HugeTank;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AlchemyBlockDestroyedProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Only the event's position is unpacked into coordinates; the block itself is looked up
		// again inside execute.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(),
				event.getPos().m_123343_());
	}

	/**
	 * Entry point for callers without an event; it runs the same lookup and drop logic.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		ItemStack dropped_item = ItemStack.f_41583_;
		BlockState broken_block = Blocks.f_50016_.m_49966_();
		double fluid = 0;
		double efficiency = 0;
		BlockPos here = new BlockPos(x, y, z);
		broken_block = world.m_8055_(here);
		BlockEntity entity = world.m_7702_(here);

		// The tag checks form one else-if chain, so a block in several of these tags is handled
		// only by the first matching branch, and a block in none drops nothing here.
		if (broken_block.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_chronotrons")))) {
			/*
			 * drop:
			 * * block
			 * * performance value
			 * * aether fluid
			 */
			AtomicInteger retval = new AtomicInteger(0);
			// The amount goes through an AtomicInteger because a lambda can only capture
			// effectively final locals; tank index 9 is read, and the value stays 0 when there is
			// no block entity or no fluid capability.
			if (entity != null)
				entity.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
						.ifPresent(capability -> retval.set(capability.getFluidInTank(9).getAmount()));
			fluid = retval.get();
			dropped_item = new ItemStack(broken_block.m_60734_());
			// A zero amount writes no AetherFluid key, so the placed block later reads 0 from the
			// tag.
			if (fluid != 0)
				dropped_item.m_41784_().m_128347_("AetherFluid", fluid);

			// Performance is copied as an int from the block entity's persistent data so the
			// placed chronotron can restore it.
			dropped_item.m_41784_().m_128405_("Performance", entity.getPersistentData().m_128451_("Performance"));

			// The drop is spawned only when the world is a Level and the check on it is false; the
			// same spawn steps end every branch.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, dropped_item);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (broken_block.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_smelters")))) {
			/*
			 * drop:
			 * * block
			 * * philosophical mercury
			 */
			IFluidHandler cap = entity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
			// A HugeTank is asked for its total through getAllLevel(0) instead of a single tank's
			// amount; any other handler reports tank 0.
			if (cap != null) {
				if (cap instanceof HugeTank HT) {
					fluid = HT.getAllLevel(0);
				} else {
					fluid = cap.getFluidInTank(0).getAmount();
				}
			}

			dropped_item = new ItemStack(broken_block.m_60734_());
			// Smelters store the amount under PhiloFluid, with the same zero-skip as above.
			if (fluid != 0)
				dropped_item.m_41784_().m_128347_("PhiloFluid", fluid);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, dropped_item);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (broken_block.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_creation_stations")))) {
			/*
			 * drop:
			 * * block
			 * * philosophical mercury, if it had any
			 * * efficency, if it had any
			 */
			IFluidHandler cap = entity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
			if (cap != null) {
				if (cap instanceof HugeTank HT) {
					fluid = HT.getAllLevel(0);
				} else {
					fluid = cap.getFluidInTank(0).getAmount();
				}
			}
			// Efficiency is read as a double from persistent data; with no block entity it is set
			// to -1, which the positive-only check below skips.
			if (world.m_7702_(new BlockPos(x, y, z)) != null) {
				efficiency = world.m_7702_(new BlockPos(x, y, z)).getPersistentData()
						.m_128459_("Efficiency");
			} else {
				efficiency = -1;
			}

			dropped_item = new ItemStack(broken_block.m_60734_());

			// Only positive values are written, so a zero or negative amount leaves no PhiloFluid
			// key.
			if (fluid > 0)
				dropped_item.m_41784_().m_128347_("PhiloFluid", fluid);

			if (efficiency > 0)
				dropped_item.m_41784_().m_128347_("Efficiency", efficiency);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, dropped_item);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (broken_block.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_thaum_extractors")))) {
			/*
			 * drop:
			 * * block
			 * * thaum fluid
			 */
			AtomicInteger retval = new AtomicInteger(0);
			// Thaum extractors read tank 9 like chronotrons but store it as ThaumFluid and carry
			// no Performance.
			if (entity != null)
				entity.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
						.ifPresent(capability -> retval.set(capability.getFluidInTank(9).getAmount()));
			fluid = retval.get();
			dropped_item = new ItemStack(broken_block.m_60734_());
			if (fluid != 0)
				dropped_item.m_41784_().m_128347_("ThaumFluid", fluid);

			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, dropped_item);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (broken_block.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_thaum_inscribers")))) {
			/*
			 * drop:
			 * * block
			 * * efficency, if it had any
			 * * thaum fluid, if it had any
			 */
			AtomicInteger retval = new AtomicInteger(0);
			if (entity != null)
				entity.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
						.ifPresent(capability -> retval.set(capability.getFluidInTank(9).getAmount()));
			fluid = retval.get();

			// Same efficiency rule as creation stations: -1 without a block entity, written only
			// when above zero.
			if (world.m_7702_(new BlockPos(x, y, z)) != null) {
				efficiency = world.m_7702_(new BlockPos(x, y, z)).getPersistentData()
						.m_128459_("Efficiency");
			} else {
				efficiency = -1;
			}

			dropped_item = new ItemStack(broken_block.m_60734_());

			if (fluid > 0)
				dropped_item.m_41784_().m_128347_("ThaumFluid", fluid);

			if (efficiency > 0)
				dropped_item.m_41784_().m_128347_("Efficiency", efficiency);

			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, dropped_item);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (broken_block.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_growth_accelerators")))) {
			/*
			 * drop:
			 * * block
			 * * aether fluid
			 */
			AtomicInteger retval = new AtomicInteger(0);
			// Growth accelerators keep just the tank-9 amount as AetherFluid.
			if (entity != null)
				entity.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
						.ifPresent(capability -> retval.set(capability.getFluidInTank(9).getAmount()));
			fluid = retval.get();
			dropped_item = new ItemStack(broken_block.m_60734_());
			if (fluid != 0)
				dropped_item.m_41784_().m_128347_("AetherFluid", fluid);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, dropped_item);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} // end of accelerator block check
	}// end of procedure
}
