/*
 * Pulls items down into the block entity at a position from the item handler of the block directly
 * above, unless that block is tagged forge:aaa_no_suck_from_me. It first stops if every own slot
 * is full. Otherwise, for each own slot it walks all the slots above it. For each one it simulates
 * an extraction, inserts the result for real and then extracts for real only the amount that was
 * accepted. The event-bus hooks only build an instance at common setup.
 */
package net.zalrilio.advancedarcanealchemy;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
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
public class AAASuckInventoryFromUp {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new AAASuckInventoryFromUp();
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

	public static void execute(LevelAccessor world, double x, double y, double z) {
		
		BlockEntity _dest = world.m_7702_(new BlockPos(x, y, z));
		if (_dest == null)
			return;

		ResourceLocation AAA_BBB_Blocked = new ResourceLocation("forge:aaa_no_suck_from_me");

		_dest.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(myCapability -> {
			
			if (myCapability instanceof IItemHandler) {
				int mySlotCount = myCapability.getSlots();
				
				// This stays true only if every slot is non-empty and at its limit. With zero
				// slots the loop never runs, so an inventory with no slots also returns early.
				boolean allfull = true;
				
				// nothing to do when every own slot is already at its limit
				for (int i = 0; i < mySlotCount; i++) {
					int mySlot = i;
					
					ItemStack z_slot = myCapability.getStackInSlot(mySlot);
				
						// An empty slot, or one below its limit, can still receive, so the scan
						// stops at the first such slot.
						if (z_slot.m_41613_() == 0) { allfull = false; break;}

						if (z_slot.m_41613_()< myCapability.getSlotLimit(mySlot)) { allfull = false; break;}
				}
				
				if (allfull) { return; }
				
				for (int i = 0; i < mySlotCount; i++) {
					int mySlot = i;
					
					// The block above is looked up again for each own slot, though its position
					// never changes between passes.
					BlockEntity _chest = world.m_7702_(new BlockPos(x, y + 1, z));
					if (_chest==null) continue;
					if (world.m_8055_(new BlockPos(x, y + 1, z)).m_204336_(BlockTags.create(AAA_BBB_Blocked))) continue;
							
							// The upper inventory is asked for its handler from the DOWN side.
							_chest.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN)
									.ifPresent(capability -> {
										
										
										if (capability instanceof IItemHandler) {
											int slotCount = capability.getSlots();
											
											for (int slot = 0; slot < slotCount; slot++) {
									
												// Because this is simulated, nothing leaves the
												// upper slot until the accepted amount is known.
												// Asking for the slot limit offers as much as that
												// slot allows.
												final ItemStack sourceStack = capability.extractItem(slot, capability.getSlotLimit(slot), true);
												int sourceCount = sourceStack.m_41613_();
												
												myCapability.getStackInSlot(mySlot);
												// No return follows a move, so one own slot may be
												// filled from several upper slots in a single pass.
												if (sourceCount > 0 && myCapability.isItemValid(mySlot, sourceStack)) {
													
													ItemStack rest = myCapability.insertItem(mySlot, sourceStack.m_41777_(), false);
													if (rest.m_41613_() != (sourceCount)){
														// Takes out only what was inserted, so the leftover
														// stays in the source. Example: 64 simulated, 10 left
														// over, so 54 move.
														capability.extractItem(slot, sourceCount - rest.m_41613_(), false);
													}
												}
											}
										}
									});
							

							
						}
					}
		});

	}
}
