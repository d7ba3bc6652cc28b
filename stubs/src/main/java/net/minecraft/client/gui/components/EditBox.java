// Stand-in for Minecraft 1.19.2: a one-line text box (value, length limit, cursor, suggestion, typing, drawing).
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "", suggestion;
	private int maxLength = 32, cursor, frame;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		m_94192_(value.length());
	}

	public String m_94155_() {
		return value;
	}

	public void m_94199_(int length) {
		maxLength = length;
		if (value.length() > length)
			m_94144_(value);
	}

	public void m_94120_() {
		frame++;
	}

	public void m_94164_(String text) {
		text = text.substring(0, Math.min(text.length(), maxLength - value.length()));
		value = value.substring(0, cursor) + text + value.substring(cursor);
		cursor += text.length();
	}

	public void m_94192_(int pos) {
		cursor = Math.max(0, Math.min(pos, value.length()));
	}

	public void m_94167_(String text) {
		suggestion = text;
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Only backspace and the left and right arrows work here; Minecraft's box also takes
		// delete, home, end and copy or paste shortcuts.
		if (!m_93696_() || key != 259 && key != 262 && key != 263)
			return false;
		if (key != 259)
			m_94192_(cursor + (key == 262 ? 1 : -1));
		else if (cursor > 0) {
			value = value.substring(0, cursor - 1) + value.substring(cursor);
			m_94192_(cursor - 1);
		}
		return true;
	}

	@Override
	public boolean m_5534_(char c, int modifiers) {
		if (!m_93696_() || Character.isISOControl(c))
			return false;
		m_94164_(String.valueOf(c));
		return true;
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		m_93692_(f_93624_ && mouseX >= f_93620_ && mouseX < f_93620_ + f_93618_ && mouseY >= f_93621_ && mouseY < f_93621_ + f_93619_);
		return m_93696_();
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		if (!f_93624_)
			return;
		m_93172_(ms, f_93620_ - 1, f_93621_ - 1, f_93620_ + f_93618_ + 1, f_93621_ + f_93619_ + 1, m_93696_() ? -1 : -6250336);
		m_93172_(ms, f_93620_, f_93621_, f_93620_ + f_93618_, f_93621_ + f_93619_, -16777216);
		int y = f_93621_ + (f_93619_ - 8) / 2, end = font.m_92883_(ms, value, f_93620_ + 4, y, 14737632);
		if (suggestion != null)
			font.m_92883_(ms, suggestion, end, y, -8355712);
		if (m_93696_() && frame / 6 % 2 == 0)
			m_93172_(ms, f_93620_ + 4 + font.m_92895_(value.substring(0, cursor)), y - 1, f_93620_ + 5 + font.m_92895_(value.substring(0, cursor)), y + 9, -3092272);
	}
}
