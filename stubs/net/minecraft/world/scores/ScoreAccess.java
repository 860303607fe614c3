// Stand-in for Minecraft's ScoreAccess: one holder's score on one objective.
package net.minecraft.world.scores;

public interface ScoreAccess {
	int get();

	void set(int value);
}
