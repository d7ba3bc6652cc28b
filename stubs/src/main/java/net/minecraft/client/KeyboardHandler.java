// Stand-in for Minecraft 1.19.2: keyboard handler, only the key-repeat switch screens toggle.
package net.minecraft.client;

public class KeyboardHandler {
	public boolean sendRepeatsToGui;

	public void m_90926_(boolean repeat) {
		sendRepeatsToGui = repeat;
	}
}
