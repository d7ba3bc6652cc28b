/*
 * Draws a 256 by 202 container screen for the alchemy smelter menu, with an optional meter overlay
 * and one editable text box. m_7856_ builds the box, registers it in the menu's static guistate
 * map and through m_7787_, and switches m_90926_ on, which m_7379_ switches off again. m_6305_,
 * m_7933_ and m_181908_ all dereference capacityText, so they rely on m_7856_ having run first.
 */
package net.zalrilio.advancedarcanealchemy.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.zalrilio.advancedarcanealchemy.functors.ZfalseProcedure;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemySmelterGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AlchemySmelterGUIScreen extends AbstractContainerScreen<AlchemySmelterGUIMenu> {
	/**
	 * Static and taken from the menu class, so the menu and every screen instance share one map;
	 * m_7856_ puts the text box in it.
	 */
	private final static HashMap<String, Object> guistate = AlchemySmelterGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox capacityText;

	public AlchemySmelterGUIScreen(AlchemySmelterGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields fill both size pairs of the background m_93133_ call, so the texture is
		// drawn whole, unscaled, at f_97735_, f_97736_.
		this.f_97726_ = 256;
		this.f_97727_ = 202;
	}

	private static final ResourceLocation texture = new ResourceLocation("advanced_arcane_alchemy:textures/screens/alchemy_smelter_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		capacityText.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

        // Each check calls ZfalseProcedure.execute() on its own; when both pass, the empty meter
        // is drawn and then the full meter over the same 16 by 128 area at offset 226, 25, so the
        // second covers the first.
        if (ZfalseProcedure.execute()) {
            RenderSystem.m_157456_(0, new ResourceLocation("advanced_arcane_alchemy:textures/screens/philo_meter_empty.png"));
            this.m_93133_(ms, this.f_97735_ + 226, this.f_97736_ + 25, 0, 0, 16, 128, 16, 128);
        }
        if (ZfalseProcedure.execute()) {
            RenderSystem.m_157456_(0, new ResourceLocation("advanced_arcane_alchemy:textures/screens/philo_meter.png"));
            this.m_93133_(ms, this.f_97735_ + 226, this.f_97736_ + 25, 0, 0, 16, 128, 16, 128);
        }
		RenderSystem.m_69461_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is taken before the text box sees it: m_6915_ is called on the player and
		// true is returned.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While capacityText.m_93696_() holds, the box alone handles the key and its result is
		// returned, so super never gets it.
		if (capacityText.m_93696_())
			return capacityText.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		capacityText.m_94120_();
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
		// A new box is built on each call and replaces the previous map entry under the same key.
		// Its subclass sets m_94167_ to "broken" whenever m_94155_() is empty after an m_94164_ or
		// m_94192_ call, and clears it to null otherwise.
		capacityText = new EditBox(this.f_96547_, this.f_97735_ + 2, this.f_97736_ + 2, 120, 20,
				Component.m_237113_("broken")) {
			{
				m_94167_("broken");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					m_94167_("broken");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					m_94167_("broken");
				else
					m_94167_(null);
			}
		};
		guistate.put("text:capacityText", capacityText);
		capacityText.m_94199_(32767);
		this.m_7787_(capacityText);
	}
}
