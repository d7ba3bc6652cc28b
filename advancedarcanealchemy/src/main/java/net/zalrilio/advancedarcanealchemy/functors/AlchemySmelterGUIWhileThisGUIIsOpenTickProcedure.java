/*
 * Runs each tick while the smelter screen is open and refreshes a text field with the fluid amount
 * of tank 9 at a point offset from the given coordinates along the entity's m_20154_ vector. Each
 * tank reading builds its own anonymous helper that looks up the block entity and asks its fluid
 * handler, returning 0 when either is missing. When the level lies between 0 and the capacity, the
 * capacityText field gets the message and the method returns true; otherwise it returns false and
 * the field is left unchanged.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

public class AlchemySmelterGUIWhileThisGUIIsOpenTickProcedure {
	/**
	 * Returns false at once when there is no entity or screen state map, since both are needed to
	 * place the probe point and to find the text field.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return false;
		double xx = 0;
		double yy = 0;
		double zz = 0;

		// Passes 252 to the field before any text is set, on every tick, even when the tank check
		// below fails.
		if (guistate.get("text:capacityText") instanceof EditBox _tf) {
			_tf.m_93674_(252);
		}

		// The probe point is the given position moved by 1.44 times each component of the entity's
		// m_20154_ vector; with components (0, 0, 1) from (10, 64, 10) it becomes (10, 64, 11.44).
		xx = x + (1.44) * (entity.m_20154_().f_82479_);
		yy = y + (1.44) * (entity.m_20154_().f_82480_);
		zz = z + (1.44) * (entity.m_20154_().f_82481_);

		// Check the tank of the block in front of the player
		if ((new Object() {
			// Reads the amount in the given tank; a result of 0 can also mean there is no block
			// entity or no fluid handler at pos.
			public int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tank) {
				AtomicInteger result = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> result.set(capability.getFluidInTank(tank).getAmount()));
				return result.get();
			}
		}.getFluidTankLevel(world, new BlockPos(xx, yy, zz), 9) >= 0 && new Object() {
			public int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tank) {
				AtomicInteger result = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> result.set(capability.getFluidInTank(tank).getAmount()));
				return result.get();
			}
		}.getFluidTankLevel(world, new BlockPos(xx, yy, zz), 9) <= new Object() {
			public int getFluidTankCapacity(LevelAccessor level, BlockPos pos, int tank) {
				AtomicInteger result = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> result.set(capability.getTankCapacity(tank)));
				return result.get();
			}
		}.getFluidTankCapacity(world, new BlockPos(xx, yy, zz), 9))) {
			if (guistate.get("text:capacityText") instanceof EditBox _tf) {
				// Level and capacity are ints, so the "##.##" pattern prints whole numbers with no
				// grouping, e.g. 1500 and 4000 give "Contains 1500 / 4000 mb of PS".
				_tf.m_94144_(("Contains ") + (new DecimalFormat("##.##").format(new Object() {
					public int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tank) {
						AtomicInteger result = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
									.ifPresent(capability -> result.set(capability.getFluidInTank(tank).getAmount()));
						return result.get();
					}
				}.getFluidTankLevel(world, new BlockPos(xx, yy, zz), 9))) + ((" / ") + (new DecimalFormat("##.##").format(new Object() {
					public int getFluidTankCapacity(LevelAccessor level, BlockPos pos, int tank) {
						AtomicInteger result = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
									.ifPresent(capability -> result.set(capability.getTankCapacity(tank)));
						return result.get();
					}
				}.getFluidTankCapacity(world, new BlockPos(xx, yy, zz), 9))) + (" mb of PS")));
			}
			// True means the range check passed, even when the text field was not in the map.
			return (true);
		} else {
			return (false);
		}
	}
}
