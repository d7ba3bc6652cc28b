/*
 * Helpers for the mod's fluid tank screens and machine info text: they draw vertical 16x128 fluid
 * level meters, format fluid amounts into short strings, and read the Performance and Efficiency
 * numbers kept in a block entity's persistent data. When the fluid handler is a HugeTank, each
 * helper reads its getAllLevel and getAllCapacity totals instead of the amount and capacity of one
 * tank. The drawing methods change global render state (shader texture and colour), and
 * drawSmartWidget puts the colour back to white after tinting. getInfo combines the capability
 * lookup, amount formatting and the two stored numbers into one multi-line string.
 */
package net.zalrilio.advancedarcanealchemy.helpers;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.zalrilio.advancedarcanealchemy.HugeTank;
import net.zalrilio.advancedarcanealchemy.client.gui.SubScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * Only static methods and no fields, so no state is kept between calls.
 */
public class TankHelper {
	/**
	 * The full meter image is drawn first, and the top part of the empty image is then drawn over
	 * the same part of it. Reversing the order would hide the level.
	 */
	public static void drawSimpleWidget(IFluidHandler fluid_capability, int tankID, String name, PoseStack ms, AbstractContainerScreen screen, float partialTicks, int gx, int gy) {
		if (fluid_capability == null) {
			return;
		}

		// Level and capacity are held as doubles so that the fill ratio further down is a
		// floating-point division and not an integer one.
		double level = fluid_capability.getFluidInTank(tankID).getAmount();
		double capacity = fluid_capability.getTankCapacity(tankID);
		ResourceLocation res_full = new ResourceLocation("advanced_arcane_alchemy:textures/screens/" + name + "_meter.png");
		ResourceLocation res_empty = new ResourceLocation("advanced_arcane_alchemy:textures/screens/" + name + "_meter_empty.png");

		// A HugeTank reports totals through its own methods, which replace the plain per-tank
		// values read above.
		if (fluid_capability instanceof HugeTank tank) {
			level = tank.getAllLevel(tankID);
			capacity = tank.getAllCapacity(tankID);
		}

		RenderSystem.m_157456_(0, res_full);
		AbstractContainerScreen.m_93133_(ms, screen.f_97735_ + gx, screen.f_97736_ + gy, 0, 0, 16, 128, 16, 128);

		// Rows of the 128-pixel column that should look empty, counted from the top; for example
		// level 250 of capacity 1000 gives 128 - 32 = 96 rows.
		int emptyHeight = (int) (128.0 - 128.0*(level / capacity));

		RenderSystem.m_157456_(0, res_empty);
		// Same position as the full image but only emptyHeight rows tall, so the full image stays
		// visible below that height.
		AbstractContainerScreen.m_93133_(ms, screen.f_97735_ + gx, screen.f_97736_ + gy, 0, 0, 16, emptyHeight, 16, 128);

		return;
	}

