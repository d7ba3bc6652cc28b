/*
 * Shows a container screen for an AlchemyChronotronGuiMenu. The constructor copies the world,
 * block coordinates and player from the menu. Each frame, m_6305_ calls m_7333_, then the
 * superclass pass, which calls m_7286_ to paint the main texture and two stacked meter images, and
 * then m_7025_. Label text in m_7027_ appears only while ZfalseProcedure.execute() returns true.
 * m_7856_ and m_7379_ switch the same f_91068_ setting on and off as a pair.
 */
package net.zalrilio.advancedarcanealchemy.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.zalrilio.advancedarcanealchemy.functors.ZfalseProcedure;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemyChronotronGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AlchemyChronotronGuiScreen extends AbstractContainerScreen<AlchemyChronotronGuiMenu> {
	private final static HashMap<String, Object> guistate = AlchemyChronotronGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public AlchemyChronotronGuiScreen(AlchemyChronotronGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are 225, and m_7286_ passes them as both the drawn size and the texture size,
		// so the whole image maps one to one onto a 225 by 225 area.
		this.f_97726_ = 225;
		this.f_97727_ = 225;
	}

	private static final ResourceLocation texture = new ResourceLocation("advanced_arcane_alchemy:textures/screens/alchemy_chronotron_gui.png");


	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// The order sets what is painted over what: m_7333_ runs before the superclass pass, and
		// m_7025_ runs after it, so m_7025_'s output lands on top.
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
		// Both meter images are 16 by 128 at offset 196, 38 from f_97735_, f_97736_, so with those
		// at 100 and 50 they land at 296, 88. The empty image is drawn second, so only its
		// transparent pixels let the first one show.
		RenderSystem.m_157456_(0, new ResourceLocation("advanced_arcane_alchemy:textures/screens/aether_meter.png"));
		this.m_93133_(ms, this.f_97735_+196, this.f_97736_+38, 0, 0, 16, 128, 16, 128);
		RenderSystem.m_157456_(0, new ResourceLocation("advanced_arcane_alchemy:textures/screens/aether_meter_empty.png"));
		this.m_93133_(ms, this.f_97735_+196, this.f_97736_+38, 0, 0, 16, 128, 16, 128);
		RenderSystem.m_69461_();
	}





	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by calling m_6915_ on the f_91074_ of f_96541_ and
		// returning true, so the superclass never sees it. Every other key falls through.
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

		if (ZfalseProcedure.execute())
			this.f_96547_.m_92883_(poseStack, "Label text", 5, 5, -12829636);
	}
	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) call made in m_7856_, so the setting does not stay on after
		// this screen is gone.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
			}
}
