// Stand-in for Minecraft 1.19.2: an entity with health and hands.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private float health;
	private final float maxHealth;
	protected ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();

	protected LivingEntity(Level level, float maxHealth) {
		super(level);
		this.maxHealth = maxHealth;
		this.health = maxHealth;
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		return maxHealth;
	}

	public void m_21153_(float value) {
		health = Math.max(0, Math.min(maxHealth, value));
	}

	public boolean m_6084_() {
		return health > 0;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// No armour, resistance or invulnerability cooldown here; the game's hurt applies all of
		// that before the health drops.
		if (amount <= 0 || !m_6084_())
			return false;
		m_21153_(health - amount);
		return true;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// Replaces any same-effect instance; the game merges them, keeping the stronger or longer
		// one.
		activeEffects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	/** Each active effect ticks once (see MobEffectInstance.m_19552_); the ones that ran out go. */
	protected void m_21217_() {
		for (MobEffectInstance effect : List.copyOf(activeEffects.values()))
			if (!effect.m_19552_(this))
				activeEffects.remove(effect.m_19544_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		m_21217_();
	}
}
