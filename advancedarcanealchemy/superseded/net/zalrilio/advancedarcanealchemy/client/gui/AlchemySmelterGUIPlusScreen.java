/*
 * Shows a container screen for an AlchemySmelterGUIPlusMenu with a 256 by 202 background and a
 * fluid readout for the block entity at the menu's coordinates. m_7286_ paints the background,
 * then resolves the block entity's fluid handler and gives it to TankHelper.drawSimpleWidget.
 * m_7027_ resolves it again and prints one line with the amount from TankHelper.tank_level. Every
 * frame reads the block entity afresh. m_7856_ and m_7379_ toggle an f_91068_ setting on and off
 * as a pair.
 */
package net.zalrilio.advancedarcanealchemy.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.zalrilio.advancedarcanealchemy.helpers.TankHelper;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemySmelterGUIPlusMenu;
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

public class AlchemySmelterGUIPlusScreen extends AbstractContainerScreen<AlchemySmelterGUIPlusMenu> {
	private final static HashMap<String, Object> guistate = AlchemySmelterGUIPlusMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public AlchemySmelterGUIPlusScreen(AlchemySmelterGUIPlusMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The world and position are captured here once, and every lookup while the screen is open
		// targets that block.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Unlike a square screen, width 256 and height 202 differ. m_7286_ uses them as both the
		// drawn size and the texture size, so the image is not stretched.
		this.f_97726_ = 256;
		this.f_97727_ = 202;
	}

	private static final ResourceLocation texture = new ResourceLocation("advanced_arcane_alchemy:textures/screens/alchemy_smelter_gui_plus.png");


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
		// The block entity is fetched again on every frame; if the block is removed this gives
		// null and the handler is null too.
		BlockEntity my_ent = world.m_7702_(pos);
		// orElse(null) gives null both when the capability is absent and when the block entity is
		// gone. The null side argument asks for the handler without a face.
		IFluidHandler fluid_capability = my_ent == null ? null : my_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
		// Hands over the handler, which may be null, with 9, "philo", this screen and the offset
		// 226, 25. TankHelper decides what is drawn.
		TankHelper.drawSimpleWidget(fluid_capability, 9, "philo", ms, this, partialTicks, 226, 25);
		RenderSystem.m_69461_();
	}



	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on f_96541_.f_91074_ and returning true.
		// Other key codes go to the superclass.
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
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		BlockPos pos = new BlockPos(x,y,z);
		// The lookup is repeated instead of reused from m_7286_, so this label pass stands on its
		// own.
		BlockEntity my_ent = world.m_7702_(pos);
		IFluidHandler fluid_capability = my_ent == null ? null : my_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
		// A single line is drawn at x 8, y 8, showing the value tank_level returns for the handler
		// and 9.
		this.f_96547_.m_92883_(poseStack, "Contains "+ TankHelper.tank_level(fluid_capability, 9) +
				" mb of Philo", 8, 8, -12829636);
	}
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Paired with the m_90926_(false) call in m_7379_, so the setting is only on while this
		// screen is in use.
		this.f_96541_.f_91068_.m_90926_(true);
			}
}
