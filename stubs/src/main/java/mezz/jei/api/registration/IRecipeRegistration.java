// Stand-in for the JEI API (1.19.2): where a plugin adds its recipes and item info pages.
package mezz.jei.api.registration;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public interface IRecipeRegistration {
	void addItemStackInfo(ItemStack stack, Component... text);
}
