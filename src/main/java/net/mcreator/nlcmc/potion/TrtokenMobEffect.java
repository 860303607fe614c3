/*
 * A beneficial mob effect with colour -1 that runs the token heal procedure for the affected
 * entity on every tick it is active.
 */
package net.mcreator.nlcmc.potion;

import net.mcreator.nlcmc.procedures.TokenhealProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class TrtokenMobEffect extends MobEffect {
	public TrtokenMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		TokenhealProcedure.execute(entity.level(), entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
