// Stand-in for Minecraft's MobEffect: the hooks an effect class overrides.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	/**
	 * Category and color are ignored here, while Minecraft stores them for getCategory and
	 * getColor.
	 */
	protected MobEffect(MobEffectCategory category, int color) {
	}

	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return false;
	}

	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		return true;
	}

	public void onEffectStarted(LivingEntity entity, int amplifier) {
	}

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this);
		return id == null ? "effect.unregistered" : "effect." + id.getNamespace() + "." + id.getPath();
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this);
		return id == null ? super.toString() : id.toString();
	}
}
