/*
 * Chronotron menu. Handler slot 1 at (62,70) takes items, slot 0 at (116,70) is output only, and
 * the player inventory starts at y 142. guistate is one static map shared by every instance.
 */
package net.zalrilio.advancedarcanealchemy.world.inventory;

import java.util.HashMap;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class AlchemyChronotronGuiMenu extends AlchemyMachineMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public AlchemyChronotronGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AdvancedArcaneAlchemyModMenus.ALCHEMY_CHRONOTRON_GUI.get(), id, inv, extraData, 0, 142, 1, 62, 70, 0, 116, 70);
	}
}
