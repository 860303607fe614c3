package net.mcreator.nlcmc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.nlcmc.init.NlcmcModScreens;
import net.mcreator.nlcmc.network.EnexguiButtonMessage;
import net.mcreator.nlcmc.procedures.BibcProcedure;
import net.mcreator.nlcmc.procedures.BishowProcedure;
import net.mcreator.nlcmc.procedures.BishowcProcedure;
import net.mcreator.nlcmc.procedures.EgbcProcedure;
import net.mcreator.nlcmc.procedures.EsbutcProcedure;
import net.mcreator.nlcmc.procedures.Essh1Procedure;
import net.mcreator.nlcmc.procedures.EsshProcedure;
import net.mcreator.nlcmc.procedures.EwbcProcedure;
import net.mcreator.nlcmc.procedures.EwbutcProcedure;
import net.mcreator.nlcmc.procedures.Ewsh1Procedure;
import net.mcreator.nlcmc.procedures.EwshProcedure;
import net.mcreator.nlcmc.procedures.MtbcProcedure;
import net.mcreator.nlcmc.procedures.MtnshProcedure;
import net.mcreator.nlcmc.procedures.MtrbshcProcedure;
import net.mcreator.nlcmc.procedures.Mtsh01Procedure;
import net.mcreator.nlcmc.procedures.Mtsh2Procedure;
import net.mcreator.nlcmc.procedures.MtvcProcedure;
import net.mcreator.nlcmc.procedures.Showlab2Procedure;
import net.mcreator.nlcmc.procedures.WbbcProcedure;
import net.mcreator.nlcmc.procedures.WwshProcedure;
import net.mcreator.nlcmc.procedures.WwshcProcedure;
import net.mcreator.nlcmc.world.inventory.EnexguiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Client screen for EnexguiMenu. Each button sends its numbered action to the server and also runs
 * the same action locally.
 */
public class EnexguiScreen extends AbstractContainerScreen<EnexguiMenu> implements NlcmcModScreens.ScreenAccessor {
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState applies a value from the menu. The enccount responder checks
	 * it so that value is not sent straight back.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox enccount;
	private Button button_red;
	private Button button_white;
	private Button button_black;
	private Button button_pale;
	private Button button_cancel;
	private Button button_claim;
	private ImageButton imagebutton_arrow_left;
	private ImageButton imagebutton_arrow_right;
	private Button button_unlock_tip;
	private Button button_red_info;
	private Button button_black_info;
	private Button button_pale_info;
	private Button button_extract_weapon;
	private Button button_extract_suit;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("nlcmc:textures/screens/enexgui.png");

