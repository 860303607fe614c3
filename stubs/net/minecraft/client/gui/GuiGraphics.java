// Stand-in for Minecraft's GuiGraphics: nothing is drawn; the strings, images and tooltips a screen asks for are kept, so what it shows can be read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** A string drawn at a position on the screen, in a colour (ARGB). */
	public record DrawnString(String text, int x, int y, int color) {
	}

	public final List<DrawnString> strings = new ArrayList<>();
	public final List<ResourceLocation> images = new ArrayList<>();
	public final List<List<Component>> tooltips = new ArrayList<>();
	private int originX, originY;

	/** Moves where later drawing lands, as the pose's translation does. */
	public void translate(int x, int y) {
		originX += x;
		originY += y;
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		strings.add(new DrawnString(text, originX + x, originY + y, color));
		return x + font.width(text);
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		images.add(texture);
	}

	public void renderTooltip(Font font, Component text, int x, int y) {
		renderComponentTooltip(font, List.of(text), x, y);
	}

	public void renderComponentTooltip(Font font, List<Component> lines, int x, int y) {
		tooltips.add(List.copyOf(lines));
	}
}
