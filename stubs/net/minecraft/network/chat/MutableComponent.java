// Stand-in for Minecraft's MutableComponent: literal or translated text, and a colour.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String literal;
	private final String key;

	MutableComponent(String literal, String key) {
		this.literal = literal;
		this.key = key;
	}

	/**
	 * The colour argument is ignored here and the same component comes back unchanged, whereas
	 * Minecraft's withColor sets the colour in the component's style.
	 */
	public MutableComponent withColor(int color) {
		return this;
	}

	@Override
	public String getString() {
		return literal != null ? literal : Language.getInstance().getOrDefault(key);
	}

	@Override
	public String toString() {
		return getString();
	}
}
