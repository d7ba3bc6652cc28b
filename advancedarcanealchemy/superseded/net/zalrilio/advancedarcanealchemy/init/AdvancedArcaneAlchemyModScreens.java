/*
 * Runs only on the client during setup and attaches a screen constructor to each menu type from
 * the menus class, so that a menu opened from the server is shown with its matching screen.
 */
package net.zalrilio.advancedarcanealchemy.init;

import net.zalrilio.advancedarcanealchemy.client.gui.AlchemyChronotronGuiPlusScreen;
import net.zalrilio.advancedarcanealchemy.client.gui.AlchemyChronotronGuiScreen;
import net.zalrilio.advancedarcanealchemy.client.gui.AlchemyCreationStationGUIPlusScreen;
import net.zalrilio.advancedarcanealchemy.client.gui.AlchemyCreationStationGUIScreen;
import net.zalrilio.advancedarcanealchemy.client.gui.AlchemySmelterGUIPlusScreen;
import net.zalrilio.advancedarcanealchemy.client.gui.AlchemySmelterGUIScreen;
import net.zalrilio.advancedarcanealchemy.client.gui.AlchemyThaumExtractorGUIPlusScreen;
import net.zalrilio.advancedarcanealchemy.client.gui.AlchemyThaumInscriberGUIPlusScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AdvancedArcaneAlchemyModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events of different mods can run in parallel, so the registrations are queued with
		// enqueueWork to run on the main thread after the event.
		event.enqueueWork(() -> {
			// Each call pairs one menu type with the constructor of its screen. All eight menu
			// types are covered, and a menu type added without a matching line here would have no
			// screen registered on the client.
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_SMELTER_GUI, AlchemySmelterGUIScreen::new);
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_SMELTER_GUI_PLUS, AlchemySmelterGUIPlusScreen::new);
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_CHRONOTRON_GUI, AlchemyChronotronGuiScreen::new);
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_CHRONOTRON_GUI_PLUS,
					AlchemyChronotronGuiPlusScreen::new);
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_CREATION_STATION_GUI,
					AlchemyCreationStationGUIScreen::new);
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_CREATION_STATION_GUI_PLUS,
					AlchemyCreationStationGUIPlusScreen::new);
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_THAUM_EXTRACTOR_GUI_PLUS,
					AlchemyThaumExtractorGUIPlusScreen::new);
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_THAUM_INSCRIBER_GUI_PLUS,
					AlchemyThaumInscriberGUIPlusScreen::new);
		});
	}
}
