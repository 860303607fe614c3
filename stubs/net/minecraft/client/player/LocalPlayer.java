// Stand-in for Minecraft's LocalPlayer: the client's player, whose actions go to the server through its connection.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public final ClientPacketListener connection;
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, GameProfile profile, ClientPacketListener connection) {
		super(level, profile);
		this.minecraft = minecraft;
		this.connection = connection;
	}

	@Override
	public void closeContainer() {
		int id = containerMenu.containerId;
		connection.send(l -> l.handleContainerClose(id));
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.closeContainer();
		minecraft.setScreen(null);
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		if (actionBar)
			minecraft.gui.setOverlayMessage(message, false);
		else
			minecraft.gui.getChat().addMessage(message);
	}

	public void respawn() {
		connection.send(l -> l.handleRespawn());
	}
}
