/*
 * Defines a harmful status effect that keeps no state and delegates both hooks: m_6742_ forwards
 * entity and amplifier to AlchemicalPoisoningPotionOnEffectActiveTickProcedure, while m_6584_
 * returns AAAPoisoningActiveTickConditionProcedure's answer for the duration.
 */
package net.zalrilio.advancedarcanealchemy.potion;

import net.zalrilio.advancedarcanealchemy.functors.AAAPoisoningActiveTickConditionProcedure;
import net.zalrilio.advancedarcanealchemy.functors.AlchemicalPoisoningPotionOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AlchemicalPoisoningPotionMobEffect extends MobEffect {
	public AlchemicalPoisoningPotionMobEffect() {
		super(MobEffectCategory.HARMFUL, -65485);
	}

	@Override
	public String m_19481_() {
		return "effect.advanced_arcane_alchemy.alchemical_poisoning_potion";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		AlchemicalPoisoningPotionOnEffectActiveTickProcedure.execute(entity, amplifier);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Only duration reaches the condition procedure; a higher amplifier never changes how the
		// answer is reached here.
		return AAAPoisoningActiveTickConditionProcedure.execute(duration);
	}
}
