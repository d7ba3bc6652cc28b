// Stand-in for Minecraft 1.19.2: a screen showing a menu: background, slots (hover highlight, clicks), labels, tooltip.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected int f_97726_ = 176, f_97727_ = 166;
	protected final T f_97732_;
	public int f_97735_, f_97736_;
	protected Slot f_97734_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	public T m_6262_() {
		return f_97732_;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	protected abstract void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY);

	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		m_7286_(ms, partialTicks, mouseX, mouseY);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		ms.m_85836_();
		ms.m_85837_(f_97735_, f_97736_, 0);
		f_97734_ = slotAt(mouseX, mouseY);
		// Slot items are not drawn here. Vanilla renders each slot's item before this highlight.
		if (f_97734_ != null)
			m_93172_(ms, f_97734_.f_40220_, f_97734_.f_40221_, f_97734_.f_40220_ + 16, f_97734_.f_40221_ + 16, -2130706433);
		m_7027_(ms, mouseX, mouseY);
		ms.m_85849_();
	}

	protected void m_7025_(PoseStack ms, int mouseX, int mouseY) {
		if (f_97734_ != null && f_97734_.m_6657_())
			f_96547_.m_92883_(ms, f_97734_.m_7993_().m_41786_().getString(), mouseX + 12, mouseY - 12, -1);
	}

	private Slot slotAt(double mouseX, double mouseY) {
		for (Slot s : f_97732_.f_38839_)
			if (mouseX >= f_97735_ + s.f_40220_ - 1 && mouseX < f_97735_ + s.f_40220_ + 17 && mouseY >= f_97736_ + s.f_40221_ - 1 && mouseY < f_97736_ + s.f_40221_ + 17)
				return s;
		return null;
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (super.m_6375_(mouseX, mouseY, button))
			return true;
		Slot s = slotAt(mouseX, mouseY);
		if (s == null)
			return false;
		// Every slot click goes straight to the menu as PICKUP. Vanilla sends clicks through the
		// game mode and uses other click types, such as QUICK_MOVE on shift-click.
		f_97732_.m_150399_(s.f_40219_, button, ClickType.PICKUP, f_96541_.f_91074_);
		return true;
	}

	protected void m_181908_() {
	}

	@Override
	public void m_86600_() {
		m_181908_();
	}

	@Override
	public void m_7379_() {
		if (f_96541_.f_91074_ != null)
			f_97732_.m_6877_(f_96541_.f_91074_);
	}
}
