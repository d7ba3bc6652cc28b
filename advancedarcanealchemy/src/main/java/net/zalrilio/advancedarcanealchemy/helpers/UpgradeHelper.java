/*
 * Applies upgrade items to the mod's machines by raising a Performance or Efficiency value kept in
 * the block entity's persistent data. A block tag decides the machine type, and that type gives
 * the minimum, maximum and step, read from AdvancedArcaneAlchemyModVariables. Upgrade is the
 * public entry point: it matches the held item and hands off to PerformanceUpgrade or
 * EfficiencyUpgrade, which shrink the passed stack in place. After a change, a block update with
 * flags 3 is sent when the world is a Level. FixMin only lifts values that fall below the minimum.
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

/**
 * Only static methods and no fields, so all state lives in the block entities.
 */
public class UpgradeHelper {
        /**
         * Blocks without a block entity or outside the chronotron tag return false, and nothing is
         * consumed.
         */
        static boolean PerformanceUpgrade(LevelAccessor world, BlockPos pos, ItemStack with) {
            BlockState _bs = world.m_8055_(pos);
            BlockEntity _ent = world.m_7702_(pos);
            if (_ent == null)
                return false;

            double _Performance = _ent.getPersistentData().m_128459_("Performance");

			// These defaults are used only until the tag branch replaces them; a block outside the
			// tag returns before they are read.
			double _Performance_max = 1000;
			double _Performance_min = 0;
			double _Performance_step = 0;

			if (_bs.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_chronotrons")))) {
				_Performance_max = AdvancedArcaneAlchemyModVariables.Chrono_MaxPerformance;
				_Performance_min = AdvancedArcaneAlchemyModVariables.Chrono_MinPerformance;
				_Performance_step = AdvancedArcaneAlchemyModVariables.Chrono_PerformanceStep;

				// A value below the minimum is raised and written at once, even if no upgrade item
				// is used afterwards.
				if (_Performance < _Performance_min) {
					_ent.getPersistentData().m_128347_("Performance", _Performance_min);
					_Performance = _Performance_min;
				}

				// A stack of 16 or more spends 16 items for 16 steps, but only if the result stays
				// within the maximum; otherwise one item is tried. With step 10 and max 1000, a
				// value of 900 cannot take 160 and gets one step to 910.
				if ((with.m_41613_() >= 16) && (_Performance + 16 * _Performance_step <= _Performance_max)) {
					with.m_41774_(16);
                    _ent.getPersistentData().m_128347_("Performance", _Performance + 16 * _Performance_step);
				}
				else {
					// When even one step would pass the maximum, nothing is used and the value
					// stays, yet the method still returns true.
					if (_Performance + _Performance_step <= _Performance_max) {
						with.m_41774_(1);
                        _ent.getPersistentData().m_128347_("Performance", _Performance + _Performance_step);
					}
				}

				// Flags 3 on a block update with unchanged state lets clients see the new value; a
				// plain LevelAccessor gets no update.
				if (world instanceof Level _level) {
                    _level.m_7260_(pos, _bs, _bs, 3);
                }
				return true;
			}
			else {
				return false;
			}
        }

	static boolean EfficiencyUpgrade(LevelAccessor world, BlockPos pos, ItemStack with) {
		BlockState _bs = world.m_8055_(pos);
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent == null)
			return false;

		double _Efficiency = _ent.getPersistentData().m_128459_("Efficiency");

		double _Efficiency_max = 1000;
		double _Efficiency_min = 0;
		double _Efficiency_step = 0;


		// Creation stations are checked before thaum inscribers, so a block in both tags uses the
		// creation station limits.
		if (_bs.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_creation_stations")))) {
			_Efficiency_max = AdvancedArcaneAlchemyModVariables.ACS_MaxEfficiency;
			_Efficiency_min = AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency;
			_Efficiency_step = AdvancedArcaneAlchemyModVariables.ACS_EfficiencyStep;
		}
		else {
			if (_bs.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_thaum_inscribers")))) {
				_Efficiency_max = AdvancedArcaneAlchemyModVariables.ATI_MaxEfficiency;
				_Efficiency_min = AdvancedArcaneAlchemyModVariables.ATI_MinEfficiency;
				_Efficiency_step = AdvancedArcaneAlchemyModVariables.ATI_EfficiencyStep;
			}
			else {
				return false;
			}
		}

