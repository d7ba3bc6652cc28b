package net.zalrilio.advancedarcanealchemy.functors;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class AlchemyChronotronBlockIsPlacedByProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
        BlockEntity entity = world.m_7702_(new BlockPos(x, y, z));
        // A missing AetherFluid tag reads as 0.0, so the fill below asks for a zero amount; the
        // value is truncated to an int.
        int amount = (int) itemstack.m_41784_().m_128459_("AetherFluid");
        if (entity != null)
            entity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> capability.fill(new FluidStack(AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), amount), IFluidHandler.FluidAction.EXECUTE));
        // The Performance copied into the item when the chronotron was broken goes back to the
        // block entity, and it defaults to 0 if the tag is missing. The fill above checks
        // entity for null, but this line does not and throws when there is no block entity.
        entity.getTileData().m_128405_("Performance", itemstack.m_41784_().m_128451_("Performance"));
    }
}
