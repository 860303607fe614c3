/*
 * A harmful mob effect with colour -1 and no tick or start behaviour of its own.
 */
package net.mcreator.nlcmc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class NlcWorkMobEffect extends MobEffect {
	public NlcWorkMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}
}
