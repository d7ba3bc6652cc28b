/*
 * Moves fluid in 1000-unit steps between a fluid handler's tank 1 and buckets, taking them either
 * from an entity's main hand or from a machine's input and output slots. The filled bucket item
 * comes from the block's fluid, and the empty container is Items.f_42446_. Each transfer first
 * checks the tank for room or content, then simulates the fill or drain. It executes the transfer
 * and swaps the items only when the simulation moves exactly 1000.
 */
package net.zalrilio.advancedarcanealchemy.helpers;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class BucketHelper {

    public static void handleBucketsPlayer(Event event, Entity entity, IFluidHandler fluid_capability, LiquidBlock liquid_block )
    {
        FluidStack liquid_stack = new FluidStack( liquid_block.getFluid(), 1000);
        ItemStack bucket_of = new ItemStack( liquid_block.getFluid().m_6859_(), 1);

        // The fill branch runs only when the main-hand item matches the fluid's bucket item and
        // entity.m_6144_() is false. The drain branch below needs it to be true, so one call never
        // fills the tank and then drains it again into the bucket it just emptied.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_150930_(bucket_of.m_41720_())) { // Using bucket_of to check if right item , but treating it only as flag!
            if (!entity.m_6144_() && (fluid_capability.getFluidInTank(1).isEmpty()
                    || (fluid_capability.getFluidInTank(1).getAmount() + 1000 <= fluid_capability.getTankCapacity(1)))
                    && fluid_capability.fill(liquid_stack, IFluidHandler.FluidAction.SIMULATE) == 1000) {
                // A null or non-cancelable event is accepted and simply left as it is.
                if (event != null && event.isCancelable()) {
                    event.setCanceled(true);
                }
                fluid_capability.fill(liquid_stack, IFluidHandler.FluidAction.EXECUTE);
                ((LivingEntity) entity).m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_));
            }
        }

        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_150930_(Items.f_42446_)) {
            if (entity.m_6144_() && fluid_capability.getFluidInTank(1).getAmount() >= 1000
                    && fluid_capability.drain(liquid_stack, IFluidHandler.FluidAction.SIMULATE).getAmount() == 1000) {
                // Only a Player receives the filled bucket through giveItemToPlayer. For any other
                // living entity nothing is drained or consumed, even when every check passes.
                if (entity instanceof Player _player) {
                    if (event != null && event.isCancelable()) {
                        event.setCanceled(true);
                    }
                    fluid_capability.drain(liquid_stack, IFluidHandler.FluidAction.EXECUTE);
                    ((LivingEntity) entity).m_21205_().m_41774_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, bucket_of);
                }
            }
        }
    }

    /**
     * Returns the stack the caller must store in its output slot. in is shrunk in place, so the
     * caller keeps in and replaces out with the result.
     */
    public static ItemStack handleBucketsMachine(IFluidHandler fluid_capability, LiquidBlock liquid_block, ItemStack in, ItemStack out)
    {
        FluidStack liquid_stack = new FluidStack( liquid_block.getFluid(), 1000);
        ItemStack bucket_of = new ItemStack(  liquid_block.getFluid().m_6859_(), 1);

        // if out is not empty - then we won't handle anything
        if( !out.m_41619_() ) {
            return out;
        }

        // trying to fill
        // Filling if possible, then return empty bucket
        if(in.m_150930_(bucket_of.m_41720_())
                && ( fluid_capability.getFluidInTank(1).isEmpty()
                    || (fluid_capability.getFluidInTank(1).getAmount() + 1000
                        <= fluid_capability.getTankCapacity(1)) )
                && fluid_capability.fill(liquid_stack, IFluidHandler.FluidAction.SIMULATE ) == 1000 )
        {
            fluid_capability.fill(liquid_stack, IFluidHandler.FluidAction.EXECUTE );
            // Example: with an empty tank of capacity 4000 and 3 filled buckets in in, one call
            // moves 1000 into the tank, leaves 2 in in and returns one Items.f_42446_. Later calls
            // return that out unchanged until the caller empties the slot.
            in.m_41774_( 1 );
            out = new ItemStack( Items.f_42446_ );
        } else if(in.m_150930_(Items.f_42446_) ) { // trying to drain
            if (fluid_capability.getFluidInTank(1).getAmount() >= 1000
                    && fluid_capability.drain(liquid_stack, IFluidHandler.FluidAction.SIMULATE).getAmount() == 1000) {
                fluid_capability.drain(liquid_stack, IFluidHandler.FluidAction.EXECUTE);
                in.m_41774_(1);
                out = bucket_of.m_41777_();
            }
        }

        return out;
    }

}