		if (_Efficiency < _Efficiency_min) {
			_ent.getPersistentData().m_128347_("Efficiency", _Efficiency_min);
			_Efficiency = _Efficiency_min;
		}

		// Spends items the same way as performance: 16 items for 16 steps when they fit, else one
		// item for one step.
		if ((with.m_41613_() >= 16) && (_Efficiency + 16 * _Efficiency_step <= _Efficiency_max)) {
			with.m_41774_(16);
			_ent.getPersistentData().m_128347_("Efficiency", _Efficiency + 16 * _Efficiency_step);
		}
		else {
			if (_Efficiency + _Efficiency_step <= _Efficiency_max) {
				with.m_41774_(1);
				_ent.getPersistentData().m_128347_("Efficiency", _Efficiency + _Efficiency_step);
			}
		}

		if (world instanceof Level _level) {
			_level.m_7260_(pos, _bs, _bs, 3);
		}
		// Returns true for any block that matches a tag, even when the maximum stopped the
		// upgrade.
		return true;
	}


	/**
	 * Only the two upgrade items are handled; any other stack returns false without touching the
	 * block.
	 */
	public static boolean Upgrade(LevelAccessor world, BlockPos pos, ItemStack with) {
		if (with.m_150930_((AdvancedArcaneAlchemyModItems.ALCHEMY_PERFORMANCE_UPGRADE).get())) {
			return PerformanceUpgrade(world, pos, with);
		}

		if (with.m_150930_((AdvancedArcaneAlchemyModItems.ALCHEMY_EFFICIENCY_UPGRADE).get())) {
			return EfficiencyUpgrade(world, pos, with);
		}

		return false;
	}

	/**
	 * Checks only the upgrade item tag, apart from the exact item match in Upgrade.
	 */
	public static boolean check_is_upgrade_item(ItemStack in) {
		return in.m_204117_(ItemTags.create(new ResourceLocation("advanced_arcane_alchemy:aaa_upgrades")));
	}

	/**
	 * Raises Performance on chronotrons, or Efficiency on creation stations and thaum inscribers,
	 * to their minimum. Values are never lowered, and no block update is sent.
	 */
	public static void FixMin(LevelAccessor world, BlockPos pos) {
		BlockState _bs = world.m_8055_(pos);
		BlockEntity _ent = world.m_7702_(pos);

		double _Performance_min;
		double _Performance;
		double _Efficiency_min;
		double _Efficiency;

		if (_bs.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_chronotrons")))) {
			_Performance_min = AdvancedArcaneAlchemyModVariables.Chrono_MinPerformance;
			_Performance = _ent.getPersistentData().m_128459_("Performance");
			if (_Performance < _Performance_min) {
				_ent.getPersistentData().m_128347_("Performance", _Performance_min);
			}
		}
		else {
			if (_bs.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_creation_stations")))) {
				_Efficiency_min = AdvancedArcaneAlchemyModVariables.ACS_MinEfficiency;
				_Efficiency = _ent.getPersistentData().m_128459_("Efficiency");
				if (_Efficiency < _Efficiency_min) {
					_ent.getPersistentData().m_128347_("Efficiency", _Efficiency_min);
				}
			}
			else {
				if (_bs.m_204336_(BlockTags.create(new ResourceLocation("advanced_arcane_alchemy:alchemy_thaum_inscribers")))) {
					_Efficiency_min = AdvancedArcaneAlchemyModVariables.ATI_MinEfficiency;
					_Efficiency = _ent.getPersistentData().m_128459_("Efficiency");
					if (_Efficiency < _Efficiency_min) {
						_ent.getPersistentData().m_128347_("Efficiency", _Efficiency_min);
					}
				}
			}
		}
	}

}
