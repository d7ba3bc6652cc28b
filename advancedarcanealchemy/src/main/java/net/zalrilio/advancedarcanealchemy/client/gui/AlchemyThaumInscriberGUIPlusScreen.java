/*
 * Shows a 225 by 225 container screen for the block at the menu's coordinates, with a fluid gauge
 * and two text lines: the stored amount and an efficiency value. The constructor copies the world,
 * the coordinates and the player from the menu. m_7286_ and m_7027_ each look up the block entity
 * and its fluid handler again from those coordinates on every call, so neither holds on to an old
 * handler. The amount label depends on whether the handler is a HugeTank, and the efficiency comes
 * from TankHelper using only the world and position. Key code 256 is consumed, and m_7856_ and
 * m_7379_ set a flag on f_91068_ to true and to false.
 */
package net.zalrilio.advancedarcanealchemy.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.zalrilio.advancedarcanealchemy.HugeTank;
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
import net.minecraftforge.common.capabilities.ForgeCapabilities;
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
		// Both 225, like the texture size fixed at 225, 225 in the m_93133_ call in m_7286_;
		// changing one without the other makes them disagree.
		this.f_97726_ = 225;
		this.f_97727_ = 225;
	}

	private static final ResourceLocation texture = new ResourceLocation("advanced_arcane_alchemy:textures/screens/alchemy_thaum_inscriber_gui_plus.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ draws first, the parent second and m_7025_ last, so each later pass lands on top
		// of the earlier ones.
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
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, 225, 225);

		BlockPos pos = new BlockPos(this.x, this.y, this.z);
		BlockEntity my_ent = this.world.m_7702_(pos);
		// If the block entity at pos is gone, or has no capability, the handler is null.
		IFluidHandler fluid_capability = my_ent == null ? null : my_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
		// drawSmartWidget receives the handler, index 0, this screen and the point 196, 38.
		TankHelper.drawSmartWidget(fluid_capability, 0, ms, this, 196, 38, true);

		// Comes after the gauge so that the gauge shares the state set at the top.
		RenderSystem.m_69461_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		BlockPos pos = new BlockPos(this.x, this.y, this.z);
		BlockEntity my_ent = this.world.m_7702_(pos);
		IFluidHandler fluid_capability = my_ent == null ? null : my_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
		// null never matches instanceof, so a missing block entity or capability lands in the else
		// branch, where tank_level gets null and 9.
		if (fluid_capability instanceof HugeTank tank) {
			// The HugeTank branch passes 0 instead of 9 and drops "mb" from the label.
			this.f_96547_.m_92883_(poseStack, "Contains "+TankHelper.tank_level(tank, 0)+" of Thaumium",8.0F, 8.0F, -12829636);
		} else {
			this.f_96547_.m_92883_(poseStack, "Contains "+TankHelper.tank_level(fluid_capability, 9)+" mb of Thaumium",8.0F, 8.0F, -12829636);
		}
		// Drawn after either branch, 16 units below the first line; it reads the world and
		// position, not the handler.
		this.f_96547_.m_92883_(poseStack, "Efficiency "+ TankHelper.getEfficiency(this.world, pos)+" Promiles",8.0F, 24.0F, -12829636);
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so the parent is
		// skipped for that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Only calls the parent.
		super.m_181908_();
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Sets back to false the flag that m_7856_ sets to true; the two calls reach f_91068_
		// through different paths but act on the same field.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
