/*
 * Builds a four-field input screen with one action button, whose widgets are laid out around the
 * horizontal centre of the window because the panel width is zero. Each edit box reports every
 * text change through the menu under its own name, and updateMenuState writes values coming the
 * other way back into the boxes, raising a flag so that those writes are not reported again. Below
 * each box a label shows a value computed from the player by one of the stat-show procedures. The
 * button sends message id 0 with the menu's coordinates to the server and also runs the same
 * handler on the client.
 */
package net.mcreator.nlcmc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.nlcmc.init.NlcmcModScreens;
import net.mcreator.nlcmc.network.BeakiuseButtonMessage;
import net.mcreator.nlcmc.procedures.BstatshowProcedure;
import net.mcreator.nlcmc.procedures.PStatshowProcedure;
import net.mcreator.nlcmc.procedures.RstatshowProcedure;
import net.mcreator.nlcmc.procedures.WStatshowProcedure;
import net.mcreator.nlcmc.world.inventory.BeakiuseMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class BeakiuseScreen extends AbstractContainerScreen<BeakiuseMenu> implements NlcmcModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only while updateMenuState is writing into a box; setValue fires the box's responder,
	 * and the responders check this flag so incoming values are not sent straight back through the
	 * menu.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox red;
	private EditBox white;
	private EditBox black;
	private EditBox pale;
	private Button button_use;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("nlcmc:textures/screens/beakiuse.png");

	public BeakiuseScreen(BeakiuseMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With zero width, the superclass centres leftPos at half the window width, so the
		// negative offsets used below spread the row across the centre; for a 400-pixel-wide
		// window leftPos is 200 and the red box spans 109 to 149.
		this.imageWidth = 0;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only element type 0 carrying a String is handled, and the name must equal one of the
		// four names the responders send; any other update is ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("red"))
				red.setValue(stringState);
			else if (name.equals("white"))
				white.setValue(stringState);
			else if (name.equals("black"))
				black.setValue(stringState);
			else if (name.equals("pale"))
				pale.setValue(stringState);
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes were registered with addWidget, which gives them input but not drawing, so
		// they must be rendered here after the superclass has drawn the background.
		this.red.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.white.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.black.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.pale.render(guiGraphics, mouseX, mouseY, partialTicks);

		boolean customTooltipShown = false;
		// The hover area runs from 93 left of centre to 92 right and from 65 to 89 down, covering
		// the whole row of boxes and the button at 67 to 87.
		if (mouseX > leftPos - 93 && mouseX < leftPos + 92 && mouseY > topPos + 65 && mouseY < topPos + 89) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.nlcmc.beakiuse.tooltip_type_amount_of_stats_lower_than"), mouseX, mouseY);
			customTooltipShown = true;
		}

		// only render default tooltip if no custom tooltip was shown
		if (!customTooltipShown) {
			this.renderTooltip(guiGraphics, mouseX, mouseY);
		}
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
		// 256 is the GLFW Escape key code, which closes the container even while a box has focus.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box takes the key and its result is returned. This keeps typed keys, such as
		// the inventory key, from reaching the superclass and closing the screen.
		if (red.isFocused())
			return red.keyPressed(key, b, c);
		if (white.isFocused())
			return white.keyPressed(key, b, c);
		if (black.isFocused())
			return black.keyPressed(key, b, c);
		if (pale.isFocused())
			return pale.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		String redValue = red.getValue();
		String whiteValue = white.getValue();
		String blackValue = black.getValue();
		String paleValue = pale.getValue();
		// super.resize runs init again and replaces every box, so the texts are saved first and
		// restored afterwards; with the flag clear, restoring fires each responder and resends the
		// text.
		super.resize(minecraft, width, height);
		red.setValue(redValue);
		white.setValue(whiteValue);
		black.setValue(blackValue);
		pale.setValue(paleValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to leftPos and topPos, and each x matches the left edge of
		// the box above it, so every value sits three pixels under its field.
		guiGraphics.drawString(this.font, RstatshowProcedure.execute(entity), -91, 90, -3407821, false);
		guiGraphics.drawString(this.font, WStatshowProcedure.execute(entity), -51, 90, -6710887, false);
		guiGraphics.drawString(this.font, BstatshowProcedure.execute(entity), -11, 90, -10092442, false);
		guiGraphics.drawString(this.font, PStatshowProcedure.execute(entity), 29, 90, -16737895, false);
	}

	@Override
	public void init() {
		super.init();
		red = new EditBox(this.font, this.leftPos - 91, this.topPos + 67, 40, 20, Component.translatable("gui.nlcmc.beakiuse.red"));
		red.setMaxLength(8192);
		red.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "red", content, false);
		});
		this.addWidget(this.red);
		white = new EditBox(this.font, this.leftPos - 51, this.topPos + 67, 40, 20, Component.translatable("gui.nlcmc.beakiuse.white"));
		white.setMaxLength(8192);
		white.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "white", content, false);
		});
		this.addWidget(this.white);
		black = new EditBox(this.font, this.leftPos - 11, this.topPos + 67, 40, 20, Component.translatable("gui.nlcmc.beakiuse.black"));
		black.setMaxLength(8192);
		black.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "black", content, false);
		});
		this.addWidget(this.black);
		pale = new EditBox(this.font, this.leftPos + 29, this.topPos + 67, 40, 20, Component.translatable("gui.nlcmc.beakiuse.pale"));
		pale.setMaxLength(8192);
		pale.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "pale", content, false);
		});
		this.addWidget(this.pale);
		// The lambda copies x and y into locals, while z is read from the field; the same id and
		// coordinates go to the server packet and to the local handler call.
		button_use = Button.builder(Component.translatable("gui.nlcmc.beakiuse.button_use"), e -> {
			int x = BeakiuseScreen.this.x;
			int y = BeakiuseScreen.this.y;
			PacketDistributor.sendToServer(new BeakiuseButtonMessage(0, x, y, z));
			BeakiuseButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 69, this.topPos + 67, 21, 20).build();
		addRenderableWidget(button_use);
	}
}
