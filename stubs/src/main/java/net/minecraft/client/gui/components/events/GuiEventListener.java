// Stand-in for Minecraft 1.19.2: something on a screen that takes keys, typed characters and clicks.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	default boolean m_5534_(char c, int modifiers) {
		return false;
	}

	default boolean m_6375_(double mouseX, double mouseY, int button) {
		return false;
	}
}
