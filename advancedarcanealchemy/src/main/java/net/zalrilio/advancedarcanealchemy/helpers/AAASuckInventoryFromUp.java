/*
 * Pulls items from the block entity directly above (x, y, z) into the container at that position.
 * execute first scans its own slots and stops at once when every slot is at its slot limit.
 * Otherwise, for each of its own slots, it looks up the block above and skips it when it is absent
 * or tagged. It then offers each of that block's slots, simulating an extract and an insert before
 * doing the real insert and extract. update_me runs after each transfer, and init only constructs
 * an instance during common setup.
 */
package net.zalrilio.advancedarcanealchemy.helpers;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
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
public class AAASuckInventoryFromUp
{
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event)
    {
        new AAASuckInventoryFromUp();
    }

    @Mod.EventBusSubscriber
    private static class ForgeBusEvents
    {
        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event)
        {
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event)
        {
        }
    }

    /**
     * Passes the current state at the position to m_7260_ as both the old and the new state, with
     * flag 3.
     */
    public static void update_me(Level world, double x, double y, double z) {
        BlockPos pos = new BlockPos(x, y, z);
        BlockState state = world.m_8055_(pos);
        world.m_7260_(pos, state, state, 3);
    }


    /**
     * Returns with no effect when there is no block entity here or it has no item handler on the
     * null side.
     */
    public static void execute(Level world, double x, double y, double z)
    {

        BlockEntity dest = world.m_7702_(new BlockPos(x, y, z));
        if (dest == null)
            return;

        // Blocks above whose state carries this block tag are never drained.
        ResourceLocation AAA_BBB_Blocked = new ResourceLocation("advanced_arcane_alchemy:aaa_no_suck_from_me");

        dest.getCapability(ForgeCapabilities.ITEM_HANDLER,null).ifPresent(myCapability -> {
            if (myCapability instanceof IItemHandler) {

                int mySlotCount = myCapability.getSlots();
                // A slot counts as full only when its count reaches getSlotLimit. With a limit of
                // 64, a slot holding 64 keeps the scan going, while 63 or an empty slot clears
                // allfull and ends the scan.
                boolean allfull = true;
                for (int i = 0; i < mySlotCount; i++) {
                    int mySlot = i;
                    ItemStack z_slot = myCapability.getStackInSlot(mySlot);
                    if (z_slot.m_41613_() == 0) {
                        allfull = false;
                        break;
                    }
                    if (z_slot.m_41613_() < myCapability.getSlotLimit(mySlot)) {
                        allfull = false;
                        break;
                    }
                }
                if (allfull) {
                    return;
                }

                for (int i = 0; i < mySlotCount; i++) {
                    int mySlot = i;
                    // The block above is looked up again for every own slot, so a missing or
                    // tagged block skips each slot in turn rather than ending the loop.
                    BlockEntity chest = world.m_7702_(new BlockPos(x, y + 1, z));
                    if (chest == null)
                        continue;
                    if (world.m_8055_(new BlockPos(x, y + 1, z)).m_204336_(BlockTags.create(AAA_BBB_Blocked)))
                        continue;
                    // The source is always asked through its DOWN side, the face that touches this
                    // container.
                    IItemHandler chestCapability = chest.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN).orElse(null);
                    if (chestCapability instanceof IItemHandler) {
                        int slotCount = chestCapability.getSlots();
                        for (int slot = 0; slot < slotCount; slot++) {
                            // here is the check that there is something to be transferred...

                            ItemStack sourceStack = chestCapability.extractItem(slot, chestCapability.getSlotLimit(slot), true);

                            // Asking for the full slot limit offers the whole slot in one go; an
                            // empty simulated result means there is nothing to pull from this
                            // slot.
                            if (sourceStack.m_41619_()) continue;

                            // here is the check that there is some space to accept it...

                            if (myCapability.insertItem(mySlot, sourceStack, true).m_41613_() < sourceStack.m_41613_()) {
                                // leftover is what did not fit. The source gives up the rest, for
                                // example 64 offered with 10 left over extracts 54. The real
                                // insert runs before the real extract, so this relies on the
                                // simulated extract still matching.
                                int leftover = myCapability.insertItem(mySlot, sourceStack, false).m_41613_();
                                chestCapability.extractItem(slot, sourceStack.m_41613_() - leftover, false);
                                update_me(world,x,y,z);
                            }
                        }
                    }
                }
            return;
            }
        });
    }
}
