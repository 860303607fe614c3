// Stand-in for Minecraft's Font: text is measured at six pixels a character, as nothing is drawn.
package net.minecraft.client.gui;

public class Font {
	public int width(String text) {
		return text.length() * 6;
	}
}
