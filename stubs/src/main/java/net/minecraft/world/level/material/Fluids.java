// Stand-in for Minecraft 1.19.2: the vanilla fluids, registered at bootstrap.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public class Fluids {
	public static final Fluid f_76191_ = new Fluid() {
		public Item m_6859_() {
			return Items.f_41852_;
		}

		public FluidType getFluidType() {
			return ForgeMod.EMPTY_TYPE;
		}
	};
	/**
	 * Water and lava are built here as Forge flowing fluids that look up their forms by name; the
	 * game uses its own vanilla water and lava classes.
	 */
	public static final FlowingFluid f_76193_ = new ForgeFlowingFluid.Source(ForgeMod.properties(ForgeMod.WATER_TYPE, "water", () -> Items.f_42447_));
	public static final FlowingFluid f_76192_ = new ForgeFlowingFluid.Flowing(ForgeMod.properties(ForgeMod.WATER_TYPE, "water", () -> Items.f_42447_));
	public static final FlowingFluid f_76195_ = new ForgeFlowingFluid.Source(ForgeMod.properties(ForgeMod.LAVA_TYPE, "lava", () -> Items.f_42448_));
	public static final FlowingFluid f_76194_ = new ForgeFlowingFluid.Flowing(ForgeMod.properties(ForgeMod.LAVA_TYPE, "lava", () -> Items.f_42448_));
}
