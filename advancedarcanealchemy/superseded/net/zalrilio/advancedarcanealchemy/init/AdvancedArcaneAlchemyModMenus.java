/*
 * Creates the mod's container menu types eagerly while the class initializes, keeps them in a
 * list, and hands the whole list to Forge when the menu type registry event fires on the mod bus.
 * Each type holds a factory that builds its menu from the window id, the player inventory and the
 * extra data buffer sent when the menu opens. The screens class looks up these same static
 * instances to attach client screens, so a type added here also needs a screen there.
 */
package net.zalrilio.advancedarcanealchemy.init;

import java.util.ArrayList;
import java.util.List;

import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemyChronotronGuiMenu;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemyChronotronGuiPlusMenu;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemyCreationStationGUIMenu;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemyCreationStationGUIPlusMenu;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemySmelterGUIMenu;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemySmelterGUIPlusMenu;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemyThaumExtractorGUIPlusMenu;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemyThaumInscriberGUIPlusMenu;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AdvancedArcaneAlchemyModMenus {
	/**
	 * Declared before the menu fields because each of their initializers adds to this list; a
	 * later declaration would leave it null at that point.
	 */
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();
	/**
	 * The factory receives the extra data buffer, which lets the menu read whatever the opening
	 * side wrote, such as a block position, before it builds its slots.
	 */
	public static final MenuType<AlchemySmelterGUIMenu> ALCHEMY_SMELTER_GUI = register("alchemy_smelter_gui",
			(id, inv, extraData) -> new AlchemySmelterGUIMenu(id, inv, extraData));
	public static final MenuType<AlchemySmelterGUIPlusMenu> ALCHEMY_SMELTER_GUI_PLUS = register(
			"alchemy_smelter_gui_plus", (id, inv, extraData) -> new AlchemySmelterGUIPlusMenu(id, inv, extraData));
	public static final MenuType<AlchemyChronotronGuiMenu> ALCHEMY_CHRONOTRON_GUI = register(
			"alchemy_chronotron_gui", (id, inv, extraData) -> new AlchemyChronotronGuiMenu(id, inv, extraData));
	public static final MenuType<AlchemyChronotronGuiPlusMenu> ALCHEMY_CHRONOTRON_GUI_PLUS = register(
			"alchemy_chronotron_gui_plus", (id, inv, extraData) -> new AlchemyChronotronGuiPlusMenu(id, inv, extraData));
	public static final MenuType<AlchemyCreationStationGUIMenu> ALCHEMY_CREATION_STATION_GUI = register(
			"alchemy_creation_station_gui",
			(id, inv, extraData) -> new AlchemyCreationStationGUIMenu(id, inv, extraData));
	public static final MenuType<AlchemyCreationStationGUIPlusMenu> ALCHEMY_CREATION_STATION_GUI_PLUS = register(
			"alchemy_creation_station_gui_plus",
			(id, inv, extraData) -> new AlchemyCreationStationGUIPlusMenu(id, inv, extraData));
	public static final MenuType<AlchemyThaumExtractorGUIPlusMenu> ALCHEMY_THAUM_EXTRACTOR_GUI_PLUS = register(
			"alchemy_thaum_extractor_gui_plus",
			(id, inv, extraData) -> new AlchemyThaumExtractorGUIPlusMenu(id, inv, extraData));
	public static final MenuType<AlchemyThaumInscriberGUIPlusMenu> ALCHEMY_THAUM_INSCRIBER_GUI_PLUS = register(
			"alchemy_thaum_inscriber_gui_plus",
			(id, inv, extraData) -> new AlchemyThaumInscriberGUIPlusMenu(id, inv, extraData));

	/**
	 * Each menu type is created once, named with the bare string given, added to the list and
	 * returned, so the static field and the registered entry are the same object.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname,
			IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = new MenuType<T>(containerFactory);
		menuType.setRegistryName(registryname);
		REGISTRY.add(menuType);
		return menuType;
	}

	/**
	 * This static handler is the first access to the class, so all field initializers run before
	 * it; the list then holds all eight types and becomes an array of length eight for
	 * registerAll.
	 */
	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
