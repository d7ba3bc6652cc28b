/*
 * Smelter menu. Handler slots 0 to 8 form a 3×3 grid starting at (62,30) in 18-pixel steps, slot 9
 * at (134,48) is output only, and the player inventory starts at y 119.
 */
package net.zalrilio.advancedarcanealchemy.world.inventory;

import java.util.HashMap;

import net.zalrilio.advancedarcanealchemy.functors.AlchemySmelterGUIWhileThisGUIIsOpenTickProcedure;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.phys.Vec3;

/**
 * While open, each tick shows the tank of the block in front of the player's eyes in the text box.
 */
public class AlchemySmelterGUIMenu extends AlchemyMachineMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public AlchemySmelterGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AdvancedArcaneAlchemyModMenus.ALCHEMY_SMELTER_GUI.get(), id, inv, extraData, 9, 119, 0, 62, 30, 1, 80, 30, 2, 98, 30, 3, 62, 48, 4, 80, 48, 5, 98, 48, 6, 62, 66, 7, 80, 66, 8, 98, 66, 9, 134, 48);
	}

	@Override
	public void m_38946_() {
		// The base sync runs first. Then the player's eye position, at partial tick 1.0, and the
		// static guistate shared by all smelter menus go to the tick procedure.
		super.m_38946_();
		Vec3 eye = this.entity.m_20299_(1.0F);
		AlchemySmelterGUIWhileThisGUIIsOpenTickProcedure.execute(this.world, eye.f_82479_, eye.f_82480_, eye.f_82481_, this.entity, guistate);
	}
}
