/*
 * Defines a beneficial status effect that holds no logic of its own: m_6742_ passes the entity and
 * amplifier to AAAYouthOnEffectActiveTickProcedure, and m_6584_ asks
 * AAAYouthActiveTickConditionProcedure using only the duration.
 */
package net.zalrilio.advancedarcanealchemy.potion;

import net.zalrilio.advancedarcanealchemy.functors.AAAYouthActiveTickConditionProcedure;
import net.zalrilio.advancedarcanealchemy.functors.AAAYouthOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AAAYouthMobEffect extends MobEffect {
	public AAAYouthMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6684775);
	}

	@Override
	public String m_19481_() {
		return "effect.advanced_arcane_alchemy.aaa_youth";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		AAAYouthOnEffectActiveTickProcedure.execute(entity, amplifier);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// The amplifier is dropped here, so the effect's level affects only the per-tick
		// procedure, never this duration check.
		return AAAYouthActiveTickConditionProcedure.execute(duration);
	}
}
