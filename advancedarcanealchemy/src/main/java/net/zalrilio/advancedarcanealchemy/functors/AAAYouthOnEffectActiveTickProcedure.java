/*
 * Unless the level's m_5776_ check is true, lifts m_20146_ to 100 when it is lower, and adds
 * amplifier + 1 to m_21223_ when it is below m_21233_.
 */
package net.zalrilio.advancedarcanealchemy.functors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AAAYouthOnEffectActiveTickProcedure {
    public static void execute(Entity entity, double amplifier) {
        if (entity.f_19853_.m_5776_()) return;
        if (entity.m_20146_() < 100) {
            entity.m_20301_(100);
        }
        // Non-living entities read -1 on both sides, so -1 < -1 fails and nothing changes; for a
        // living one at 10 of 20 with amplifier 1, the setter gets 12.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + amplifier + 1));
        }
    }
}
