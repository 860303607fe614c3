// Stand-in for Minecraft's ClientLevel: the client's copy of the world, holding the local player and the blocks the server sent.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;

public class ClientLevel extends Level {
	private final Scoreboard scoreboard = new Scoreboard();

	public ClientLevel() {
		super(true);
	}

	public void addEntity(Entity entity) {
		entity.setLevel(this);
		entities.put(entity.getUUID(), entity);
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		return false;
	}

	@Override
	public Scoreboard getScoreboard() {
		return scoreboard;
	}
}
