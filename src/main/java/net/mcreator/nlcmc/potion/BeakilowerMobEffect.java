/*
 * A beneficial mob effect with no behaviour beyond its category and colour.
 */
package net.mcreator.nlcmc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BeakilowerMobEffect extends MobEffect {
	public BeakilowerMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
