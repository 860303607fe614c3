// Stand-in for Minecraft's Gui (the HUD): the chat and the action-bar messages shown over the hotbar.
package net.minecraft.client.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.network.chat.Component;

public class Gui {
	private final ChatComponent chat = new ChatComponent();
	private final List<Component> overlayMessages = new CopyOnWriteArrayList<>();

	public ChatComponent getChat() {
		return chat;
	}

	public void setOverlayMessage(Component message, boolean animateColor) {
		overlayMessages.add(message);
	}

	/** Every action-bar message shown so far, oldest first. */
	public List<Component> getOverlayMessages() {
		return overlayMessages;
	}
}
