// Stand-in for Forge 43: network events; only the message context type.
package net.minecraftforge.network;

public class NetworkEvent {
	/**
	 * Empty here; Forge's Context offers getSender and enqueueWork.
	 */
	public static class Context {
	}
}
