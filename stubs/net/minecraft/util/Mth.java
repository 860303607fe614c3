// Stand-in for Minecraft's Mth helpers.
package net.minecraft.util;

public class Mth {
	public static int floor(double v) {
		return (int) Math.floor(v);
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	public static float clamp(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}
}
