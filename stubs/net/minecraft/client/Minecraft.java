// Stand-in for Minecraft's client: the local player and level, the open screen, and the queue of work the server sent; nothing is rendered.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	public MultiPlayerGameMode gameMode;
	public final Font font = new Font();
	public final Gui gui = new Gui();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final MinecraftServer server;
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private ClientPacketListener connection;
	private GameProfile profile;
	private boolean runningTasks;

	public Minecraft(MinecraftServer server) {
		this.server = server;
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public MinecraftServer getSingleplayerServer() {
		return server;
	}

	public EntityModelSet getEntityModels() {
		return entityModels;
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	/** Queues work for the client thread. */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** Runs what the server sent, in order, one at a time: what a task sends to the server is answered once the task is done. */
	public void runAllTasks() {
		if (runningTasks)
			return;
		runningTasks = true;
		try {
			for (Runnable task; (task = tasks.poll()) != null;)
				task.run();
		} finally {
			runningTasks = false;
		}
	}

	/** One game tick: the server ticks, then the client handles what it was sent and its screen ticks. */
	public void runTick() {
		server.tickServer();
		runAllTasks();
		if (screen != null)
			screen.tick();
	}

	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	/** Joins the integrated server as the given player. */
	public void login(GameProfile profile) {
		this.profile = profile;
		this.connection = new ClientPacketListener(this, profile);
		Connection link = new Connection(this);
		server.executeBlocking(() -> server.getPlayerList().placeNewPlayer(link, profile));
		runAllTasks();
	}

	/** Leaves the server; the player's data stays there for the next login. */
	public void disconnect() {
		server.executeBlocking(() -> {
			ServerPlayer serverPlayer = server.getPlayerList().getPlayer(profile.getId());
			if (serverPlayer != null)
				server.getPlayerList().remove(serverPlayer);
		});
		runAllTasks();
		setScreen(null);
		player = null;
		level = null;
		gameMode = null;
	}
}