	/**
	 * The fluid sprite is tiled over the whole column in the fluid's tint colour, and a black box
	 * then covers the empty top part. The black box must come after the tiles. The window can be
	 * a SubScreen or an AbstractContainerScreen; for any other type nothing is drawn, but the
	 * values are still computed.
	 */
	public static void drawSmartWidget(IFluidHandler fluid_capability, int tankID, PoseStack ms, Object window, int gx, int gy, boolean still) {
		if (fluid_capability == null) {
			return;
		}

		double level = fluid_capability.getFluidInTank(tankID).getAmount();
		double capacity = fluid_capability.getTankCapacity(tankID);
		ResourceLocation res_empty = new ResourceLocation("advanced_arcane_alchemy:textures/screens/empty_16x128.png");
		// The stack comes from the handler even for a HugeTank, and it alone decides which sprite
		// and tint are used.
		FluidStack fluidStack = fluid_capability.getFluidInTank(tankID);

		if (fluid_capability instanceof HugeTank tank) {
			level = tank.getAllLevel(tankID);
			capacity = tank.getAllCapacity(tankID);
		}

		// An empty tank draws no tiles; the tint is set and later reset only inside this branch.
		if (level > 0) {
			TextureAtlasSprite sprite = getFluidSprite(fluidStack, still);
			setGLColorFromInt(getColorTint(fluidStack));

			RenderSystem.m_157456_(0, InventoryMenu.f_39692_);

			// Sprite UVs are mapped onto a virtual 32768x32768 texture so the atlas region can be blitted with integer coordinates
			for (int dy = 0; dy < 128; dy += 16) {
				if (window instanceof SubScreen) {
					SubScreen.m_93160_(ms, ((SubScreen) window).leftPos + gx, ((SubScreen) window).topPos + gy + dy, 16, 16, (int) (sprite.m_118409_() * (1 << 15)), (int) (sprite.m_118411_() * (1 << 15)), (int) ((sprite.m_118410_() - sprite.m_118409_()) * (1 << 15)), (int) ((sprite.m_118412_() - sprite.m_118411_()) * (1 << 15)), 1 << 15, 1 << 15);
				} else
				if (window instanceof AbstractContainerScreen) {
					AbstractContainerScreen.m_93160_(ms, ((AbstractContainerScreen) window).f_97735_ + gx, ((AbstractContainerScreen) window).f_97736_ + gy + dy, 16, 16, (int) (sprite.m_118409_() * (1 << 15)), (int) (sprite.m_118411_() * (1 << 15)), (int) ((sprite.m_118410_() - sprite.m_118409_()) * (1 << 15)), (int) ((sprite.m_118412_() - sprite.m_118411_()) * (1 << 15)), 1 << 15, 1 << 15);
				}
			}
			// The colour goes back to opaque white so that later draws on the same screen are not
			// tinted with the fluid colour.
			RenderSystem.m_157429_(1, 1, 1, 1);
		}

		int emptyHeight = (int) (128.0 - 128.0*(level / capacity));

		if (window instanceof SubScreen) {
			// An opaque black rectangle runs from the top of the column down to emptyHeight and
			// hides the tiles that stand above the fluid level.
			SubScreen.m_93172_(ms, ((SubScreen) window).leftPos + gx, ((SubScreen) window).topPos + gy, ((SubScreen) window).leftPos + gx + 16, ((SubScreen) window).topPos + gy + emptyHeight, 0xFF000000);
		} else
		if (window instanceof AbstractContainerScreen) {
			AbstractContainerScreen.m_93172_(ms, ((AbstractContainerScreen) window).f_97735_ + gx, ((AbstractContainerScreen) window).f_97736_ + gy, ((AbstractContainerScreen) window).f_97735_ + gx + 16, ((AbstractContainerScreen) window).f_97736_ + gy + emptyHeight, 0xFF000000);
		}

		return;
	}

	/**
	 * A black backdrop 18 pixels wide per tank and 130 tall is drawn first, and each 16x128 meter
	 * is placed 1 pixel inside its own 18-pixel slot; with 3 tanks the backdrop is 54 wide and
	 * tank 2 starts at gx + 37.
	 */
	public static void drawSmartWidgetBank(IFluidHandler fluid_capability, PoseStack ms, AbstractContainerScreen screen, int gx, int gy, boolean still) {
		AbstractContainerScreen.m_93172_(ms, screen.f_97735_ + gx, screen.f_97736_ + gy, screen.f_97735_ + gx + 18*fluid_capability.getTanks(), screen.f_97736_ + gy + 130, 0xFF000000);
		for (int id = 0; id < fluid_capability.getTanks(); id += 1) {
			drawSmartWidget(fluid_capability, id, ms, screen, gx + id*18 + 1, gy + 1, still);
		}
		return;
	}

	/**
	 * Uses the same slot layout as the container-screen version, but no backdrop is drawn here.
	 */
	public static void drawSmartWidgetBank(IFluidHandler fluid_capability, PoseStack ms, SubScreen screen, int gx, int gy, boolean still) {
		for (int id = 0; id < fluid_capability.getTanks(); id += 1) {
			drawSmartWidget(fluid_capability, id, ms, screen, gx + id*18 + 1, gy + 1, still);
		}
		return;
	}

