// Stand-in for Minecraft's Scoreboard: objectives and each holder's scores on them.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.numbers.NumberFormat;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();
	private final Map<String, Map<Objective, int[]>> scores = new HashMap<>();

	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	public Objective addObjective(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType, boolean displayAutoUpdate, NumberFormat numberFormat) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		// The new objective keeps none of the given criteria, display name, render type or number
		// format, unlike Minecraft's, which stores them.
		Objective objective = new Objective();
		objectives.put(name, objective);
		return objective;
	}

	public ScoreAccess getOrCreatePlayerScore(ScoreHolder holder, Objective objective) {
		int[] score = scores.computeIfAbsent(holder.getScoreboardName(), k -> new HashMap<>()).computeIfAbsent(objective, k -> new int[1]);
		return new ScoreAccess() {
			@Override
			public int get() {
				return score[0];
			}

			@Override
			public void set(int value) {
				score[0] = value;
			}
		};
	}
}
