package net.zalrilio.advancedarcanealchemy.client.gui;

import net.minecraft.client.gui.GuiComponent;

/**
 * A drawing area placed at leftPos, topPos, for tank gauges drawn outside a container screen.
 */
public class SubScreen extends GuiComponent {
	/**
	 * Both offsets start at 0 until a caller sets them.
	 */
	public int leftPos, topPos;
}
