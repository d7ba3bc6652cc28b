/*
 * Pulls items down from the inventory directly above into the inventory at the given position,
 * using Forge item-handler capabilities. execute returns early when every destination slot is at
 * its slot limit. Otherwise, for each destination slot it tries each slot of the block above, seen
 * from its DOWN side, unless that block matches the forge:aaa_no_suck_from_me tag. Each move is a
 * simulated extract, then a real insert, then a real extract of only the inserted amount.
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
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.items.CapabilityItemHandler;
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

	// pulls items from the block entity directly above into the one at x,y,z
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _dest = world.m_7702_(new BlockPos(x, y, z));
		if (_dest == null)
			return;
		ResourceLocation AAA_BBB_Blocked = new ResourceLocation("forge:aaa_no_suck_from_me");
		_dest.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(myCapability -> {
			{
				if (!(myCapability instanceof IItemHandler)) {
					return;
				}
				int mySlotCount = myCapability.getSlots();
				// Stays true only if no slot is empty or below its limit, and the scan stops at
				// the first such slot. With zero slots it stays true and nothing is pulled.
				// Example: slot 3 holding 32 with a limit of 64 sets it false.
				boolean allfull=true;
				for (int N = 0; N < mySlotCount; N++) {
					int mySlot = N;
					ItemStack z_slot=myCapability.getStackInSlot(mySlot);
					if (z_slot.m_41613_() == 0) {
							allfull=false;
							break;
					}
					if (z_slot.m_41613_() < myCapability.getSlotLimit(mySlot)) {
						allfull=false;
						break;
					}
				}
				if (allfull) {
					return;
				}
				// Every source slot is tried against the same destination slot, so one destination
				// slot can fill from several source slots before the next is considered. The block
				// above is looked up again for each destination slot.
				for (int N = 0; N < mySlotCount; N++) {
					int mySlot = N;
					{
					BlockEntity _chest = world.m_7702_(new BlockPos(x, y + 1, z));
					if (_chest == null)
						continue;
					if (world.m_8055_(new BlockPos(x, y + 1, z)).m_204336_(BlockTags.create(AAA_BBB_Blocked))) {
						continue;
					}
					{
						_chest.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.DOWN).ifPresent(capability -> {
							if (capability instanceof IItemHandler) {
								int slotCount = capability.getSlots();
								for (int slot = 0; slot < slotCount; slot++) {
									// With simulate set to true this only measures what could be
									// taken, up to the source slot's limit, without removing
									// anything.
									ItemStack sourceStack = capability.extractItem(slot, capability.getSlotLimit(slot), true);
									int sourceCount = sourceStack.m_41613_();
									ItemStack zdestStack = myCapability.getStackInSlot(mySlot);
									if (sourceCount > 0) {
										if (myCapability.isItemValid(mySlot, sourceStack)) {
											// Example: 64 offered with room for 10 leaves 54 in
											// rest, so 10 are then extracted from the block above.
											ItemStack rest = myCapability.insertItem(mySlot, sourceStack.m_41777_(), false);
											if (rest.m_41613_() != sourceCount) {
												// Takes out only what was inserted. The block above
												// loses exactly what was inserted.
												capability.extractItem(slot, sourceCount - rest.m_41613_(), false);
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
		});
	}
}
