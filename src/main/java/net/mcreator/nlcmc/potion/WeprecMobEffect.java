/*
 * A neutral mob effect with colour -1 and no behaviour of its own.
 */
package net.mcreator.nlcmc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WeprecMobEffect extends MobEffect {
	public WeprecMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
