/*
 * Client-side container screen for a lab station, with four text boxes, two image buttons, layered
 * background textures, tooltips chosen by mouse position, and status labels read from procedures
 * at the block position. Text typed into a box is pushed to the menu through sendMenuStateUpdate,
 * and updateMenuState writes incoming values back into the boxes. Each button sends a
 * LabguiButtonMessage to the server and also runs its handler locally with the same id and
 * coordinates. init must run before render, keyPressed, resize or updateMenuState, because those
 * use the boxes that init creates.
 */
package net.mcreator.nlcmc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.nlcmc.init.NlcmcModScreens;
import net.mcreator.nlcmc.network.LabguiButtonMessage;
import net.mcreator.nlcmc.procedures.LabcogbshProcedure;
import net.mcreator.nlcmc.procedures.LabcogrshProcedure;
import net.mcreator.nlcmc.procedures.LabcogshpProcedure;
import net.mcreator.nlcmc.procedures.LabcogwshProcedure;
import net.mcreator.nlcmc.procedures.LabriskshowProcedure;
import net.mcreator.nlcmc.procedures.Showlab1Procedure;
import net.mcreator.nlcmc.world.inventory.LabguiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class LabguiScreen extends AbstractContainerScreen<LabguiMenu> implements NlcmcModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into a box, so the box responders skip sending
	 * that value back to the menu.
	 */
	private boolean menuStateUpdateActive = false;

	private EditBox pale;
	private EditBox black;
	private EditBox White;
	private EditBox red;
	private ImageButton imagebutton_incert;
	private ImageButton imagebutton_enter;
		/**
		 * Drawn at imageWidth by imageHeight, and the constructor sets imageWidth to 0.
		 */
		private static final ResourceLocation BACKGROUND = ResourceLocation.parse("nlcmc:textures/screens/labgui.png");

		private static final ResourceLocation LABORATORY_STATION_GUI = ResourceLocation.parse("nlcmc:textures/screens/laboratory_station_gui.png");

		private static final ResourceLocation BEBE = ResourceLocation.parse("nlcmc:textures/screens/bebe.png");
	
	public LabguiScreen(LabguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a zero width, the standard leftPos = (width - imageWidth) / 2 lands on the screen's
		// horizontal centre, so every offset below is measured from the middle. On a 480-wide
		// screen leftPos is 240 and the boxes start at x 28.
		this.imageWidth = 0;
		this.imageHeight = 166;
	}

	@Override
    public void updateMenuState(int elementType, String name, Object elementState) {
		// setValue fires the responder, so the flag has to be set first or the update would be
		// echoed back.
		menuStateUpdateActive = true;
		// Only string updates of type 0 are applied; a name that matches no box is ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("pale"))
				pale.setValue(stringState);
			else if (name.equals("black"))
				black.setValue(stringState);
			else if (name.equals("White"))
				White.setValue(stringState);
			else if (name.equals("red"))
				red.setValue(stringState);
		}
	menuStateUpdateActive = false;
	}



	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super.render draws the background, labels and the two buttons added with
		// addRenderableWidget. The edit boxes were added with addWidget, so they are drawn here.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		pale.render(guiGraphics, mouseX, mouseY, partialTicks);
		black.render(guiGraphics, mouseX, mouseY, partialTicks);
		White.render(guiGraphics, mouseX, mouseY, partialTicks);
		red.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Set when any custom region matches, which suppresses the vanilla item tooltip at the
		// end.
		boolean customTooltipShown = false;
		// Each region uses strict bounds relative to leftPos/topPos, and the checks are not
		// exclusive, so overlapping regions can each draw.
		if (mouseX > leftPos - 115 && mouseX < leftPos - 47 && mouseY > topPos + 7 && mouseY < topPos + 73) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.nlcmc.labgui.tooltip_place_here_bucket_of_cogito"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The next four regions match the four boxes built in init. The red box starts at
		// leftPos-212 and is 78 wide, so its region ends at leftPos-134.
		if (mouseX > leftPos - 212 && mouseX < leftPos - 134 && mouseY > topPos + 111 && mouseY < topPos + 131) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.nlcmc.labgui.tooltip_enter_number_of_red_cogito_essen"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos - 212 && mouseX < leftPos - 141 && mouseY > topPos + 134 && mouseY < topPos + 154) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.nlcmc.labgui.tooltip_enter_number_of_white_cogito_ess"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos - 212 && mouseX < leftPos - 151 && mouseY > topPos + 157 && mouseY < topPos + 177) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.nlcmc.labgui.tooltip_enter_number_of_black_cogito_ess"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos - 212 && mouseX < leftPos - 154 && mouseY > topPos + 180 && mouseY < topPos + 200) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.nlcmc.labgui.tooltip_enter_number_of_pale_cogito_esse"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos - 145 && mouseX < leftPos - 70 && mouseY > topPos + 181 && mouseY < topPos + 195) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.nlcmc.labgui.tooltip_chances_for_risk_levels_cannot"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos - 70 && mouseX < leftPos - 58 && mouseY > topPos + 182 && mouseY < topPos + 194) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.nlcmc.labgui.tooltip_apply_entered_essence"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos - 57 && mouseX < leftPos - 45 && mouseY > topPos + 182 && mouseY < topPos + 194) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.nlcmc.labgui.tooltip_produce_supplied_cogito_need_sy"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// Text from Showlab1Procedure is split on newlines into one tooltip line each. A null
		// result draws nothing but still hides the vanilla tooltip.
		if (mouseX > leftPos - 25 && mouseX < leftPos + 32 && mouseY > topPos + 89 && mouseY < topPos + 168) {
			String hoverText = Showlab1Procedure.execute();
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			customTooltipShown = true;
		}
		if (!customTooltipShown) {
			renderTooltip(guiGraphics, mouseX, mouseY);
		}
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint and enables alpha blending so the transparent parts of the textures show
		// through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
				guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
				// A 300-wide texture drawn from leftPos-150, so it is centred on leftPos.
				guiGraphics.blit(LABORATORY_STATION_GUI, this.leftPos -150, this.topPos +3, 0, 0, 300, 200, 300, 200);
				guiGraphics.blit(BEBE, this.leftPos +145, this.topPos +121, 0, 0, 170, 85, 170, 85);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW escape key. Pressing it closes the container on the player.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box consumes the key and returns its own result. This stops keys such as the
		// inventory key from reaching the default handling while the player is typing.
		if (pale.isFocused())
			return pale.keyPressed(key, b, c);
		if (black.isFocused())
			return black.keyPressed(key, b, c);
		if (White.isFocused())
			return White.keyPressed(key, b, c);
		if (red.isFocused()) return red.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// super.resize re-runs init, which builds new empty boxes, so the text is saved first.
		// Restoring it fires the responders with the flag false, so the values are sent again.
		String paleValue = pale.getValue();
		String blackValue = black.getValue();
		String WhiteValue = White.getValue();
		String redValue = red.getValue();
		super.resize(minecraft, width, height);
		pale.setValue(paleValue);
		black.setValue(blackValue);
		White.setValue(WhiteValue);
		red.setValue(redValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos/topPos. The four counts sit 25 pixels apart on
		// row 165, the risk line sits on row 185, and the colours are ARGB ints written as
		// negatives.
		guiGraphics.drawString(this.font, LabcogrshProcedure.execute(world, x, y, z), -138, 165, -7928057, false);
		guiGraphics.drawString(this.font, LabcogwshProcedure.execute(world, x, y, z), -113, 165, -5922154, false);
		guiGraphics.drawString(this.font, LabcogbshProcedure.execute(world, x, y, z), -88, 165, -10871717, false);
		guiGraphics.drawString(this.font, LabcogshpProcedure.execute(world, x, y, z), -63, 165, -13479335, false);
		guiGraphics.drawString(this.font, LabriskshowProcedure.execute(world, x, y, z), -145, 185, -3355444, false);
	}

	@Override
	public void init() {
		super.init();
		// The boxes are stacked 23 pixels apart, at y offsets 180, 157, 134 and 111, all starting
		// at x leftPos-212.
		pale = new EditBox(this.font, this.leftPos -212, this.topPos +180, 58, 20, Component.translatable("gui.nlcmc.labgui.pale"));
		pale.setMaxLength(8192);
		// Every edit sends the whole content under the box name. That name is the same key
		// updateMenuState matches on.
		pale.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "pale", content, false);
		});
		addWidget(pale);
		black = new EditBox(this.font, this.leftPos -212, this.topPos +157, 61, 20, Component.translatable("gui.nlcmc.labgui.black"));
		black.setMaxLength(8192);
		black.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "black", content, false);
		});
		addWidget(black);
		White = new EditBox(this.font, this.leftPos -212, this.topPos +134, 71, 20, Component.translatable("gui.nlcmc.labgui.White"));
		White.setMaxLength(8192);
		White.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "White", content, false);
		});
		addWidget(White);
		red = new EditBox(this.font, this.leftPos -212, this.topPos +111, 78, 20, Component.translatable("gui.nlcmc.labgui.red"));
		red.setMaxLength(8192);
		red.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "red", content, false);
		});
		addWidget(red);
		// The incert button uses action id 0.
		imagebutton_incert = new ImageButton(this.leftPos -70, this.topPos +182, 12, 12,
		new WidgetSprites(
			ResourceLocation.parse("nlcmc:textures/screens/incert.png"), ResourceLocation.parse("nlcmc:textures/screens/incert.png")), e -> {
			// The message carries the block position the menu was opened at.
			int x = LabguiScreen.this.x;
			int y = LabguiScreen.this.y;
			// The message is sent to the server first, then the same handler runs on the client
			// with identical arguments.
			PacketDistributor.sendToServer(new LabguiButtonMessage(0, x, y, z));
			LabguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}
		) {
			// Draws the chosen sprite stretched to the button size. Both sprites use the same
			// texture, so hover and focus look the same.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		addRenderableWidget(imagebutton_incert);
		// The enter button uses action id 1 and otherwise works the same way as the incert button.
		imagebutton_enter = new ImageButton(this.leftPos -57, this.topPos +182, 12, 12,
		new WidgetSprites(
			ResourceLocation.parse("nlcmc:textures/screens/enter.png"), ResourceLocation.parse("nlcmc:textures/screens/enter.png")), e -> {
			int x = LabguiScreen.this.x;
			int y = LabguiScreen.this.y;
			PacketDistributor.sendToServer(new LabguiButtonMessage(1, x, y, z));
			LabguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}
		) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		addRenderableWidget(imagebutton_enter);
	}
}
