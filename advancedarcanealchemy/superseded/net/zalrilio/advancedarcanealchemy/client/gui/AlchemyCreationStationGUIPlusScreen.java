/*
 * Shows a container screen for an AlchemyCreationStationGUIPlusMenu that reports on the block
 * entity at the menu's coordinates. In m_7286_, it paints a 225 by 225 background, fetches that
 * block entity's fluid handler and hands it to TankHelper.drawSimpleWidget under the name "philo".
 * m_7027_ fetches the handler again and prints the stored amount from TankHelper.tank_level and a
 * figure from TankHelper.getEfficiency. No handler is kept between frames, so the screen always
 * shows current state. m_7856_ and m_7379_ turn an f_91068_ setting on and off as a pair.
 */
package net.zalrilio.advancedarcanealchemy.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.zalrilio.advancedarcanealchemy.helpers.TankHelper;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemyCreationStationGUIPlusMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class AlchemyCreationStationGUIPlusScreen extends AbstractContainerScreen<AlchemyCreationStationGUIPlusMenu> {
	private final static HashMap<String, Object> guistate = AlchemyCreationStationGUIPlusMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public AlchemyCreationStationGUIPlusScreen(AlchemyCreationStationGUIPlusMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The coordinates and world come from the menu once and never change, so every later
		// lookup targets the same block position.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 225;
		// m_7286_ passes these as both the drawn size and the texture size, so the background is
		// painted one to one at 225 by 225.
		this.f_97727_ = 225;
	}

	private static final ResourceLocation texture = new ResourceLocation("advanced_arcane_alchemy:textures/screens/alchemy_creation_station_gui_plus.png");


	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		BlockPos pos = new BlockPos(x,y,z);
		// The block entity is looked up on every frame and in every label pass; a missing block
		// entity gives null, and then a null handler.
		BlockEntity my_ent = world.m_7702_(pos);
		// A block entity without the fluid capability also ends in null here, through
		// orElse(null). The null side argument requests the handler without a face.
		IFluidHandler fluid_capability = my_ent == null ? null : my_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
		// Passes the handler (possibly null), 9, "philo", this screen and the offset 198, 38. With
		// f_97735_ at 100 and f_97736_ at 50, the widget's origin works out to 298, 88, if
		// TankHelper adds these values to those fields.
		TankHelper.drawSimpleWidget(fluid_capability, 9, "philo", ms, this, partialTicks, 198, 38);
		RenderSystem.m_69461_();
	}


	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		BlockPos pos = new BlockPos(x,y,z);
		BlockEntity my_ent = world.m_7702_(pos);
		IFluidHandler fluid_capability = my_ent == null ? null : my_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
		// Lines are 16 pixels apart, at y 8 and y 24, both at x 8 and in one color. getEfficiency
		// reads from the world and position rather than from the handler.
		this.f_96547_.m_92883_(poseStack, "Contains "+ TankHelper.tank_level(fluid_capability, 9) +
				" mb of Philo", 8, 8, -12829636);
		this.f_96547_.m_92883_(poseStack, "Efficiency "+ TankHelper.getEfficiency(world, pos) +
				" Promiles", 8, 24, -12829636);

	}


	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on f_96541_.f_91074_ and returning true.
		// Every other key is left to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}
	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) call from m_7856_, so the setting is not left on after this
		// screen closes.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
			}
}
