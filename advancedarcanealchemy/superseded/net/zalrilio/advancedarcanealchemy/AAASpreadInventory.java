/*
 * Pushes items out of one inventory into neighbouring ones through Forge item-handler
 * capabilities. execute reads the block entity at the given position. For each of the eight
 * positions around it on the same y level, it walks every source slot and offers that slot's stack
 * to the neighbour's slots in order. Neighbours without a block entity, or matching the block tag
 * made from forge:aaa_blocks, are skipped. The lifecycle handlers here are empty, so execute runs
 * only when other code calls it.
 */
package net.zalrilio.advancedarcanealchemy;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AAASpreadInventory {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new AAASpreadInventory();
	}
	@Mod.EventBusSubscriber
	private static class ForgeBusEvents {
		@SubscribeEvent
		public static void addFeatureToBiomes(BiomeLoadingEvent event) {

		}

		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {

		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {

		}
	}

	// pushes the contents of the block entity at x,y,z into the eight horizontal neighbours
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _src = world.m_7702_(new BlockPos(x, y, z));
		if (_src == null)
			return;
		ResourceLocation AAA_BBB_Blocked = new ResourceLocation("forge:aaa_blocks");
		_src.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(myCapability -> {
			if (myCapability instanceof IItemHandler) {
				int mySlotCount = myCapability.getSlots();
				// dX and dZ each run from -1 to 1, giving nine offsets. Skipping 0,0 leaves eight,
				// all at the same y, so blocks above and below are never targets.
				for (int dX = -1; dX < 2; dX++) {
					for (int dZ = -1; dZ < 2; dZ++) {
						if (dX == 0 && dZ == 0) {
							continue;
						}
						for (int N = 0; N < mySlotCount; N++) {
							int mySlot = N;
							// The source slot is read again for each neighbour, so a slot partly
							// moved into one neighbour offers its remainder to the next.
							ItemStack sourceStack = myCapability.getStackInSlot(mySlot).m_41777_();
							if (sourceStack.m_41613_() <= 0) {
								continue;
							}
							{
								BlockEntity _chest = world.m_7702_(new BlockPos(x + dX, y, z + dZ));
								if (_chest == null)
									continue;
								if (world.m_8055_(new BlockPos(x + dX, y, z + dZ)).m_204336_(BlockTags.create(AAA_BBB_Blocked))) {
									continue;
								}
								{
									// The side used for the neighbour's capability is derived from
									// a property of its block state, with DOWN as the fallback
									// when the state lacks that property.
									Direction _getdir = _chest.m_58900_().m_61145_(BlockStateProperties.f_61372_).orElseGet(() -> Direction.DOWN);
									_chest.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, _getdir.m_122424_()).ifPresent(capability -> {
										int sourceCount = sourceStack.m_41613_();
										if (capability instanceof IItemHandler) {
											int slotCount = capability.getSlots();
											for (int slot = 0; slot < slotCount; slot++) {
												ItemStack zcapStack = capability.getStackInSlot(slot);
												if (sourceCount > 0) {
													if (capability.isItemValid(slot, sourceStack)) {
														ItemStack rest = capability.insertItem(slot, sourceStack.m_41777_(), false);
														// A changed count means the neighbour accepted some
														// or all of the stack. The source slot is then
														// emptied of the full sourceStack amount and the
														// leftover is put back. Example: 64 offered, 20
														// accepted, rest 44: 64 are extracted and 44
														// reinserted.
														if (rest.m_41613_() != sourceCount) {
															myCapability.extractItem(mySlot, sourceStack.m_41613_(), false);
															(myCapability).insertItem(mySlot, rest, false);
															// This return leaves only the neighbour's lambda.
															// Later slots of this neighbour are not tried for
															// this source slot, while the outer loops carry on.
															return;
														}
													}
												}
											}
										}
									});
								}
							}
						}
					}
				}
			}
		});
	}
}
