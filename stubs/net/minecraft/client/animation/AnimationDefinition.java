// Stand-in for Minecraft's AnimationDefinition: a keyframe animation (the mod's art holds no keyframes, and nothing is drawn).
package net.minecraft.client.animation;

public class AnimationDefinition {
	public static class Builder {
		public static Builder withLength(float length) {
			return new Builder();
		}

		public AnimationDefinition build() {
			return new AnimationDefinition();
		}
	}
}
