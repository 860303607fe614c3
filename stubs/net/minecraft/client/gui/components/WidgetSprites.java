// Stand-in for Minecraft's WidgetSprites: a widget's textures for enabled, disabled and focused.
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public record WidgetSprites(ResourceLocation enabled, ResourceLocation disabled, ResourceLocation enabledFocused, ResourceLocation disabledFocused) {
	public WidgetSprites(ResourceLocation enabled, ResourceLocation enabledFocused) {
		this(enabled, enabled, enabledFocused, enabled);
	}

	public ResourceLocation get(boolean isEnabled, boolean isFocused) {
		return isEnabled ? (isFocused ? enabledFocused : enabled) : (isFocused ? disabledFocused : disabled);
	}
}
