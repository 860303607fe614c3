// Stand-in for Minecraft's AnimationDefinition: a keyframe animation of a given length (the mod's art holds no keyframes).
package net.minecraft.client.animation;

public record AnimationDefinition(float lengthInSeconds) {
	public static class Builder {
		private final float length;

		private Builder(float length) {
			this.length = length;
		}

		public static Builder withLength(float length) {
			return new Builder(length);
		}

		public AnimationDefinition build() {
			return new AnimationDefinition(length);
		}
	}
}
