/*
 * Draws a 225 by 225 container screen for the block entity at the menu's x, y, z, showing its
 * fluid and an efficiency figure. m_7286_ and m_7027_ each look the block entity and its Forge
 * fluid handler up again per call and pass it to TankHelper with the argument 9, giving a tank
 * widget at 198, 38 and a contents line at 8, 8. A second text line below that comes from
 * TankHelper.getEfficiency. m_7856_ and m_7379_ switch m_90926_ on and off as a pair.
 */
package net.zalrilio.advancedarcanealchemy.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.zalrilio.advancedarcanealchemy.helpers.TankHelper;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemyThaumInscriberGUIPlusMenu;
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

public class AlchemyThaumInscriberGUIPlusScreen extends AbstractContainerScreen<AlchemyThaumInscriberGUIPlusMenu> {
	private final static HashMap<String, Object> guistate = AlchemyThaumInscriberGUIPlusMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public AlchemyThaumInscriberGUIPlusScreen(AlchemyThaumInscriberGUIPlusMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 225;
		this.f_97727_ = 225;
	}

	private static final ResourceLocation texture = new ResourceLocation("advanced_arcane_alchemy:textures/screens/alchemy_thaum_inscriber_gui_plus.png");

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
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

		BlockPos pos = new BlockPos(x, y, z);
		// Looked up fresh each frame; a missing block entity at this position gives a null
		// handler.
		BlockEntity my_ent = world.m_7702_(pos);

		// A null side is passed to getCapability, and orElse(null) makes an absent capability a
		// null handler, the same result as a missing block entity.
		IFluidHandler  fluid_capability = my_ent == null ? null : my_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);

		TankHelper.drawSimpleWidget(fluid_capability, 9 , "thaum",  ms,  this,  partialTicks,  198,  38);

		RenderSystem.m_69461_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		BlockPos pos = new BlockPos(x, y, z);

		BlockEntity my_ent = world.m_7702_(pos);

		IFluidHandler  fluid_capability = my_ent == null ? null : my_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
		// Reads the same tank as the widget, through the same argument 9.
		this.f_96547_.m_92883_(ms, "Contains " + TankHelper.tank_level(fluid_capability, 9) + " mb of Thaumium", 8, 8,
				-12829636);
		// Efficiency is computed from world and pos, not from the handler; its line sits 16 pixels
		// below the contents line, at y 24.
		this.f_96547_.m_92883_(ms, "Efficiency " + TankHelper.getEfficiency(world, pos) + " Promiles",
				8, 24, -12829636);
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on the player and true returned without
		// consulting super.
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
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Paired with the m_90926_(false) call in m_7379_, so the setting holds only while this
		// screen is open.
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
