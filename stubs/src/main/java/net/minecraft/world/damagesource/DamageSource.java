// Stand-in for Minecraft 1.19.2: the kind of harm an entity takes.
package net.minecraft.world.damagesource;

public class DamageSource {
	public static final DamageSource f_19308_ = new DamageSource("magic");
	public final String f_19326_;

	public DamageSource(String msgId) {
		this.f_19326_ = msgId;
	}
}
