/*
 * Pushes items from the block entity at a position into the item handlers of the eight blocks
 * around it on the same layer. Neighbours with no block entity, or tagged forge:aaa_blocks, are
 * skipped. For each neighbour, every own slot is read again and its stack is offered to the
 * neighbour's slots in order, and whatever is accepted then leaves the source. The event-bus hooks
 * only build an instance at common setup.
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
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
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
		public static void serverLoad(ServerStartingEvent event) {
			
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
			
		}
	}

	/**
	 * The double coordinates become block positions, so the neighbours sit at x±1 and z±1 with the
	 * same y. The method returns at once when no block entity is there.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		
		BlockEntity _src = world.m_7702_(new BlockPos(x, y, z));
		if (_src == null)
			return;

		ResourceLocation AAA_BBB_Blocked = new ResourceLocation("forge:aaa_blocks");

		_src.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(myCapability -> {
			
			if (myCapability instanceof IItemHandler) {
				int mySlotCount = myCapability.getSlots();
				
				// push into every horizontal neighbour on the same level
				for (int i = -1; i < 2; i++) {
					for (int k = -1; k < 2; k++) {
						// Skipping the centre stops a block from pushing into itself, which leaves
						// eight neighbours.
						if ((i == 0) && (k == 0))
							continue;
						for (int ii = 0; ii < mySlotCount; ii++) {
							
							int mySlot = ii;
							ItemStack sourceStack = myCapability.getStackInSlot(mySlot).m_41777_();
							
							if (sourceStack.m_41613_() <=0 ) continue;
							
							BlockEntity _chest = world.m_7702_(new BlockPos(x + i, y, z + k));
							if (_chest==null) continue;
							if (world.m_8055_(new BlockPos(x + i, y, z + k)).m_204336_(BlockTags.create(AAA_BBB_Blocked))) continue;
							
							// The side asked of the neighbour comes from a property of its block
							// state, with DOWN used when that property is absent. It then goes
							// through a further direction mapping before the lookup.
							_chest.getCapability(ForgeCapabilities.ITEM_HANDLER, _chest.m_58900_().m_61145_(BlockStateProperties.f_61372_).orElseGet(() -> Direction.DOWN).m_122424_())
									.ifPresent(capability -> {
										
										int sourceCount = sourceStack.m_41613_();
										
										if (capability instanceof IItemHandler) {
											int slotCount = capability.getSlots();
											
											for (int slot = 0; slot < slotCount; slot++) {
												capability.getStackInSlot(slot);
												
												if (sourceCount > 0 && capability.isItemValid(slot, sourceStack)) {
													
													ItemStack rest = capability.insertItem(slot, sourceStack.m_41777_(), false);
													// A changed remainder means the slot took items. The
													// whole amount that was read is extracted and the
													// remainder put back, so with 64 read and 24 left
													// over, 40 leave. The return ends only this
													// neighbour's lambda, and the loops carry on.
													if (rest.m_41613_() != (sourceCount)){
														myCapability.extractItem(mySlot, sourceStack.m_41613_(), false);
														myCapability.insertItem(mySlot, rest, false);
														return;
													}
												}
											}
										}
									});
							

							
						}
					}
				}
				
			}
		});

	}
}
