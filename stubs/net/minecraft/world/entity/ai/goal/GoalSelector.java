// Stand-in for Minecraft's GoalSelector: a mob's goals in order of priority, run once a server tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
	private final List<PrioritizedGoal> goals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();

	public void addGoal(int priority, Goal goal) {
		goals.add(new PrioritizedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(PrioritizedGoal::priority));
	}

	/** A running goal that can no longer go on stops, one that can be used starts; then the running goals tick. */
	public void tick() {
		for (PrioritizedGoal entry : goals) {
			Goal goal = entry.goal();
			if (running.contains(goal) && !goal.canContinueToUse()) {
				goal.stop();
				running.remove(goal);
			} else if (!running.contains(goal) && goal.canUse()) {
				goal.start();
				running.add(goal);
			}
		}
		for (PrioritizedGoal entry : goals)
			if (running.contains(entry.goal()))
				entry.goal().tick();
	}

	private record PrioritizedGoal(int priority, Goal goal) {
	}
}
