/*
 * Registers the mod's container menu types in a DeferredRegister for the advanced_arcane_alchemy
 * namespace. Each type is built by the register helper from a menu constructor reference. The
 * screens class reads these RegistryObjects to pair each type with its screen.
 */
package net.zalrilio.advancedarcanealchemy.init;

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
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AdvancedArcaneAlchemyModMenus {
	/**
	 * Declared before the fields below because their static initialisers call register(), which
	 * uses REGISTRY. MenuType objects are created only when Forge runs the suppliers.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "advanced_arcane_alchemy");

	/**
	 * The constructor reference must fit IContainerFactory, taking a window id, the player's
	 * inventory and the extra data buffer, or this line does not compile. The string becomes the
	 * menu type id.
	 */
	public static final RegistryObject<MenuType<AlchemySmelterGUIMenu>> ALCHEMY_SMELTER_GUI = register("alchemy_smelter_gui", AlchemySmelterGUIMenu::new);
	public static final RegistryObject<MenuType<AlchemyChronotronGuiMenu>> ALCHEMY_CHRONOTRON_GUI = register("alchemy_chronotron_gui", AlchemyChronotronGuiMenu::new);
	public static final RegistryObject<MenuType<AlchemyCreationStationGUIMenu>> ALCHEMY_CREATION_STATION_GUI = register("alchemy_creation_station_gui", AlchemyCreationStationGUIMenu::new);
	public static final RegistryObject<MenuType<AlchemySmelterGUIPlusMenu>> ALCHEMY_SMELTER_GUI_PLUS = register("alchemy_smelter_gui_plus", AlchemySmelterGUIPlusMenu::new);
	public static final RegistryObject<MenuType<AlchemyChronotronGuiPlusMenu>> ALCHEMY_CHRONOTRON_GUI_PLUS = register("alchemy_chronotron_gui_plus", AlchemyChronotronGuiPlusMenu::new);
	public static final RegistryObject<MenuType<AlchemyCreationStationGUIPlusMenu>> ALCHEMY_CREATION_STATION_GUI_PLUS = register("alchemy_creation_station_gui_plus", AlchemyCreationStationGUIPlusMenu::new);
	public static final RegistryObject<MenuType<AlchemyThaumExtractorGUIPlusMenu>> ALCHEMY_THAUM_EXTRACTOR_GUI_PLUS = register("alchemy_thaum_extractor_gui_plus", AlchemyThaumExtractorGUIPlusMenu::new);
	public static final RegistryObject<MenuType<AlchemyThaumInscriberGUIPlusMenu>> ALCHEMY_THAUM_INSCRIBER_GUI_PLUS = register("alchemy_thaum_inscriber_gui_plus", AlchemyThaumInscriberGUIPlusMenu::new);

	/**
	 * IForgeMenuType.create turns the factory into a MenuType whose client-side construction
	 * receives the extra data buffer sent when the menu opens. The supplier delays that creation
	 * until registration.
	 */
	private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> register(String name, IContainerFactory<T> factory) {
		return REGISTRY.register(name, () -> IForgeMenuType.create(factory));
	}
}
