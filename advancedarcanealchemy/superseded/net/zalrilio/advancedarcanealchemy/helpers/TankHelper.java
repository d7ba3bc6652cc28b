/*
 * Supplies display helpers for machines with fluid tanks: a vertical meter drawn on a container
 * screen, a "level / capacity" text, and a multi-line summary for the block entity at a position.
 * getInfo combines the fluid capability with the Performance and Efficiency numbers stored in the
 * block entity's tile data, which the two getters read and truncate to whole numbers.
 */
package net.zalrilio.advancedarcanealchemy.helpers;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class TankHelper {

    public static void drawSimpleWidget(IFluidHandler fluid_capability, int tankID,
                                 String name, PoseStack ms, AbstractContainerScreen screen, float partialTicks, int gx, int gy)
    {
        if( fluid_capability == null ) {
            return;
        }

        double level = fluid_capability.getFluidInTank(tankID).getAmount();
        double capacity = fluid_capability.getTankCapacity(tankID);

        // Both textures are found by name, so a meter named x needs x_meter.png and
        // x_meter_empty.png under the mod's textures/screens folder.
        ResourceLocation  res_full = new ResourceLocation("advanced_arcane_alchemy:textures/screens/" + name + "_meter.png");
        ResourceLocation  res_empty = new ResourceLocation("advanced_arcane_alchemy:textures/screens/" + name + "_meter_empty.png");

        // draw the full meter, then cover the unfilled part from the top with the empty texture
        RenderSystem.m_157456_( 0, res_full );
        AbstractContainerScreen.m_93133_( ms, screen.f_97735_ + gx, screen.f_97736_ + gy,
                0, 0, 16, 128, 16, 128 );

        // emptyHeight is the unfilled share of the 128-pixel meter. For example, 250 of 1000 gives
        // 128 - 32 = 96, so the empty texture covers the top 96 rows and the full one shows in the
        // bottom 32; a full tank gives 0.
        int emptyHeight = (int)(128.0 - 128.0*(level/capacity));

        RenderSystem.m_157456_( 0, res_empty );
        AbstractContainerScreen.m_93133_( ms, screen.f_97735_ + gx, screen.f_97736_ + gy,
                0, 0, 16, emptyHeight, 16, 128 );
    }

    public static String tank_level( IFluidHandler fluid_capability, int tankID )
    {
        if( fluid_capability == null ) {
            return "";
        }

        long level = fluid_capability.getFluidInTank(tankID).getAmount();
        long capacity = fluid_capability.getTankCapacity(tankID);

        // Produces text such as "250 / 1000"; a missing capability yields an empty string instead.
        return level+" / "+capacity;
    }

    public static long getPerformance(LevelAccessor world, BlockPos pos) {
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity != null) {
            // The stored value is cast to long, which drops any fraction, so 12.7 reads as 12. A
            // position without a block entity reads as 0.
            return (long) blockEntity.getTileData().m_128459_("Performance");
        }
        return 0;
    }

    public static long getEfficiency(LevelAccessor world, BlockPos pos) {
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity != null) {
            return (long) blockEntity.getTileData().m_128459_("Efficiency");
        }
        return 0;
    }

    public static String getInfo(LevelAccessor world, BlockPos pos, int tankID )
    {
        BlockEntity blockEntity = world.m_7702_(pos);
        if( blockEntity == null ) {
            return "";
        }

        IFluidHandler fluid_capability = blockEntity.getCapability( CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
        if( fluid_capability == null ) {
            return "";
        }

        long _Efficiency = getEfficiency( world, pos );
        long _Performance = getPerformance( world, pos );
        String fluidName = fluid_capability.getFluidInTank( tankID ).getDisplayName().getString();

        // The Efficiency and Performance lines are appended only when the value is above 0. For
        // example, efficiency 5 and performance 0 give "Contains 250 / 1000 of <fluid name>"
        // followed by the single line "\n Efficiency 5 Promiles".
        return  "Contains " + tank_level( fluid_capability, tankID ) + " of " + fluidName
                +(  _Efficiency>0 ? "\n Efficiency " + _Efficiency + " Promiles" : "")
                +(  _Performance>0 ? "\n Performance " + _Performance + " Points" : "");
    }

}
