// Stand-in for Minecraft 1.19.2: a screen with a title, a size and child widgets that get keys, characters and clicks.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
	protected final Component f_96539_;
	public Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;
	private final List<GuiEventListener> children = new ArrayList<>();

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96547_ = minecraft.f_91062_;
		f_96543_ = width;
		f_96544_ = height;
		children.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends GuiEventListener> T m_7787_(T widget) {
		children.add(widget);
		return widget;
	}

	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
	}

	/**
	 * This always draws one flat colour. Vanilla draws a gradient when a level is loaded and a
	 * dirt background otherwise.
	 */
	public void m_7333_(PoseStack ms) {
		m_93172_(ms, 0, 0, f_96543_, f_96544_, 0xC0101010);
	}

	/**
	 * Each child is offered the key until one takes it. Vanilla first handles Escape and Tab, then
	 * sends the key only to the focused child.
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return children.stream().anyMatch(c -> c.m_7933_(key, scanCode, modifiers));
	}

	public boolean m_5534_(char c, int modifiers) {
		return children.stream().anyMatch(w -> w.m_5534_(c, modifiers));
	}

	/**
	 * The filter and count do not stop early, so every child gets the click. Vanilla stops at the
	 * first child that takes it.
	 */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		return children.stream().filter(c -> c.m_6375_(mouseX, mouseY, button)).count() > 0;
	}

	public void m_86600_() {
	}

	public void m_7379_() {
	}
}
