/*
 * Turns a broken alchemy block into a dropped item that carries data from its block entity. The
 * block state and block entity at the position are read once, then six block tags are tested in
 * order and only the first match runs. Each branch reads tank 9 through the fluid handler
 * capability, builds an ItemStack of the block, stores the amount under a fluid key, plus
 * Efficiency or Performance for some tags, and spawns it as an ItemEntity at x, y, z when the
 * world is a Level whose m_5776_ check is false. Blocks in none of the tags produce no drop here.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.common.Mod;

/**
 * Without a bus argument this registers on the default Forge event bus, where
 * BlockEvent.BreakEvent is posted.
 */
@Mod.EventBusSubscriber
public class AlchemyBlockDestroyedProcedure {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Passes the event's position as separate x, y, z values, which execute turns back into a
        // BlockPos.
        execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
    }

    /**
     * Public entry without an event for callers that know a position; it runs the same tag checks
     * and drops.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        execute(null, world, x, y, z);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
        ItemStack dropped_item = ItemStack.f_41583_;
        BlockState broken_block = Blocks.f_50016_.m_49966_();
        double fluid = 0;
        double efficiency = 0;
        // Integer coordinates pass through the double-based BlockPos constructor unchanged, e.g.
        // 10.0 stays 10.
        BlockPos here = new BlockPos(x, y, z);
        broken_block = world.m_8055_(here);
        // The tank readers in every branch use this captured blockEntity.
        BlockEntity blockEntity = world.m_7702_(here);
        // Chronotron branch: the tank amount goes under AetherFluid only when non-zero, and
        // Performance is copied as an int from the block entity's data.
        if (broken_block.m_204336_(BlockTags.create(new ResourceLocation("forge:alchemy_chronotrons")))) {
            // Returns 0 when there is no block entity or the capability is absent, because the
            // AtomicInteger keeps its start value; otherwise the amount in tank 9, e.g. 500
            // becomes 500.0 after widening to double.
            fluid = new Object() {
                public int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tank) {
                    AtomicInteger result = new AtomicInteger(0);
                    if (blockEntity != null)
                        blockEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> result.set(capability.getFluidInTank(tank).getAmount()));
                    return result.get();
                }
            }.getFluidTankLevel(world, new BlockPos(x, y, z), 9);
            // m_60734_ gives the block of the state, so the stack is one item of the broken
            // block's type.
            dropped_item = new ItemStack(broken_block.m_60734_());
            // Zero is skipped, so an empty tank leaves the item without an AetherFluid key instead
            // of storing 0.
            if (fluid != 0) {
                dropped_item.m_41784_().m_128347_("AetherFluid", fluid);
            }
            // Copy Performance for Chronotron
            dropped_item.m_41784_().m_128405_("Performance", blockEntity.getTileData().m_128451_("Performance"));
            // Only a Level can spawn the entity here, and its m_5776_ check must be false;
            // otherwise no drop is created for this break.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, dropped_item);
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
        } else if (broken_block.m_204336_(BlockTags.create(new ResourceLocation("forge:alchemy_smelters")))) {
            fluid = new Object() {
                public int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tank) {
                    AtomicInteger result = new AtomicInteger(0);
                    if (blockEntity != null)
                        blockEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> result.set(capability.getFluidInTank(tank).getAmount()));
                    return result.get();
                }
            }.getFluidTankLevel(world, new BlockPos(x, y, z), 9);
            dropped_item = new ItemStack(broken_block.m_60734_());
            if (fluid != 0) {
                dropped_item.m_41784_().m_128347_("PhiloFluid", fluid);
            }
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, dropped_item);
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
        } else if (broken_block.m_204336_(BlockTags.create(new ResourceLocation("forge:alchemy_creation_stations")))) {
            fluid = new Object() {
                public int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tank) {
                    AtomicInteger result = new AtomicInteger(0);
                    if (blockEntity != null)
                        blockEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> result.set(capability.getFluidInTank(tank).getAmount()));
                    return result.get();
                }
            }.getFluidTankLevel(world, new BlockPos(x, y, z), 9);
            // Looks the block entity up again by position and returns -1 when none exists; -1 then
            // fails the > 0 test, so no Efficiency key is written, as with a stored 0, while a
            // stored 0.8 is copied as 0.8.
            efficiency = new Object() {
                public double getValue(LevelAccessor world, BlockPos pos, String tag) {
                    BlockEntity blockEntity = world.m_7702_(pos);
                    if (blockEntity != null)
                        return blockEntity.getTileData().m_128459_(tag);
                    return -1;
                }
            }.getValue(world, new BlockPos(x, y, z), "Efficiency");
            dropped_item = new ItemStack(broken_block.m_60734_());
            // Uses > 0 rather than != 0, so only positive amounts are stored in this branch.
            if (fluid > 0) {
                dropped_item.m_41784_().m_128347_("PhiloFluid", fluid);
            }
            if (efficiency > 0) {
                dropped_item.m_41784_().m_128347_("Efficiency", efficiency);
            }
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, dropped_item);
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
        } else if (broken_block.m_204336_(BlockTags.create(new ResourceLocation("forge:alchemy_thaum_extractors")))) {
            fluid = new Object() {
                public int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tank) {
                    AtomicInteger result = new AtomicInteger(0);
                    if (blockEntity != null)
                        blockEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> result.set(capability.getFluidInTank(tank).getAmount()));
                    return result.get();
                }
            }.getFluidTankLevel(world, new BlockPos(x, y, z), 9);
            dropped_item = new ItemStack(broken_block.m_60734_());
            if (fluid != 0) {
                dropped_item.m_41784_().m_128347_("ThaumFluid", fluid);
            }
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, dropped_item);
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
        } else if (broken_block.m_204336_(BlockTags.create(new ResourceLocation("forge:alchemy_thaum_inscribers")))) {
            fluid = new Object() {
                public int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tank) {
                    AtomicInteger result = new AtomicInteger(0);
                    if (blockEntity != null)
                        blockEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> result.set(capability.getFluidInTank(tank).getAmount()));
                    return result.get();
                }
            }.getFluidTankLevel(world, new BlockPos(x, y, z), 9);
            efficiency = new Object() {
                public double getValue(LevelAccessor world, BlockPos pos, String tag) {
                    BlockEntity blockEntity = world.m_7702_(pos);
                    if (blockEntity != null)
                        return blockEntity.getTileData().m_128459_(tag);
                    return -1;
                }
            }.getValue(world, new BlockPos(x, y, z), "Efficiency");
            dropped_item = new ItemStack(broken_block.m_60734_());
            if (fluid > 0) {
                dropped_item.m_41784_().m_128347_("ThaumFluid", fluid);
            }
            if (efficiency > 0) {
                dropped_item.m_41784_().m_128347_("Efficiency", efficiency);
            }
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, dropped_item);
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
        } else if (broken_block.m_204336_(BlockTags.create(new ResourceLocation("forge:alchemy_growth_accelerators")))) {
            fluid = new Object() {
                public int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tank) {
                    AtomicInteger result = new AtomicInteger(0);
                    if (blockEntity != null)
                        blockEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> result.set(capability.getFluidInTank(tank).getAmount()));
                    return result.get();
                }
            }.getFluidTankLevel(world, new BlockPos(x, y, z), 9);
            dropped_item = new ItemStack(broken_block.m_60734_());
            if (fluid != 0) {
                dropped_item.m_41784_().m_128347_("AetherFluid", fluid);
            }
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, dropped_item);
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
        }
    }
}
