/*
 * Queues two potions in a deferred potion registry, each wrapping a single effect taken from the
 * mob effect registrations.
 */
package net.zalrilio.advancedarcanealchemy.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AdvancedArcaneAlchemyModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS,
			"advanced_arcane_alchemy");
	/**
	 * The effect is fetched inside the supplier because effects must be registered before potions.
	 * 200 ticks is ten seconds at 20 ticks per second, and amplifier 0 is level I. The last
	 * argument is visibility, so this potion shows no particles while the poisoning one does.
	 */
	public static final RegistryObject<Potion> ALCHEMICAL_YOUTH_POTION = REGISTRY.register("alchemical_youth_potion",
			() -> new Potion(new MobEffectInstance(AdvancedArcaneAlchemyModMobEffects.AAA_YOUTH.get(), 200, 0, false, false)));
	public static final RegistryObject<Potion> ALCHEMICAL_POISONING_POTION_1 = REGISTRY
			.register("alchemical_poisoning_potion_1", () -> new Potion(new MobEffectInstance(
					AdvancedArcaneAlchemyModMobEffects.ALCHEMICAL_POISONING_POTION.get(), 200, 0, false, true)));
}
