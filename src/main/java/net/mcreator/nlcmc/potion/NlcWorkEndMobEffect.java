/*
 * A neutral mob effect with colour -1 whose only behaviour is to start the recovery procedure
 * once, when it is applied.
 */
package net.mcreator.nlcmc.potion;

import net.mcreator.nlcmc.procedures.RecoverystartProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class NlcWorkEndMobEffect extends MobEffect {
	public NlcWorkEndMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		RecoverystartProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
	}
}
