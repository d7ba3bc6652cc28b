/*
 * Shows a container screen for an AlchemyChronotronGuiPlusMenu that reports the fluid held by the
 * block entity at the menu's coordinates. Each frame, m_7286_ paints the background and then looks
 * up that block entity's fluid handler, passing it to TankHelper.drawSimpleWidget. m_7027_ repeats
 * the lookup and prints the amount from TankHelper.tank_level and the score from
 * TankHelper.getPerformance. Neither pass keeps the handler, so every frame reads fresh state.
 * m_7856_ and m_7379_ switch an f_91068_ setting on and off as a pair.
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
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class AlchemyChronotronGuiPlusScreen extends AbstractContainerScreen<AlchemyChronotronGuiPlusMenu> {
	private final static HashMap<String, Object> guistate = AlchemyChronotronGuiPlusMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public AlchemyChronotronGuiPlusScreen(AlchemyChronotronGuiPlusMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The world and x, y, z are fixed when the screen is built, and the screen keeps querying
		// that one position for as long as it is open.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values are both the drawn size and the texture size of the background blit, giving
		// a one to one 225 by 225 image.
		this.f_97726_ = 225;
		this.f_97727_ = 225;
	}

	private static final ResourceLocation texture = new ResourceLocation("advanced_arcane_alchemy:textures/screens/alchemy_chronotron_gui_plus.png");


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
		// This reads the block entity every frame; if the block is gone the lookup gives null and
		// a null handler is passed on.
		BlockEntity my_ent = world.m_7702_(pos);
		// orElse(null) also gives null when a block entity exists but has no fluid capability. The
		// null side argument asks for the handler without a face.
		IFluidHandler fluid_capability = my_ent == null ? null : my_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
		// Passes the handler, which may be null, along with 9, the name "aether", this screen and
		// the offset 196, 38. TankHelper decides what is drawn from these.
		TankHelper.drawSimpleWidget(fluid_capability, 9, "aether", ms, this, partialTicks, 196, 38);
		RenderSystem.m_69461_();
	}





	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on f_96541_.f_91074_ and returning true.
		// Other keys reach the superclass.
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
		// The lookup is repeated here rather than stored from m_7286_, so this pass depends on no
		// state from the background pass.
		BlockPos pos = new BlockPos(x,y,z);
		BlockEntity my_ent = world.m_7702_(pos);
		IFluidHandler fluid_capability = my_ent == null ? null : my_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
		// The two lines are drawn at x 8, at y 8 and y 24, in the same color. getPerformance is
		// given the world and position, not the handler.
		this.f_96547_.m_92883_(poseStack, "Contains "+ TankHelper.tank_level(fluid_capability, 9) +
				" mb of Aether", 8, 8, -12829636);
		this.f_96547_.m_92883_(poseStack, "Performance "+ TankHelper.getPerformance(world, pos) +
				" Points", 8, 24, -12829636);
	}
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Paired with the m_90926_(false) call in m_7379_, which reverses this when the screen is
		// removed.
		this.f_96541_.f_91068_.m_90926_(true);
		}
}
