/*
 * Shows a container screen for an AlchemyCreationStationGUIMenu. It takes the world, block
 * coordinates and player from the menu when built. Each frame, m_6305_ calls m_7333_, then the
 * superclass pass, which calls m_7286_ to paint a 225 by 225 background and one meter image, and
 * then m_7025_ on top. No label text is ever drawn. m_7856_ turns an f_91068_ setting on and
 * m_7379_ turns it off again.
 */
package net.zalrilio.advancedarcanealchemy.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemyCreationStationGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AlchemyCreationStationGUIScreen extends AbstractContainerScreen<AlchemyCreationStationGUIMenu> {
	private final static HashMap<String, Object> guistate = AlchemyCreationStationGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public AlchemyCreationStationGUIScreen(AlchemyCreationStationGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these two values as both the drawn size and the texture size of the
		// background, so the image is painted one to one.
		this.f_97726_ = 225;
		this.f_97727_ = 225;
	}

	private static final ResourceLocation texture = new ResourceLocation("advanced_arcane_alchemy:textures/screens/alchemy_creation_station_gui.png");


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
		// The meter image is drawn once, 16 by 128, at offset 198, 38 from f_97735_, f_97736_. For
		// example, with those at 100 and 50 it lands at 298, 88.
		RenderSystem.m_157456_(0, new ResourceLocation("advanced_arcane_alchemy:textures/screens/philo_meter.png"));
		this.m_93133_(ms, this.f_97735_+198, this.f_97736_+38, 0, 0, 16, 128, 16, 128);
		RenderSystem.m_69461_();
	}





	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on f_96541_.f_91074_ and returning true. All
		// other codes go to the superclass.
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
	/**
	 * The body is empty, so the label pass draws no text at all.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {

	}
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Paired with the m_90926_(false) in m_7379_; if either call is removed, the setting is
		// left in the wrong state once the screen goes away.
		this.f_96541_.f_91068_.m_90926_(true);
			}
}
