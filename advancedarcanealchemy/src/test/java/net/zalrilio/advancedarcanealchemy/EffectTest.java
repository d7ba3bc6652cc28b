/*
 * Checks the two mod effects by spawning players with chosen health and air, applying an effect,
 * advancing the shared server and reading health and air back. given builds each subject and of
 * turns a potion into an effect instance. Both tests run their players side by side, so every
 * tick() call advances all of them, and the expected values are running totals counted from when
 * the players were made.
 */
package net.zalrilio.advancedarcanealchemy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModMobEffects;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModPotions;

class EffectTest extends Game {
	/**
	 * Unlike Game.player, this player is also spawned into the level, which the later tick()
	 * checks rely on to apply its effect. Health and air are set before the effect is applied, so
	 * the first effect tick starts from these values.
	 */
	static ServerPlayer given(MobEffectInstance effect, float health, int air) {
		ServerPlayer player = player(ItemStack.f_41583_);
		level().m_7967_(player);
		player.m_21153_(health);
		player.m_20301_(air);
		player.m_7292_(effect);
		return player;
	}

	/**
	 * Copies only the potion's first effect, keeping that effect's own duration and amplifier.
	 */
	static MobEffectInstance of(Potion potion) {
		return new MobEffectInstance(potion.m_43488_().get(0));
	}

	@Test
	void youthHealsAndGivesAirEveryFortyTicksAndPoisoningHurtsEverySixty() {
		MobEffect youth = AdvancedArcaneAlchemyModMobEffects.AAA_YOUTH.get(), poison = AdvancedArcaneAlchemyModMobEffects.ALCHEMICAL_POISONING_POTION.get();
		assertSame(youth, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("advanced_arcane_alchemy:aaa_youth")));
		assertSame(poison, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("advanced_arcane_alchemy:alchemical_poisoning_potion")));
		assertSame(youth, of(AdvancedArcaneAlchemyModPotions.ALCHEMICAL_YOUTH_POTION.get()).m_19544_());
		ServerPlayer young = given(of(AdvancedArcaneAlchemyModPotions.ALCHEMICAL_YOUTH_POTION.get()), 10, 50);
		ServerPlayer sick = given(of(AdvancedArcaneAlchemyModPotions.ALCHEMICAL_POISONING_POTION_1.get()), 20, 300);
		// Worked timeline: poison first hurts on tick 16 (20 to 19). Youth first acts on tick 36
		// (health 10 to 11, air 50 to 100). By tick 76 youth has acted again (12) and poison has
		// hit once more (18), forty and sixty ticks after their first.
		tick(15);
		assertEquals(20f, sick.m_21223_());
		tick(1);
		assertEquals(19f, sick.m_21223_());
		tick(19);
		assertEquals(10f, young.m_21223_());
		assertEquals(50, young.m_20146_());
		tick(1);
		assertEquals(11f, young.m_21223_());
		assertEquals(100, young.m_20146_());
		tick(40);
		assertEquals(12f, young.m_21223_());
		assertEquals(18f, sick.m_21223_());
	}

	@Test
	void theAmplifierAddsToBothAndYouthStopsAtFullHealthAndNeverLowersAir() {
		// Amplifier 2 makes each step 3 points. On the first tick young goes 15 to 18, air already
		// at 300 stays 300, and sick goes 20 to 17. On tick 41 young would reach 21 but stops at
		// 20. Poison hits again on tick 61 (14). With a 65-tick duration it is gone before tick
		// 121, so tick 161 still reads 14 and the effect is absent.
		ServerPlayer young = given(new MobEffectInstance(AdvancedArcaneAlchemyModMobEffects.AAA_YOUTH.get(), 165, 2), 15, 300);
		ServerPlayer sick = given(new MobEffectInstance(AdvancedArcaneAlchemyModMobEffects.ALCHEMICAL_POISONING_POTION.get(), 65, 2), 20, 300);
		tick(1);
		assertEquals(18f, young.m_21223_());
		assertEquals(300, young.m_20146_());
		assertEquals(17f, sick.m_21223_());
		tick(40);
		assertEquals(20f, young.m_21223_());
		tick(120);
		assertEquals(14f, sick.m_21223_());
		assertFalse(sick.m_21023_(AdvancedArcaneAlchemyModMobEffects.ALCHEMICAL_POISONING_POTION.get()));
	}
}
