/*
 * Upgraded thaum extractor menu. Handler slot 0 at (62,70) takes items, slot 1 at (116,70) is
 * output only, and the player inventory starts at y 142.
 */
package net.zalrilio.advancedarcanealchemy.world.inventory;

import java.util.HashMap;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class AlchemyThaumExtractorGUIPlusMenu extends AlchemyMachineMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public AlchemyThaumExtractorGUIPlusMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AdvancedArcaneAlchemyModMenus.ALCHEMY_THAUM_EXTRACTOR_GUI_PLUS.get(), id, inv, extraData, 1, 142, 0, 62, 70, 1, 116, 70);
	}
}
