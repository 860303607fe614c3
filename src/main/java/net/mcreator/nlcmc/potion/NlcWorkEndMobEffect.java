package net.mcreator.nlcmc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class NlcWorkEndMobEffect extends MobEffect {
	public NlcWorkEndMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
