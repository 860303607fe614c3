/*
 * Client screen for the minigame menu. Over a 176 by 166 background it shows two text lines
 * computed from the player on every frame, one from MgscoreshowProcedure and one from
 * ShowprodProcedure.
 */
package net.mcreator.nlcmc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.nlcmc.init.NlcmcModScreens;
import net.mcreator.nlcmc.procedures.MgscoreshowProcedure;
import net.mcreator.nlcmc.procedures.ShowprodProcedure;
import net.mcreator.nlcmc.world.inventory.MinigameguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class MinigameguiScreen extends AbstractContainerScreen<MinigameguiMenu> implements NlcmcModScreens.ScreenAccessor {
	private final Player entity;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("nlcmc:textures/screens/minigamegui.png");

	public MinigameguiScreen(MinigameguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * No element state sent from the menu changes this screen.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW escape key; it closes the menu instead of passing the key on.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both strings are recomputed every frame, so they follow the player's values without any
		// refresh; the second line sits 52 pixels below the first.
		guiGraphics.drawString(this.font, MgscoreshowProcedure.execute(entity), 7, 6, -12829636, false);
		guiGraphics.drawString(this.font, ShowprodProcedure.execute(entity), 7, 58, -12829636, false);
	}
}
