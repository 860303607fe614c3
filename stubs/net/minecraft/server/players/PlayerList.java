// Stand-in for Minecraft's PlayerList: players joining, leaving and respawning, with each player's data kept while away.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	/**
	 * Held in memory only and lost when the server stops; Minecraft saves player data to disk.
	 */
	private final Map<UUID, CompoundTag> savedPlayers = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public ServerPlayer getPlayer(UUID id) {
		return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null);
	}

	/** A player joins: made from their saved data if they were here before, placed in the level, then the login event. */
	public ServerPlayer placeNewPlayer(Connection connection, GameProfile profile) {
		ServerLevel level = server.overworld();
		ServerPlayer player = new ServerPlayer(level, profile);
		CompoundTag saved = savedPlayers.get(profile.getId());
		if (saved != null)
			player.load(saved);
		player.connection = new ServerGamePacketListenerImpl(server, connection, player);
		player.connection.sendLogin();
		player.getActiveEffects().forEach(effect -> player.connection.sendEffect(effect, false));
		level.sendBlocks(player);
		players.add(player);
		level.addFreshEntity(player);
		player.inventoryMenu.setSynchronizer(player);
		System.out.println("[Server thread/INFO]: " + profile.getName() + " joined the game");
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		System.out.println("[Server thread/DEBUG]: " + profile.getName() + " has data " + player.serializeAttachments(player.registryAccess()));
		return player;
	}

	/** A player leaves: their data is kept for their next login. */
	public void remove(ServerPlayer player) {
		savedPlayers.put(player.getUUID(), player.saveWithoutId(new CompoundTag()));
		player.level().removeEntity(player);
		// No logged-out event is posted here, unlike NeoForge.
		players.remove(player);
		System.out.println("[Server thread/INFO]: " + player.getScoreboardName() + " left the game");
	}

	/** Replaces a dead player with a new one: the clone event copies what is kept, then the respawn event. */
	public ServerPlayer respawn(ServerPlayer old) {
		ServerLevel level = server.overworld();
		ServerPlayer player = new ServerPlayer(level, old.getGameProfile());
		player.connection = old.connection;
		player.connection.setPlayer(player);
		// Minecraft first copies kept state with restoreFrom; here only Clone handlers carry
		// anything over.
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		level.removeEntity(old);
		players.set(players.indexOf(old), player);
		player.connection.sendRespawn();
		level.addFreshEntity(player);
		player.inventoryMenu.setSynchronizer(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		return player;
	}

	public void broadcastSystemMessage(Component message, boolean overlay) {
		System.out.println("[Server thread/INFO]: [System] " + message.getString());
		players.forEach(p -> p.displayClientMessage(message, overlay));
	}
}
