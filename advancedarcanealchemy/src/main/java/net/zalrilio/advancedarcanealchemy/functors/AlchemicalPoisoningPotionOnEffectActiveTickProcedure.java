/*
 * Damages the entity by 1 + amplifier through m_6469_ with DamageSource.f_19308_, so amplifier 2
 * gives 3; a null entity is ignored.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class AlchemicalPoisoningPotionOnEffectActiveTickProcedure {
    public static void execute(Entity entity, double amplifier) {
        if (entity == null)
            return;
        entity.m_6469_(DamageSource.f_19308_, (float) (1 + amplifier));
    }
}
