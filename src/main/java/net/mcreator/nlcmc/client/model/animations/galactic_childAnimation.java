/*
 * Holds two empty animations, idel and walking, each zero seconds long with no keyframes.
 */
package net.mcreator.nlcmc.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class galactic_childAnimation {
	public static final AnimationDefinition idel = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition walking = AnimationDefinition.Builder.withLength(0.0F).build();
}
