package net.zalrilio.advancedarcanealchemy.helpers;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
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
/*

    The BucketHelper class will allow blocks that are IFluidHandler capable to be
    able to receive and drain buckets like normal player can by right-clicking the
    machine with the bucket in hand

 */


    public static void handleBucketsPlayer(Event event, Entity entity, IFluidHandler fluid_capability, LiquidBlock liquid_block) {
        // One bucket always counts as exactly 1000 units of fluid.
        FluidStack liquid_stack = new FluidStack(liquid_block.getFluid(), 1000);
        ItemStack bucket_of = new ItemStack(liquid_block.getFluid().m_6859_(), 1);
        // Stacks with the advanced_arcane_alchemy:hoppers item tag are ignored here.
        if ((entity instanceof LivingEntity)
                && ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("advanced_arcane_alchemy:hoppers")))) {
            return;
        }
        // Only tank index 1 is checked, so the handler needs at least two tanks. Filling needs
        // room for a full 1000, e.g. capacity 4000 allows it at 3000 but not at 3001. Both branches
        // swap buckets only when the tank really takes, or gives, all 1000 of this fluid. This branch
        // needs m_6144_() false and the draining one needs it true, so one call never does both.
        if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_150930_(bucket_of.m_41720_()) && !(entity.m_6144_())
                && (fluid_capability.getFluidInTank(1).isEmpty()
                        || fluid_capability.getFluidInTank(1).getAmount() + 1000 <= fluid_capability.getTankCapacity(1))
                && fluid_capability.fill(liquid_stack, IFluidHandler.FluidAction.SIMULATE) == 1000) {
            if (event != null && event.isCancelable()) {
                event.setCanceled(true);
            }
            fluid_capability.fill(liquid_stack, IFluidHandler.FluidAction.EXECUTE);
            ((LivingEntity) entity).m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_));
        }
        // Draining applies only to a Player, since the filled bucket is handed to _plr.
        if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_150930_(Items.f_42446_) && (entity.m_6144_())
                && fluid_capability.getFluidInTank(1).getAmount() >= 1000 && entity instanceof Player _plr
                && fluid_capability.drain(liquid_stack, IFluidHandler.FluidAction.SIMULATE).getAmount() == 1000) {
            if (event != null && event.isCancelable()) {
                event.setCanceled(true);
            }
            fluid_capability.drain(liquid_stack, IFluidHandler.FluidAction.EXECUTE);
            ((LivingEntity) entity).m_21205_().m_41774_(1);
            ItemHandlerHelper.giveItemToPlayer(_plr, bucket_of);
        }
    }

    /**
     * Does nothing while out is non-empty, so the output has to be cleared before the next bucket
     * is handled. Filling is tried before draining; each needs the whole 1000 of this fluid to move.
     */
    public static ItemStack handleBucketsMachine(IFluidHandler fluid_capability, LiquidBlock liquid_block, ItemStack in, ItemStack out) {
        FluidStack liquid_stack = new FluidStack(liquid_block.getFluid(), 1000);
        ItemStack bucket_of = new ItemStack(liquid_block.getFluid().m_6859_(), 1);
        if (!out.m_41619_()) {
            return out;
        }
        if (in.m_150930_(bucket_of.m_41720_())
                && (fluid_capability.getFluidInTank(1).isEmpty()
                        || fluid_capability.getFluidInTank(1).getAmount() + 1000 <= fluid_capability.getTankCapacity(1))
                && fluid_capability.fill(liquid_stack, IFluidHandler.FluidAction.SIMULATE) == 1000) {
            fluid_capability.fill(liquid_stack, IFluidHandler.FluidAction.EXECUTE);
            in.m_41774_(1);
            out = new ItemStack(Items.f_42446_);
        } else if (in.m_150930_(Items.f_42446_) && fluid_capability.getFluidInTank(1).getAmount() >= 1000
                && fluid_capability.drain(liquid_stack, IFluidHandler.FluidAction.SIMULATE).getAmount() == 1000) {
            fluid_capability.drain(liquid_stack, IFluidHandler.FluidAction.EXECUTE);
            in.m_41774_(1);
            out = bucket_of.m_41777_();
        }
        return out;
    }
}
