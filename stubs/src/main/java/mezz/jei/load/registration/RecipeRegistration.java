// Stand-in for JEI (1.19.2): the registration handed to plugins; records each item info page.
package mezz.jei.load.registration;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class RecipeRegistration implements IRecipeRegistration {
	public record InfoPage(ItemStack stack, List<Component> text) {
	}

	public final List<InfoPage> pages = new ArrayList<>();

	public void addItemStackInfo(ItemStack stack, Component... text) {
		pages.add(new InfoPage(stack, List.of(text)));
	}
}
