/*
 * Applies upgrade items to a machine block's stored Performance or Efficiency number, which lives
 * in the block entity's tile data. Upgrade chooses the target number by the held item. The two
 * upgrade methods take the minimum, maximum and step from shared settings according to the block's
 * tag, raise a too-low value to the minimum, then add one or sixteen steps and consume as many
 * items. FixMin applies only the minimum rule, and check_is_upgrade_item tests the upgrade item
 * tag separately from Upgrade's item checks.
 */
package net.zalrilio.advancedarcanealchemy.helpers;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;
import net.zalrilio.advancedarcanealchemy.network.AdvancedArcaneAlchemyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class UpgradeHelper {
    static boolean PerformanceUpgrade( LevelAccessor world, BlockPos pos, ItemStack with ) {
        BlockState blockState = world.m_8055_(pos);
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity == null) return false;

        double _Performance = blockEntity.getTileData().m_128459_("Performance");
        // These defaults survive only when the block lacks the chronotron tag, and in that case
        // the method returns false without using them.
        double _Performance_max = 1000;
        double _Performance_min = 0;
        double _Performance_step = 0;

        if (blockState.m_204336_(BlockTags.create(new ResourceLocation("forge:alchemy_chronotrons")))) {
            _Performance_max = AdvancedArcaneAlchemyModVariables.Chrono_MaxPerformance;
            _Performance_min = AdvancedArcaneAlchemyModVariables.Chrono_MinPerformance;
            _Performance_step = AdvancedArcaneAlchemyModVariables.Chrono_PerformanceStep;

            // The minimum is written back before any step is added, so a stored value below a
            // raised minimum is corrected even when no item can be spent.
            if (_Performance < _Performance_min) {
                blockEntity.getTileData().m_128347_("Performance", _Performance_min);
                _Performance = _Performance_min;
            }

            // a stack of 16 or more upgrades is applied at once
            if (with.m_41613_() >= 16 && _Performance + 16 * _Performance_step <= _Performance_max) {
                with.m_41774_(16);
                blockEntity.getTileData().m_128347_("Performance", _Performance + 16 * _Performance_step);
            } else if (_Performance + _Performance_step <= _Performance_max) {
                with.m_41774_(1);
                blockEntity.getTileData().m_128347_("Performance", _Performance + _Performance_step);
            }
            // The update call passes the same state as old and new with flag 3, and it runs only
            // when world is a full Level.
            if (world instanceof Level _level)
                _level.m_7260_(pos, blockState, blockState, 3);
            return true;
        }

        return false;
    }

    static boolean EfficiencyUpgrade( LevelAccessor world, BlockPos pos, ItemStack with ) {
        BlockState blockState = world.m_8055_(pos);
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity == null) return false;

        double _Efficiency = blockEntity.getTileData().m_128459_("Efficiency");
        double _Efficiency_max = 1000;
        double _Efficiency_min = 0;
        double _Efficiency_step = 0;

        // Creation stations are checked before thaum inscribers, so a block in both tags uses the
        // creation-station settings. Any other block returns false before tile data is written.
        if (blockState.m_204336_(BlockTags.create(new ResourceLocation("forge:alchemy_creation_stations")))) {
            _Efficiency_max = AdvancedArcaneAlchemyModVariables.ACS_MaxEfficiency;
            _Efficiency_min = AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency;
            _Efficiency_step = AdvancedArcaneAlchemyModVariables.ACS_EfficiencyStep;
        } else if (blockState.m_204336_(BlockTags.create(new ResourceLocation("forge:alchemy_thaum_inscribers")))) {
            _Efficiency_max = AdvancedArcaneAlchemyModVariables.ATI_MaxEfficiency;
            _Efficiency_min = AdvancedArcaneAlchemyModVariables.ATI_MinEfficiency;
            _Efficiency_step = AdvancedArcaneAlchemyModVariables.ATI_EfficiencyStep;
        } else {
            return false;
        }

        if (_Efficiency < _Efficiency_min) {
            blockEntity.getTileData().m_128347_("Efficiency", _Efficiency_min);
            _Efficiency = _Efficiency_min;
        }

        // a stack of 16 or more upgrades is applied at once
        if (with.m_41613_() >= 16 && _Efficiency + 16 * _Efficiency_step <= _Efficiency_max) {
            with.m_41774_(16);
            blockEntity.getTileData().m_128347_("Efficiency", _Efficiency + 16 * _Efficiency_step);
        } else if (_Efficiency + _Efficiency_step <= _Efficiency_max) {
            with.m_41774_(1);
            blockEntity.getTileData().m_128347_("Efficiency", _Efficiency + _Efficiency_step);
        }
        if (world instanceof Level _level)
            _level.m_7260_(pos, blockState, blockState, 3);

        return true;
    }

    public static boolean Upgrade(LevelAccessor world, BlockPos pos, ItemStack with)
    {
        // The performance item is checked first. A stack matching neither upgrade item returns
        // false without touching the block.
        if( with.m_150930_( AdvancedArcaneAlchemyModItems.ALCHEMY_PERFORMANCE_UPGRADE.get() )) {
            return PerformanceUpgrade( world, pos, with );
        }

        if( with.m_150930_( AdvancedArcaneAlchemyModItems.ALCHEMY_EFFICIENCY_UPGRADE.get() )) {
            return EfficiencyUpgrade( world, pos, with );
        }

        return false;
    }

    public static boolean check_is_upgrade_item( ItemStack in ) {
        // This test is independent of Upgrade: an item in this tag that is neither upgrade item
        // still makes Upgrade return false.
        return in.m_204117_(ItemTags.create(new ResourceLocation("forge:aaa_upgrades")));
    }

    public static void FixMin(LevelAccessor world, BlockPos pos)
    {
        // raises stored performance / efficiency to the configured minimum for this block type

        BlockState blockState = world.m_8055_(pos);
        // A block entity must exist at pos whenever the block carries one of the three tags;
        // blocks without those tags are left alone.
        BlockEntity blockEntity = world.m_7702_(pos);

        // Only the first matching tag is handled, chronotrons first. Values are only ever raised,
        // so a value above the maximum stays as it is.
        if (blockState.m_204336_(BlockTags.create(new ResourceLocation("forge:alchemy_chronotrons")))) {
            double _Performance_min = AdvancedArcaneAlchemyModVariables.Chrono_MinPerformance;
            double _Performance = blockEntity.getTileData().m_128459_("Performance");
            if (_Performance < _Performance_min) {
                blockEntity.getTileData().m_128347_("Performance", _Performance_min);
            }
        } else if (blockState.m_204336_(BlockTags.create(new ResourceLocation("forge:alchemy_creation_stations")))) {
            double _Efficiency_min = AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency;
            double _Efficiency = blockEntity.getTileData().m_128459_("Efficiency");
            if (_Efficiency < _Efficiency_min) {
                blockEntity.getTileData().m_128347_("Efficiency", _Efficiency_min);
            }
        } else if (blockState.m_204336_(BlockTags.create(new ResourceLocation("forge:alchemy_thaum_inscribers")))) {
            double _Efficiency_min = AdvancedArcaneAlchemyModVariables.ATI_MinEfficiency;
            double _Efficiency = blockEntity.getTileData().m_128459_("Efficiency");
            if (_Efficiency < _Efficiency_min) {
                blockEntity.getTileData().m_128347_("Efficiency", _Efficiency_min);
            }
        }
    }
}