	/**
	 * The boolean picks the fluid's still or flowing texture, and that location is then looked up
	 * in the block atlas, the same atlas the tiling loop binds.
	 */
	private static TextureAtlasSprite getFluidSprite(FluidStack fluidStack, boolean still) {
		Fluid fluid = fluidStack.getFluid();
		IClientFluidTypeExtensions renderProperties = IClientFluidTypeExtensions.of(fluid);
		ResourceLocation fluidLocation = still
			? renderProperties.getStillTexture(fluidStack)
			: renderProperties.getFlowingTexture(fluidStack);
		Minecraft minecraft = Minecraft.m_91087_();

		return minecraft.m_91258_(InventoryMenu.f_39692_).apply(fluidLocation);
	}

	private static int getColorTint(FluidStack ingredient) {
			Fluid fluid = ingredient.getFluid();
			IClientFluidTypeExtensions renderProperties = IClientFluidTypeExtensions.of(fluid);
			return renderProperties.getTintColor(ingredient);
	}

	/**
	 * Splits a packed ARGB int into channels from 0 to 1; 0x80FF0000 gives red 1.0, green 0, blue
	 * 0 and alpha 128/255, about 0.502.
	 */
	private static void setGLColorFromInt(int color) {
			float red = (color >> 16 & 0xFF) / 255.0F;
			float green = (color >> 8 & 0xFF) / 255.0F;
			float blue = (color & 0xFF) / 255.0F;
			float alpha = ((color >> 24) & 0xFF) / 255.0F;

			RenderSystem.m_157429_(red, green, blue, alpha);
	}

	/**
	 * Keeps about log10(shift) significant digits, rounding down. z_shift grows to the smallest
	 * power of ten not below num, so for 123.456 with shift 100000 it becomes 1000, ret = 12345.6,
	 * the floor is 12345, and scaling back gives 123.45.
	 */
	public static String rounded(double num, double shift) {
		double z_shift = 1.0;
		while (num > z_shift) {
			z_shift = z_shift * 10.0;
		}
		double ret = num * shift / z_shift;
		ret = Math.floor(ret);
		ret = ret * z_shift / shift;
		// When num already fills every kept digit (for example 54321.9 with shift 100000, where
		// z_shift equals shift), the whole number is returned without a decimal point, as "54321".
		if (z_shift == shift) {
			return (long) ret + "";
		}

		// Rounding to 12 decimals removes binary noise such as 123.44999999 before the double is
		// turned into text; whole values still print with ".0", so 5 with shift 100000 gives
		// "5.0".
		ret = ret * 1.0E12;
		ret = Math.round(ret);
		ret = ret / 1.0E12;

		return ret + "";
	}

	/**
	 * Values up to 99999 print as they are; larger ones are divided by a power of 1000 and keep 5
	 * digits, so 1234567 becomes 1234.567, then "1234.5K".
	 */
	public static String shortened_unitless(long arg) {
		if (arg <= 99999) {
			return arg + "";
		}


		if (arg < 10000000) {
			return rounded((double) arg / 1000.0, 100000) + "K";
		}

		if (arg < 10000000000L) {
			return rounded((double) arg / 1000000.0, 100000) + "M";
		}

		if (arg < 10000000000000L) {
			return rounded((double) arg / 1000000000.0, 100000) + "G";
		}

		if (arg < 1.0E16) {
			return rounded((double) arg / 1000000000000.0, 100000) + "T";
		}

		if (arg < 1.0E19) {
			return rounded((double) arg / 1000000000000000.0, 100000) + "P";
		}

		if (arg < 1.0E22) {
			return rounded((double) arg / 1000000000000000000.0, 100000) + "E";
		}

		if (arg < 1.0E25) {
			return rounded((double) arg / 1000000000000000000000.0, 100000) + "Z";
		}

		if (arg < 1.0E28) {
			return rounded((double) arg / 1000000000000000000000000.0, 100000) + "Y";
		}

		return "plenty";
	}

