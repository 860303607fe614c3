// Stand-in for Minecraft's AnimationState: whether an animation runs and since which tick.
package net.minecraft.world.entity;

public class AnimationState {
	private long startTick = Long.MIN_VALUE;

	/** Starts the animation when the condition holds (unless it runs already), stops it when not. */
	public void animateWhen(boolean condition, int tick) {
		if (!condition)
			startTick = Long.MIN_VALUE;
		else if (!isStarted())
			startTick = tick;
	}

	public boolean isStarted() {
		return startTick != Long.MIN_VALUE;
	}
}
