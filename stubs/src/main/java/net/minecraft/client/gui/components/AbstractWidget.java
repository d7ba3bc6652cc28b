// Stand-in for Minecraft 1.19.2: a widget with a position, a size, visibility and focus.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent implements GuiEventListener {
	public int f_93620_, f_93621_;
	protected int f_93618_, f_93619_;
	public boolean f_93624_ = true;
	private boolean focused;

	/**
	 * The message is dropped here, whereas Minecraft's widget keeps it as its text.
	 */
	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.f_93620_ = x;
		this.f_93621_ = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
	}

	public abstract void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks);

	public void m_93674_(int width) {
		f_93618_ = width;
	}

	public boolean m_93696_() {
		return focused;
	}

	protected void m_93692_(boolean focused) {
		this.focused = focused;
	}
}
