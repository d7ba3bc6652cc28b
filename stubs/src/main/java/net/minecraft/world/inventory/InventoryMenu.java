// Stand-in for Minecraft 1.19.2: the player's inventory menu, here only the block atlas location it names.
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;

public class InventoryMenu {
	public static final ResourceLocation f_39692_ = new ResourceLocation("textures/atlas/blocks.png");
}
