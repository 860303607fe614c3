/*
 * Holds three empty animations, idle, walk and attack, each zero seconds long with no keyframes to
 * apply.
 */
package net.mcreator.nlcmc.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class skikibrak1Animation {
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition attack = AnimationDefinition.Builder.withLength(0.0F).build();
}