	/**
	 * Zero or negative amounts show "EMPTY", amounts up to 9999 show as millibuckets, amounts
	 * below 10^8 as buckets with 5 digits, and larger ones with 4 digits and a prefix; 2500000
	 * gives "2500.0b".
	 */
	public static String shortened_millibuckets(long arg) {
		if (arg <= 0) {
			return "EMPTY";
		}
		if (arg <= 9999) {
			return arg + "mb";
		}

		if (arg < 100000000) {
			return rounded((double) arg / 1000.0, 100000) + "b";
		}

		if (arg < 10000000000L) {
			return rounded((double) arg / 1000000.0, 10000) + "Kb";
		}

		if (arg < 10000000000000L) {
			return rounded((double) arg / 1000000000.0, 10000) + "Mb";
		}

		if (arg < 1.0E16) {
			return rounded((double) arg / 1000000000000.0, 10000) + "Gb";
		}

		if (arg < 1.0E19) {
			return rounded((double) arg / 1000000000000000.0, 10000) + "Tb";
		}

		if (arg < 1.0E22) {
			return rounded((double) arg / 1000000000000000000.0, 10000) + "Pb";
		}

		if (arg < 1.0E25) {
			return rounded((double) arg / 1000000000000000000000.0, 10000) + "Eb";
		}

		if (arg < 1.0E28) {
			return rounded((double) arg / 1000000000000000000000000.0, 10000) + "Zb";
		}

		if (arg < 1.0E31) {
			return rounded((double) arg / 1000000000000000000000000000.0, 10000) + "Yb";
		}

		return "plenty";
	}

	/**
	 * The HugeTank version prints shortened totals joined by "/" with no spaces, while the version
	 * below prints raw numbers joined by " / ".
	 */
	public static String tank_level(HugeTank tank, int tankID) {
		return shortened_millibuckets(tank.getAllLevel(tankID)) + "/" + shortened_millibuckets(tank.getAllCapacity(tankID));
	}

	public static String tank_level(IFluidHandler fluid_capability, int tankID) {
		if (fluid_capability == null) {
			return "";
		}
		long level = fluid_capability.getFluidInTank(tankID).getAmount();
		long capacity = fluid_capability.getTankCapacity(tankID);

		return level + " / " + capacity;
	}

	/**
	 * The stored double is cut to a long; a position with no block entity gives 0.
	 */
	public static long getPerformance(LevelAccessor world, BlockPos pos) {
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null) {
			return (long) _ent.getPersistentData().m_128459_("Performance");
		}

		return 0;
	}

	public static long getEfficiency(LevelAccessor world, BlockPos pos) {
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null) {
			return (long) _ent.getPersistentData().m_128459_("Efficiency");
		}

		return 0;
	}

	/**
	 * Returns an empty string when there is no block entity or no fluid capability on the unsided
	 * (null) face. The Efficiency and Performance lines are added only when their values are above
	 * 0.
	 */
	public static String getInfo(LevelAccessor world, BlockPos pos, int tankID) {
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent == null) {
			return "";
		}

		IFluidHandler fluid_capability = _ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
		if (fluid_capability == null) {
			return "";
		}

		long _Efficiency = getEfficiency(world, pos);
		long _Performance = getPerformance(world, pos);
		// The fluid name comes from the stack in the requested tank, even when the amount text
		// uses HugeTank totals.
		String fluidName = fluid_capability.getFluidInTank(tankID).getDisplayName().getString();

		return "Contains " + (fluid_capability instanceof HugeTank huge ? tank_level(huge, tankID) : tank_level(fluid_capability, tankID)) + " of " + fluidName +
			(_Efficiency > 0 ? "\n Efficiency " + _Efficiency + " Promiles" : "") +
			(_Performance > 0 ? "\n Performance " + _Performance + " Points" : "");
	}



}
