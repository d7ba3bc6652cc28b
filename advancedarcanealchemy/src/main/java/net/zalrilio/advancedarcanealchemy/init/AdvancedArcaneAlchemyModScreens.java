/*
 * Runs on the client only. During client setup it links each menu type from
 * AdvancedArcaneAlchemyModMenus to the constructor of the screen that displays it.
 */
package net.zalrilio.advancedarcanealchemy.init;

import net.zalrilio.advancedarcanealchemy.client.gui.AlchemyChronotronGuiScreen;
import net.zalrilio.advancedarcanealchemy.client.gui.AlchemyChronotronGuiPlusScreen;
import net.zalrilio.advancedarcanealchemy.client.gui.AlchemyCreationStationGUIScreen;
import net.zalrilio.advancedarcanealchemy.client.gui.AlchemyCreationStationGUIPlusScreen;
import net.zalrilio.advancedarcanealchemy.client.gui.AlchemySmelterGUIScreen;
import net.zalrilio.advancedarcanealchemy.client.gui.AlchemySmelterGUIPlusScreen;
import net.zalrilio.advancedarcanealchemy.client.gui.AlchemyThaumExtractorGUIPlusScreen;
import net.zalrilio.advancedarcanealchemy.client.gui.AlchemyThaumInscriberGUIPlusScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps this class, and the screen classes it references, from being subscribed on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AdvancedArcaneAlchemyModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run off the main thread, so the MenuScreens calls are queued
		// with enqueueWork to run on it. get() works here because menu types are registered before
		// setup events fire.
		event.enqueueWork(() -> {
			// Each call passes a menu type and a screen constructor to MenuScreens.m_96206_. The
			// screen's constructor must fit that menu's generic type, and a menu type left out of
			// this list gets no screen from this class.
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_SMELTER_GUI.get(), AlchemySmelterGUIScreen::new);
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_CHRONOTRON_GUI.get(), AlchemyChronotronGuiScreen::new);
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_CREATION_STATION_GUI.get(), AlchemyCreationStationGUIScreen::new);
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_SMELTER_GUI_PLUS.get(), AlchemySmelterGUIPlusScreen::new);
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_CHRONOTRON_GUI_PLUS.get(), AlchemyChronotronGuiPlusScreen::new);
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_CREATION_STATION_GUI_PLUS.get(), AlchemyCreationStationGUIPlusScreen::new);
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_THAUM_EXTRACTOR_GUI_PLUS.get(), AlchemyThaumExtractorGUIPlusScreen::new);
			MenuScreens.m_96206_(AdvancedArcaneAlchemyModMenus.ALCHEMY_THAUM_INSCRIBER_GUI_PLUS.get(), AlchemyThaumInscriberGUIPlusScreen::new);
		});
	}
}
