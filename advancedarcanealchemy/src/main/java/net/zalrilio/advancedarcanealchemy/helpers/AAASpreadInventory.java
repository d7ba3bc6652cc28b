/*
 * Pushes items out of the container at (x, y, z) into block entities beside it on the same level,
 * trying the eight neighbours with dX and dZ each in -1..1 and skipping the centre. For each
 * neighbour, execute walks the source slots and then the neighbour's slots in order. It simulates
 * an extract and an insert before doing either for real, and moves the whole stack or only the
 * part that fits. update_me runs after each real move, and init only constructs an instance during
 * common setup.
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
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AAASpreadInventory
{
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event)
    {
        new AAASpreadInventory();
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
     * Reads the state at the position and passes it to m_7260_ as both the old and the new state,
     * with flag 3; execute calls this after every real transfer.
     */
    public static void update_me(Level world, double x, double y, double z) {
        BlockPos pos = new BlockPos(x, y, z);
        BlockState state = world.m_8055_(pos);
        world.m_7260_(pos, state, state, 3);
    }

    /**
     * Returns with no effect if there is no block entity here or it has no item handler on the
     * null side. Neighbours are visited with dX outer and dZ inner, so the dX = -1 column is
     * served first and can take everything before the others are reached.
     */
    public static void execute(Level world, double x, double y, double z)
    {
        BlockEntity src = world.m_7702_(new BlockPos(x, y, z));
        if (src == null)
            return;

        // Neighbours whose block state carries this block tag are never filled.
        ResourceLocation AAA_BBB_Blocked = new ResourceLocation("advanced_arcane_alchemy:aaa_blocks");


        src.getCapability(ForgeCapabilities.ITEM_HANDLER,null).ifPresent(myCapability -> {
            if (myCapability instanceof IItemHandler) {
                int mySlotCount = myCapability.getSlots();
                for(int dX = -1 ; dX < 2 ; dX ++)
                    for(int dZ = -1 ; dZ < 2 ; dZ++) {
                        if (dX == 0 && dZ == 0) continue;
                        for (int i = 0; i < mySlotCount; i++) {
                            int mySlot = i;
                            // The copy is taken once per slot, so its count stays the slot's count
                            // from before this neighbour's slots are visited. Later simulated
                            // extracts ask for that amount and get only what is still left.
                            ItemStack sourceStack = myCapability.getStackInSlot(mySlot).m_41777_();
                            if (sourceStack.m_41613_() > 0) {
                                // target is the neighbour at (x+dX, y, z+dZ)
                                final BlockPos chestPos = new BlockPos(x + dX, y, z + dZ);
                                BlockEntity chest = world.m_7702_(chestPos);
                                // A missing block entity skips only this slot, so the same
                                // neighbour is looked up again for the next slot.
                                if (chest == null)
                                    continue;
                                if (world.m_8055_(new BlockPos(x + dX, y, z + dZ)).m_204336_(BlockTags.create(AAA_BBB_Blocked)))
                                    continue;
                                // The capability side comes from the neighbour's own state,
                                // falling back to Direction.DOWN when it has no f_61372_ value,
                                // and is then passed through m_122424_.
                                IItemHandler chestCapability = chest.getCapability(ForgeCapabilities.ITEM_HANDLER,
                                        chest.m_58900_().m_61145_(BlockStateProperties.f_61372_).orElseGet(
                                                () -> Direction.DOWN).m_122424_()).orElse(null);
                                // Unlike the continue checks above, break leaves the slot loop and
                                // moves on to the next neighbour.
                                if (chestCapability == null)
                                    break;

                                for (int chestSlot = 0; chestSlot < chestCapability.getSlots(); chestSlot++) {
                                    ItemStack extracted = myCapability.extractItem(mySlot, sourceStack.m_41613_(), true); // simulate full extraction.
                                    if (extracted.m_41619_()) {
                                        continue;
                                    }

                                    ItemStack rest = chestCapability.insertItem(chestSlot, extracted, true);

                                    if (rest.m_41619_()) { // it fits entirely
                                        myCapability.extractItem(mySlot, sourceStack.m_41613_(), false); // get full extraction.
                                        chestCapability.insertItem(chestSlot, extracted, false);
                                        update_me(world, x, y, z);
                                    } else {
                                        // The simulated insert is repeated to get the remainder.
                                        // For example, 64 extracted with room for 10 gives a rest
                                        // of 54, so insertedAmount is 64 - 54 = 10 and only 10
                                        // leave the source slot.
                                        int insertedAmount = extracted.m_41613_() - chestCapability.insertItem(chestSlot, extracted, true).m_41613_();
                                        // only part fits: move just the amount the chest slot accepts
                                        ItemStack insertedStack = ItemHandlerHelper.copyStackWithSize(extracted, insertedAmount);
                                        myCapability.extractItem(mySlot, insertedAmount, false);

                                        chestCapability.insertItem(chestSlot, insertedStack, false);
                                        update_me(world, x, y, z);
                                    }
                                }
                            }
                        }
                }
                return;
            }
        });




    }
}
