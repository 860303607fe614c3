// Stand-in for Minecraft's client start: loads the mod, starts the integrated server, logs one player in, then runs the game at 20 ticks a second, reading the player's chat from standard input.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.neoforged.fml.ModLoader;

public class Main {
	public static final GameProfile PLAYER = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes(StandardCharsets.UTF_8)), "Dev");
	private static final String END = new String("end of input");

	/** Loads the mod (once), starts a new integrated server and logs the player in. */
	public static Minecraft launch() {
		ModLoader.loadMods();
		System.out.println("[Server thread/INFO]: Starting integrated minecraft server");
		Minecraft minecraft = new Minecraft(new MinecraftServer());
		minecraft.login(PLAYER);
		return minecraft;
	}

	public static void main(String[] args) throws InterruptedException {
		Minecraft minecraft = launch();
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;)
					lines.add(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
			lines.add(END);
		}, "Input");
		reader.setDaemon(true);
		reader.start();
		int[] shown = {0, 0};
		show(minecraft, shown);
		long nextTick = System.nanoTime();
		while (true) {
			String line = lines.poll(Math.max(0, nextTick - System.nanoTime()), TimeUnit.NANOSECONDS);
			if (line == END)
				break;
			if (line != null) {
				if (line.startsWith("/"))
					minecraft.player.connection.sendCommand(line.substring(1));
				else if (!line.isBlank())
					minecraft.player.connection.sendChat(line);
			} else {
				minecraft.runTick();
				nextTick += 50_000_000L;
			}
			show(minecraft, shown);
		}
		System.out.println("[Server thread/INFO]: Stopping server");
		minecraft.disconnect();
		minecraft.getSingleplayerServer().halt();
	}

	private static void show(Minecraft minecraft, int[] shown) {
		var chat = minecraft.gui.getChat().getMessages();
		for (; shown[0] < chat.size(); shown[0]++)
			System.out.println("[CHAT] " + strip(chat.get(shown[0])));
		var overlay = minecraft.gui.getOverlayMessages();
		for (; shown[1] < overlay.size(); shown[1]++)
			System.out.println("[ACTION BAR] " + strip(overlay.get(shown[1])));
	}

	private static String strip(Component text) {
		return text.getString().replaceAll("\u00a7.", "");
	}
}
