// Stand-in for NeoForge's PacketDistributor: sends a mod payload to the server or to players.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		Minecraft.getInstance().getConnection().sendPayload(payload);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		player.connection.send(payload);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload) {
		ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayers().forEach(p -> sendToPlayer(p, payload));
	}
}
