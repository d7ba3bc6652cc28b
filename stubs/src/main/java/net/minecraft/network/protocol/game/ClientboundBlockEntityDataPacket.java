// Stand-in for Minecraft 1.19.2: the packet that carries a block entity's update tag to clients.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<Object> {
	private final BlockPos pos;
	private final CompoundTag tag;

	private ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) {
		this.pos = pos;
		this.tag = tag;
	}

	/**
	 * Carries no block entity type, unlike Minecraft.
	 */
	public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity entity) {
		return new ClientboundBlockEntityDataPacket(entity.m_58899_(), entity.m_5995_());
	}
}
