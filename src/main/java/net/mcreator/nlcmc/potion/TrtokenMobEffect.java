package net.mcreator.nlcmc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TrtokenMobEffect extends MobEffect {
	public TrtokenMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
