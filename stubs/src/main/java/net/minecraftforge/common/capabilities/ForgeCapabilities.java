// Stand-in for Forge 43: the built-in capabilities.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.IItemHandler;

public class ForgeCapabilities {
	/**
	 * Forge names each capability after its interface class, not short names like these.
	 */
	public static final Capability<IItemHandler> ITEM_HANDLER = new Capability<>("item_handler");
	public static final Capability<IFluidHandler> FLUID_HANDLER = new Capability<>("fluid_handler");
}
