// Stand-in for Minecraft 1.19.2: a text component that can be appended to.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final StringBuilder text;

	MutableComponent(String text) {
		this.text = new StringBuilder(text);
	}

	public MutableComponent m_130946_(String more) {
		text.append(more);
		return this;
	}

	public String getString() {
		return text.toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
