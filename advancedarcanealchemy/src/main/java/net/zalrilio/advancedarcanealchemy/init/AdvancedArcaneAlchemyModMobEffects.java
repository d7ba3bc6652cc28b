/*
 * Holds a deferred registry for mob effects under the mod namespace and queues two effects, each
 * built by its own class constructor; the potion registrations read them back through these
 * objects.
 */
package net.zalrilio.advancedarcanealchemy.init;

import net.zalrilio.advancedarcanealchemy.potion.AAAYouthMobEffect;
import net.zalrilio.advancedarcanealchemy.potion.AlchemicalPoisoningPotionMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AdvancedArcaneAlchemyModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"advanced_arcane_alchemy");
	/**
	 * Calling get() on this before the effect registry event has run fails, so callers dereference
	 * it only inside suppliers that run later.
	 */
	public static final RegistryObject<MobEffect> AAA_YOUTH = REGISTRY.register("aaa_youth", AAAYouthMobEffect::new);
	public static final RegistryObject<MobEffect> ALCHEMICAL_POISONING_POTION = REGISTRY
			.register("alchemical_poisoning_potion", AlchemicalPoisoningPotionMobEffect::new);
}
