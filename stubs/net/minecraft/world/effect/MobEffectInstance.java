// Stand-in for Minecraft's MobEffectInstance: an effect on an entity, its amplifier and remaining ticks.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;

	public MobEffectInstance(Holder<MobEffect> effect, int duration) {
		this(effect, duration, 0, false, true);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	/** Takes a stronger or longer instance of the same effect; true when something changed. */
	public boolean update(MobEffectInstance other) {
		boolean changed = false;
		// A weaker but longer instance is dropped here, while Minecraft keeps it as a hidden
		// effect that resumes when this one ends.
		if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		}
		if (other.ambient != ambient || other.visible != visible) {
			ambient = other.ambient;
			visible = other.visible;
			changed = true;
		}
		return changed;
	}

	/** One tick: applies the effect when it asks to be, then counts down; false once it has run out. */
	public boolean tick(LivingEntity entity) {
		// A duration of -1 runs out at once here, while Minecraft treats -1 as infinite and never
		// counts it down.
		if (duration > 0) {
			if (effect.value().shouldApplyEffectTickThisTick(duration, amplifier) && !effect.value().applyEffectTick(entity, amplifier))
				entity.removeEffect(effect);
			duration--;
		}
		return duration > 0;
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.MOB_EFFECT.getKey(effect.value()).toString());
		tag.putInt("duration", duration);
		tag.putInt("amplifier", amplifier);
		tag.putBoolean("ambient", ambient);
		tag.putBoolean("show_particles", visible);
		return tag;
	}

	public static MobEffectInstance load(CompoundTag tag) {
		MobEffect effect = BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.parse(tag.getString("id")));
		if (effect == null)
			return null;
		return new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect), tag.getInt("duration"), tag.getInt("amplifier"), tag.getBoolean("ambient"), tag.getBoolean("show_particles"));
	}
}
