// Stand-in for Minecraft's ChatComponent: the chat lines the player has been shown.
package net.minecraft.client.gui.components;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.network.chat.Component;

public class ChatComponent {
	private final List<Component> messages = new CopyOnWriteArrayList<>();

	public void addMessage(Component message) {
		messages.add(message);
	}

	public List<Component> getMessages() {
		return messages;
	}
}
