/*
 * Client screen for the egg-hatch menu that draws a 176 by 166 background and one hatch button.
 * Pressing the button sends button id 0 with the menu's block position to the server and also runs
 * the same handler locally on the client. The position is copied from the menu once, in the
 * constructor.
 */
package net.mcreator.nlcmc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.nlcmc.init.NlcmcModScreens;
import net.mcreator.nlcmc.network.EgghatchguiButtonMessage;
import net.mcreator.nlcmc.world.inventory.EgghatchguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class EgghatchguiScreen extends AbstractContainerScreen<EgghatchguiMenu> implements NlcmcModScreens.ScreenAccessor {
	private final int x, y, z;
	private final Player entity;
	private Button button_hatch;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("nlcmc:textures/screens/egghatchgui.png");

	public EgghatchguiScreen(EgghatchguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The button lambda uses these copies, not the menu's fields.
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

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
		// The texture size passed equals the image size, so the whole texture maps one to one onto
		// the panel.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW escape key; closing goes through the player so the menu is closed on the
		// server too.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	public void init() {
		super.init();
		button_hatch = Button.builder(Component.translatable("gui.nlcmc.egghatchgui.button_hatch"), e -> {
			int x = EgghatchguiScreen.this.x;
			int y = EgghatchguiScreen.this.y;
			// The packet and the local call carry the same arguments, so both sides run
			// handleButtonAction for button 0.
			PacketDistributor.sendToServer(new EgghatchguiButtonMessage(0, x, y, z));
			EgghatchguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 63, this.topPos + 70, 51, 20).build();
		addRenderableWidget(button_hatch);
	}
}
