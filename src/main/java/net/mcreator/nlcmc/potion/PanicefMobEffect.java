package net.mcreator.nlcmc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PanicefMobEffect extends MobEffect {
	public PanicefMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}
}