	public EnexguiScreen(EnexguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only text updates for "enccount" are applied. Other types or names are ignored, but the
		// flag is still cleared.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("enccount"))
				enccount.setValue(stringState);
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Visibility is recomputed every frame before super.render, so hidden buttons are neither
		// drawn nor clickable.
		this.imagebutton_arrow_right.visible = MtrbshcProcedure.execute(entity);
		this.button_unlock_tip.visible = MtbcProcedure.execute(entity);
		this.button_black_info.visible = WbbcProcedure.execute(entity);
		this.button_extract_weapon.visible = EwbutcProcedure.execute(entity);
		this.button_extract_suit.visible = EsbutcProcedure.execute(entity);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// enccount is added with addWidget, not as a renderable, so it has to be drawn here.
		this.enccount.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// Hover regions use strict bounds, so edge pixels are excluded: 97 < x < 113 covers
		// offsets 98 to 112.
		if (mouseX > leftPos + 97 && mouseX < leftPos + 113 && mouseY > topPos + 16 && mouseY < topPos + 32) {
			String hoverText = Showlab2Procedure.execute();
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			// The region counts as shown even when the text is null, which still suppresses the
			// default slot tooltip.
			customTooltipShown = true;
		}
		if (mouseX > leftPos - 108 && mouseX < leftPos - 92 && mouseY > topPos + 14 && mouseY < topPos + 30) {
			String hoverText = Mtsh01Procedure.execute(entity);
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			customTooltipShown = true;
		}
		// This region only reacts while WwshcProcedure returns true.
		if (WwshcProcedure.execute(entity))
			if (mouseX > leftPos + 49 && mouseX < leftPos + 89 && mouseY > topPos + 36 && mouseY < topPos + 56) {
				String hoverText = WwshProcedure.execute(entity);
				if (hoverText != null) {
					guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
				}
				customTooltipShown = true;
			}
		// The vanilla slot tooltip appears only when no custom region is hovered.
		if (!customTooltipShown) {
			this.renderTooltip(guiGraphics, mouseX, mouseY);
		}
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Colour is reset and blending enabled so textures with transparency composite. Blending
		// is disabled again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture size equals the panel size (176x166), so the whole texture maps one to one.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		if (EwbcProcedure.execute(entity)) {
			guiGraphics.blit(ResourceLocation.parse("nlcmc:textures/screens/lock.png"), this.leftPos + 7, this.topPos + 16, 0, 0, 16, 16, 16, 16);
		}
		if (EgbcProcedure.execute(entity)) {
			guiGraphics.blit(ResourceLocation.parse("nlcmc:textures/screens/lock.png"), this.leftPos + 61, this.topPos + 16, 0, 0, 16, 16, 16, 16);
		}
		if (BishowcProcedure.execute(entity)) {
			guiGraphics.blit(ResourceLocation.parse("nlcmc:textures/screens/basic_info.png"), this.leftPos + 79, this.topPos + 16, 0, 0, 16, 16, 16, 16);
		}
		if (MtvcProcedure.execute(entity)) {
			guiGraphics.blit(ResourceLocation.parse("nlcmc:textures/screens/tips_known.png"), this.leftPos - 76, this.topPos + 16, 0, 0, 12, 12, 12, 12);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW escape key. It is checked before focus so the edit box can't swallow it.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the box is focused, every other key goes only to it, so keys such as the inventory
		// key don't reach the screen.
		if (enccount.isFocused())
			return enccount.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// Resizing reruns init, which builds a new empty EditBox, so the text is saved and put
		// back. Putting it back goes through the new responder and sends the value again.
		String enccountValue = enccount.getValue();
		super.resize(minecraft, width, height);
		enccount.setValue(enccountValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel origin, so negative x draws left of it. Colour
		// -12829636 is ARGB 0xFF3C3C3C, opaque dark grey.
		guiGraphics.drawString(this.font, MtnshProcedure.execute(entity), -103, 18, -12829636, false);
		guiGraphics.drawString(this.font, Mtsh2Procedure.execute(entity), -56, 38, -12829636, false);
		if (BibcProcedure.execute(entity))
			guiGraphics.drawString(this.font, BishowProcedure.execute(entity), -120, 128, -12829636, false);
		guiGraphics.drawString(this.font, EwshProcedure.execute(entity), 180, 40, -12829636, false);
		guiGraphics.drawString(this.font, Ewsh1Procedure.execute(entity), 180, 50, -12829636, false);
		guiGraphics.drawString(this.font, EsshProcedure.execute(entity), 180, 86, -12829636, false);
		guiGraphics.drawString(this.font, Essh1Procedure.execute(entity), 180, 96, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		enccount = new EditBox(this.font, this.leftPos + 49, this.topPos + 58, 40, 20, Component.translatable("gui.nlcmc.enexgui.enccount"));
		// Allows up to 8192 characters instead of the EditBox default of 32.
		enccount.setMaxLength(8192);
		// Every edit goes to the menu unless it comes from updateMenuState.
		enccount.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "enccount", content, false);
		});
		enccount.setHint(Component.translatable("gui.nlcmc.enexgui.enccount"));
		this.addWidget(this.enccount);
		// Button ids run from 0 to 13 in creation order. Each id is sent with the block position
		// and must match what handleButtonAction expects.
		button_red = Button.builder(Component.translatable("gui.nlcmc.enexgui.button_red"), e -> {
			// These locals shadow the fields. z is read from the field directly.
			int x = EnexguiScreen.this.x;
			int y = EnexguiScreen.this.y;
			PacketDistributor.sendToServer(new EnexguiButtonMessage(0, x, y, z));
			EnexguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 36, 40, 20).build();
		addRenderableWidget(button_red);
		button_white = Button.builder(Component.translatable("gui.nlcmc.enexgui.button_white"), e -> {
			int x = EnexguiScreen.this.x;
			int y = EnexguiScreen.this.y;
			PacketDistributor.sendToServer(new EnexguiButtonMessage(1, x, y, z));
			EnexguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 49, this.topPos + 36, 40, 20).build();
		addRenderableWidget(button_white);
		button_black = Button.builder(Component.translatable("gui.nlcmc.enexgui.button_black"), e -> {
			int x = EnexguiScreen.this.x;
			int y = EnexguiScreen.this.y;
			PacketDistributor.sendToServer(new EnexguiButtonMessage(2, x, y, z));
			EnexguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 91, this.topPos + 36, 40, 20).build();
		addRenderableWidget(button_black);
		button_pale = Button.builder(Component.translatable("gui.nlcmc.enexgui.button_pale"), e -> {
			int x = EnexguiScreen.this.x;
			int y = EnexguiScreen.this.y;
			PacketDistributor.sendToServer(new EnexguiButtonMessage(3, x, y, z));
			EnexguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 133, this.topPos + 36, 36, 20).build();
		addRenderableWidget(button_pale);
		button_cancel = Button.builder(Component.translatable("gui.nlcmc.enexgui.button_cancel"), e -> {
			int x = EnexguiScreen.this.x;
			int y = EnexguiScreen.this.y;
			PacketDistributor.sendToServer(new EnexguiButtonMessage(4, x, y, z));
			EnexguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 58, 40, 20).build();
		addRenderableWidget(button_cancel);
		button_claim = Button.builder(Component.translatable("gui.nlcmc.enexgui.button_claim"), e -> {
			int x = EnexguiScreen.this.x;
			int y = EnexguiScreen.this.y;
			PacketDistributor.sendToServer(new EnexguiButtonMessage(5, x, y, z));
			EnexguiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 91, this.topPos + 58, 78, 20).build();
		addRenderableWidget(button_claim);
		// Both sprite states use the same texture. renderWidget draws the whole texture at the
		// widget's 12x12 size.
		imagebutton_arrow_left = new ImageButton(this.leftPos - 120, this.topPos + 16, 12, 12,
				new WidgetSprites(ResourceLocation.parse("nlcmc:textures/screens/arrow_left.png"), ResourceLocation.parse("nlcmc:textures/screens/arrow_left.png")), e -> {
					int x = EnexguiScreen.this.x;
					int y = EnexguiScreen.this.y;
					PacketDistributor.sendToServer(new EnexguiButtonMessage(6, x, y, z));
					EnexguiButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		addRenderableWidget(imagebutton_arrow_left);
		imagebutton_arrow_right = new ImageButton(this.leftPos - 92, this.topPos + 16, 12, 12,
				new WidgetSprites(ResourceLocation.parse("nlcmc:textures/screens/arrow_right.png"), ResourceLocation.parse("nlcmc:textures/screens/arrow_right.png")), e -> {
					int x = EnexguiScreen.this.x;
					int y = EnexguiScreen.this.y;
					PacketDistributor.sendToServer(new EnexguiButtonMessage(7, x, y, z));
					EnexguiButtonMessage.handleButtonAction(entity, 7, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		addRenderableWidget(imagebutton_arrow_right);
		button_unlock_tip = Button.builder(Component.translatable("gui.nlcmc.enexgui.button_unlock_tip"), e -> {
			int x = EnexguiScreen.this.x;
			int y = EnexguiScreen.this.y;
			PacketDistributor.sendToServer(new EnexguiButtonMessage(8, x, y, z));
			EnexguiButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos - 120, this.topPos + 32, 60, 20).build();
		addRenderableWidget(button_unlock_tip);
		button_red_info = Button.builder(Component.translatable("gui.nlcmc.enexgui.button_red_info"), e -> {
			int x = EnexguiScreen.this.x;
			int y = EnexguiScreen.this.y;
			PacketDistributor.sendToServer(new EnexguiButtonMessage(9, x, y, z));
			EnexguiButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos - 120, this.topPos + 58, 90, 20).build();
		addRenderableWidget(button_red_info);
		button_black_info = Button.builder(Component.translatable("gui.nlcmc.enexgui.button_black_info"), e -> {
			int x = EnexguiScreen.this.x;
			int y = EnexguiScreen.this.y;
			PacketDistributor.sendToServer(new EnexguiButtonMessage(10, x, y, z));
			EnexguiButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos - 120, this.topPos + 80, 90, 20).build();
		addRenderableWidget(button_black_info);
		button_pale_info = Button.builder(Component.translatable("gui.nlcmc.enexgui.button_pale_info"), e -> {
			int x = EnexguiScreen.this.x;
			int y = EnexguiScreen.this.y;
			PacketDistributor.sendToServer(new EnexguiButtonMessage(11, x, y, z));
			EnexguiButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos - 120, this.topPos + 102, 90, 20).build();
		addRenderableWidget(button_pale_info);
		button_extract_weapon = Button.builder(Component.translatable("gui.nlcmc.enexgui.button_extract_weapon"), e -> {
			int x = EnexguiScreen.this.x;
			int y = EnexguiScreen.this.y;
			PacketDistributor.sendToServer(new EnexguiButtonMessage(12, x, y, z));
			EnexguiButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 180, this.topPos + 16, 80, 20).build();
		addRenderableWidget(button_extract_weapon);
		button_extract_suit = Button.builder(Component.translatable("gui.nlcmc.enexgui.button_extract_suit"), e -> {
			int x = EnexguiScreen.this.x;
			int y = EnexguiScreen.this.y;
			PacketDistributor.sendToServer(new EnexguiButtonMessage(13, x, y, z));
			EnexguiButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos + 180, this.topPos + 62, 80, 20).build();
		addRenderableWidget(button_extract_suit);
	}
}
