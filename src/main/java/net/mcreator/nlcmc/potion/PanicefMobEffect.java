/*
 * A harmful mob effect with colour -1 that runs the panic procedure for the affected entity on
 * every tick it is active.
 */
package net.mcreator.nlcmc.potion;

import net.mcreator.nlcmc.procedures.PanicptProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class PanicefMobEffect extends MobEffect {
	public PanicefMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		PanicptProcedure.execute(entity.level(), entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
