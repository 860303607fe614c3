/*
 * Holds three animation definitions, idle, walk and ult, each zero seconds long with no keyframes,
 * so playing one moves nothing.
 */
package net.mcreator.nlcmc.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class JujmetbirdAnimation {
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition ult = AnimationDefinition.Builder.withLength(0.0F).build();
}
