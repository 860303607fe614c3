// Stand-in for Minecraft's (integrated) server: one level, its players, and a server thread that runs ticks and the work handed to it.
package net.minecraft.server;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Supplier;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final ExecutorService executor;
	private Thread serverThread;
	private ServerLevel overworld;
	private PlayerList playerList;
	private final Scoreboard scoreboard = new Scoreboard();
	private Commands commands;

	public MinecraftServer() {
		executor = Executors.newSingleThreadExecutor(r -> {
			serverThread = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
			serverThread.setDaemon(true);
			return serverThread;
		});
		ServerLifecycleHooks.setCurrentServer(this);
		executeBlocking(() -> {
			commands = new Commands();
			overworld = new ServerLevel(this);
			playerList = new PlayerList(this);
		});
	}

	public boolean isSameThread() {
		return Thread.currentThread() == serverThread;
	}

	/** Runs the work on the server thread and waits for it; what it throws is thrown here. */
	public void executeBlocking(Runnable work) {
		submitBlocking(() -> {
			work.run();
			return null;
		});
	}

	public <T> T submitBlocking(Supplier<T> work) {
		if (isSameThread())
			return work.get();
		Future<T> future = executor.submit(work::get);
		try {
			return future.get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException r)
				throw r;
			if (e.getCause() instanceof Error r)
				throw r;
			throw new IllegalStateException(e.getCause());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
	}

	/** One server tick, on the server thread. */
	public void tickServer() {
		executeBlocking(() -> {
			overworld.tick();
			// Only the Post event is posted, and there is no tick loop of its own. NeoForge's
			// server also posts ServerTickEvent.Pre before the levels tick.
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
		});
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		// Only the overworld exists here, so every other key gives null. Minecraft's server also
		// holds the Nether and the End.
		return key == Level.OVERWORLD ? overworld : null;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands getCommands() {
		return commands;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void halt() {
		executor.shutdownNow();
	}
}
