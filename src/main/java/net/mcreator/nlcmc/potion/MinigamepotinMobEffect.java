package net.mcreator.nlcmc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MinigamepotinMobEffect extends MobEffect {
	public MinigamepotinMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
