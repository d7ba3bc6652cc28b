/*
 * Shows a 225 by 225 container screen for the block at the coordinates held by its menu, with a
 * fluid gauge and two text lines filled from TankHelper. The constructor copies the world, the
 * coordinates and the player from the menu once. m_7286_ and m_7027_ each look the block entity up
 * again from those coordinates on every call, so both reflect the block as it is at that moment.
 * Key code 256 is consumed here and other keys go to the parent. m_7856_ and m_7379_ set the same
 * flag on f_91068_, to true and to false respectively.
 */
package net.zalrilio.advancedarcanealchemy.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.zalrilio.advancedarcanealchemy.helpers.TankHelper;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemyChronotronGuiPlusMenu;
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

public class AlchemyChronotronGuiPlusScreen extends AbstractContainerScreen<AlchemyChronotronGuiPlusMenu> {
	private final static HashMap<String, Object> guistate = AlchemyChronotronGuiPlusMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public AlchemyChronotronGuiPlusScreen(AlchemyChronotronGuiPlusMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both are set to 225 to match the 225, 225 texture size written into the m_93133_ call in
		// m_7286_, so change them together with that call.
		this.f_97726_ = 225;
		this.f_97727_ = 225;
	}

	private static final ResourceLocation texture = new ResourceLocation("advanced_arcane_alchemy:textures/screens/alchemy_chronotron_gui_plus.png");

	/**
	 * m_7333_ runs before the parent's pass and m_7025_ after it, so the parent's output lands on
	 * top of the first call's, and the last call's output lands on top of both.
	 */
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
		// Copies an f_97726_ by f_97727_ region from the texture's top-left corner to the screen
		// point f_97735_, f_97736_.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, 225, 225);

		BlockPos pos = new BlockPos(this.x, this.y, this.z);
		BlockEntity my_ent = this.world.m_7702_(pos);
		// The capability is looked up fresh each frame; if the block entity is gone, there is no
		// handler and no gauge is drawn.
		IFluidHandler fluid_capability = my_ent == null ? null : my_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
		TankHelper.drawSmartWidget(fluid_capability, 0, ms, this, 196, 38, true);

		// Comes after the gauge, so drawSmartWidget runs under the state set at the top of this
		// method.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the player held by f_96541_ and returns true, so the
		// parent never sees that key.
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
		BlockPos pos = new BlockPos(this.x, this.y, this.z);
		BlockEntity my_ent = this.world.m_7702_(pos);
		IFluidHandler fluid_capability = my_ent == null ? null : my_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
		// tank_level gets the handler, which may be null, and 9. The line is drawn at 8, 8, and
		// the next line sits 16 units lower at 8, 24.
		this.f_96547_.m_92883_(poseStack, "Contains "+TankHelper.tank_level(fluid_capability, 9)+" mb of Aether",8.0F, 8.0F, -12829636);
		// getPerformance takes the world and position rather than the handler, so this line does
		// not depend on the null check above.
		this.f_96547_.m_92883_(poseStack, "Performance "+TankHelper.getPerformance(this.world, pos)+" Points",8.0F, 24.0F, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
