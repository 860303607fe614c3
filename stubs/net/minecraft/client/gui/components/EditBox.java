// Stand-in for Minecraft's EditBox: a text field; insertText/keyPressed while focused are the player's typing, each change goes to the responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private Consumer<String> responder;
	private Component hint;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}

	public void setHint(Component hint) {
		this.hint = hint;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		if (responder != null)
			responder.accept(value);
	}

	/** Typed text, added at the end. */
	public void insertText(String text) {
		setValue(value + text);
	}

	/** Backspace (259) deletes the last character while the box is focused. */
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (!isFocused() || keyCode != 259)
			return false;
		if (!value.isEmpty())
			setValue(value.substring(0, value.length() - 1));
		return true;
	}

	/** The value, or the hint while empty and not focused. */
	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (!value.isEmpty())
			guiGraphics.drawString(font, value, getX() + 4, getY() + (height - 8) / 2, 0xFFE0E0E0, true);
		else if (hint != null && !isFocused())
			guiGraphics.drawString(font, hint.getString(), getX() + 4, getY() + (height - 8) / 2, 0xFF707070, false);
	}
}
