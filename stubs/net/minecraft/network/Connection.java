// Stand-in for Minecraft's Connection: the link between the integrated server and its one client, in one process.
package net.minecraft.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;

public class Connection {
	private final Minecraft client;

	public Connection(Minecraft client) {
		this.client = client;
	}

	/** Queues a packet for the client thread, which handles it when it next runs its queue. */
	public void sendToClient(Consumer<ClientPacketListener> packet) {
		client.execute(() -> packet.accept(client.getConnection()));
	}

	public void disconnect(Component reason) {
		System.out.println("[Server thread/WARN]: Connection lost: " + reason.getString());
	}
}
