/*
 * A neutral mob effect with colour -1 that runs the minigame setup procedure for the affected
 * entity on every tick it is active.
 */
package net.mcreator.nlcmc.potion;

import net.mcreator.nlcmc.procedures.MinigamesetupProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class MinigamepotinMobEffect extends MobEffect {
	public MinigamepotinMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Returning true makes applyEffectTick run every tick, whatever the remaining duration or
		// amplifier.
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		MinigamesetupProcedure.execute(entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
