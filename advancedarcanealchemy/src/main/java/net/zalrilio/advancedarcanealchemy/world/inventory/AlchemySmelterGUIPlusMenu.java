/*
 * Upgraded smelter menu, with the base layout: grid slots 0 to 8 from (62,30), output-only slot 9
 * at (134,48), inventory at y 119, but without the per-tick tank display hook.
 */
package net.zalrilio.advancedarcanealchemy.world.inventory;

import java.util.HashMap;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class AlchemySmelterGUIPlusMenu extends AlchemyMachineMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public AlchemySmelterGUIPlusMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AdvancedArcaneAlchemyModMenus.ALCHEMY_SMELTER_GUI_PLUS.get(), id, inv, extraData, 9, 119, 0, 62, 30, 1, 80, 30, 2, 98, 30, 3, 62, 48, 4, 80, 48, 5, 98, 48, 6, 62, 66, 7, 80, 66, 8, 98, 66, 9, 134, 48);
	}
}
