/*
 * Builds a 300 by 200 input panel with nine named edit boxes and five action buttons. Each box
 * reports every change of its text through the menu under its own name. updateMenuState writes
 * values sent to it back into the matching box, and a flag is raised during those writes so the
 * responders stay silent. A left column of boxes sits beside labels showing four values computed
 * from the player by stat-show procedures, plus one line from the HP/SP procedure. Each button
 * sends a DevHelperButtonMessage carrying its own id from 0 to 4 and the menu's coordinates to the
 * server, and runs the same handler locally. Three hover areas show fixed translated tooltips.
 */
package net.mcreator.nlcmc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.nlcmc.init.NlcmcModScreens;
import net.mcreator.nlcmc.network.DevHelperButtonMessage;
import net.mcreator.nlcmc.procedures.BstatshowProcedure;
import net.mcreator.nlcmc.procedures.HpspshowProcedure;
import net.mcreator.nlcmc.procedures.PStatshowProcedure;
import net.mcreator.nlcmc.procedures.RstatshowProcedure;
import net.mcreator.nlcmc.procedures.WStatshowProcedure;
import net.mcreator.nlcmc.world.inventory.DevHelperMenu;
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

public class DevHelperScreen extends AbstractContainerScreen<DevHelperMenu> implements NlcmcModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only during updateMenuState; because setValue fires the responder, every responder
	 * checks this flag so values received from the menu are not echoed back.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox Redstat;
	private EditBox whitestat;
	private EditBox blackstat;
	private EditBox palestat;
	private EditBox Damagecolor;
	private EditBox risklevel;
	private EditBox Damage;
	private EditBox Production;
	private EditBox defences;
	private Button button_heal_all_hp_and_sp;
	private Button button_adjust_stats;
	private Button button_end_work;
	private Button button_spawn_modified_abnormality;
	private Button button_modify;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("nlcmc:textures/screens/dev_helper.png");

	public DevHelperScreen(DevHelperMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The superclass centres the panel using these sizes, and the background blit scales the
		// whole texture to exactly 300 by 200.
		this.imageWidth = 300;
		this.imageHeight = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			// Matching is exact and case-sensitive, so these names must stay identical to the ones
			// the responders send, for example "Redstat" with a capital R; unknown names and
			// non-String states are ignored.
			if (name.equals("Redstat"))
				Redstat.setValue(stringState);
			else if (name.equals("whitestat"))
				whitestat.setValue(stringState);
			else if (name.equals("blackstat"))
				blackstat.setValue(stringState);
			else if (name.equals("palestat"))
				palestat.setValue(stringState);
			else if (name.equals("Damagecolor"))
				Damagecolor.setValue(stringState);
			else if (name.equals("risklevel"))
				risklevel.setValue(stringState);
			else if (name.equals("Damage"))
				Damage.setValue(stringState);
			else if (name.equals("Production"))
				Production.setValue(stringState);
			else if (name.equals("defences"))
				defences.setValue(stringState);
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The edit boxes were added with addWidget only, so they receive input but are drawn here,
		// after the background and slots.
		this.Redstat.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.whitestat.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.blackstat.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.palestat.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.Damagecolor.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.risklevel.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.Damage.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.Production.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.defences.render(guiGraphics, mouseX, mouseY, partialTicks);

		boolean customTooltipShown = false;
		// This hover strip, 48 to 61 across and 51 to 137 down, lies over the start of the four
		// stat labels drawn at x 48 and 49.
		if (mouseX > leftPos + 48 && mouseX < leftPos + 61 && mouseY > topPos + 51 && mouseY < topPos + 137) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.nlcmc.dev_helper.tooltip_current_stats"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// This area matches the adjust-stats button, which spans 5 to 47 across and 28 to 48 down.
		if (mouseX > leftPos + 5 && mouseX < leftPos + 47 && mouseY > topPos + 28 && mouseY < topPos + 48) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.nlcmc.dev_helper.tooltip_type_value_in_blanks_below_and_p"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// This area covers the wide defences box, from 62 to 259, and the gap up to the modify
		// button at 280, in the top row from 4 to 24.
		if (mouseX > leftPos + 62 && mouseX < leftPos + 279 && mouseY > topPos + 4 && mouseY < topPos + 24) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.nlcmc.dev_helper.tooltip_write_resistances_in_line_red"), mouseX, mouseY);
			customTooltipShown = true;
		}

		// only render default tooltip if no custom tooltip was shown
		if (!customTooltipShown) {
			// The three custom areas do not overlap, so at most one custom tooltip is drawn; the
			// slot tooltip is drawn only when none of them is.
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
		// 256 is the GLFW Escape key code; it closes the container before any focused box can take
		// the key.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// The first focused box in this order takes the key and its result is returned, so keys
		// typed into a field do not reach the superclass, where the inventory key would close the
		// screen.
		if (Redstat.isFocused())
			return Redstat.keyPressed(key, b, c);
		if (whitestat.isFocused())
			return whitestat.keyPressed(key, b, c);
		if (blackstat.isFocused())
			return blackstat.keyPressed(key, b, c);
		if (palestat.isFocused())
			return palestat.keyPressed(key, b, c);
		if (Damagecolor.isFocused())
			return Damagecolor.keyPressed(key, b, c);
		if (risklevel.isFocused())
			return risklevel.keyPressed(key, b, c);
		if (Damage.isFocused())
			return Damage.keyPressed(key, b, c);
		if (Production.isFocused())
			return Production.keyPressed(key, b, c);
		if (defences.isFocused())
			return defences.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		String RedstatValue = Redstat.getValue();
		String whitestatValue = whitestat.getValue();
		String blackstatValue = blackstat.getValue();
		String palestatValue = palestat.getValue();
		String DamagecolorValue = Damagecolor.getValue();
		String risklevelValue = risklevel.getValue();
		String DamageValue = Damage.getValue();
		String ProductionValue = Production.getValue();
		String defencesValue = defences.getValue();
		// super.resize calls init, which builds nine new boxes, so all texts are read before it
		// and written back after; each write fires the new box's responder with the flag clear and
		// so resends the value.
		super.resize(minecraft, width, height);
		Redstat.setValue(RedstatValue);
		whitestat.setValue(whitestatValue);
		blackstat.setValue(blackstatValue);
		palestat.setValue(palestatValue);
		Damagecolor.setValue(DamagecolorValue);
		risklevel.setValue(risklevelValue);
		Damage.setValue(DamageValue);
		Production.setValue(ProductionValue);
		defences.setValue(defencesValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each stat label is drawn beside its box in the left column, about four pixels lower than
		// the box top: 51 to 55, 73 to 77, 95 to 98 and 117 to 121.
		guiGraphics.drawString(this.font, RstatshowProcedure.execute(entity), 49, 55, -3407872, false);
		guiGraphics.drawString(this.font, WStatshowProcedure.execute(entity), 49, 77, -6710887, false);
		guiGraphics.drawString(this.font, BstatshowProcedure.execute(entity), 48, 98, -6750055, false);
		guiGraphics.drawString(this.font, PStatshowProcedure.execute(entity), 49, 121, -16737895, false);
		// The HP/SP line sits under the last stat box, which ends at 137, and above the end-work
		// button at 153.
		guiGraphics.drawString(this.font, HpspshowProcedure.execute(entity), 6, 139, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// The left column has four 42-wide boxes at x 5, spaced 22 pixels apart from y 51 to 117,
		// between the adjust-stats button above and the end-work button below.
		Redstat = new EditBox(this.font, this.leftPos + 5, this.topPos + 51, 42, 20, Component.translatable("gui.nlcmc.dev_helper.Redstat"));
		Redstat.setMaxLength(8192);
		Redstat.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "Redstat", content, false);
		});
		// The hint reuses the box's own translation key and shows as placeholder text while the
		// box is empty.
		Redstat.setHint(Component.translatable("gui.nlcmc.dev_helper.Redstat"));
		this.addWidget(this.Redstat);
		whitestat = new EditBox(this.font, this.leftPos + 5, this.topPos + 73, 42, 20, Component.translatable("gui.nlcmc.dev_helper.whitestat"));
		whitestat.setMaxLength(8192);
		whitestat.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "whitestat", content, false);
		});
		whitestat.setHint(Component.translatable("gui.nlcmc.dev_helper.whitestat"));
		this.addWidget(this.whitestat);
		blackstat = new EditBox(this.font, this.leftPos + 5, this.topPos + 95, 42, 20, Component.translatable("gui.nlcmc.dev_helper.blackstat"));
		blackstat.setMaxLength(8192);
		blackstat.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "blackstat", content, false);
		});
		blackstat.setHint(Component.translatable("gui.nlcmc.dev_helper.blackstat"));
		this.addWidget(this.blackstat);
		palestat = new EditBox(this.font, this.leftPos + 5, this.topPos + 117, 42, 20, Component.translatable("gui.nlcmc.dev_helper.palestat"));
		palestat.setMaxLength(8192);
		palestat.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "palestat", content, false);
		});
		palestat.setHint(Component.translatable("gui.nlcmc.dev_helper.palestat"));
		this.addWidget(this.palestat);
		// The right column has 69-wide boxes at x 62 for rows 28, 51, 73 and 95, with the spawn
		// button taking the fifth row at 117.
		Damagecolor = new EditBox(this.font, this.leftPos + 62, this.topPos + 28, 69, 20, Component.translatable("gui.nlcmc.dev_helper.Damagecolor"));
		Damagecolor.setMaxLength(8192);
		Damagecolor.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "Damagecolor", content, false);
		});
		Damagecolor.setHint(Component.translatable("gui.nlcmc.dev_helper.Damagecolor"));
		this.addWidget(this.Damagecolor);
		risklevel = new EditBox(this.font, this.leftPos + 62, this.topPos + 51, 69, 20, Component.translatable("gui.nlcmc.dev_helper.risklevel"));
		risklevel.setMaxLength(8192);
		risklevel.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "risklevel", content, false);
		});
		risklevel.setHint(Component.translatable("gui.nlcmc.dev_helper.risklevel"));
		this.addWidget(this.risklevel);
		Damage = new EditBox(this.font, this.leftPos + 62, this.topPos + 73, 69, 20, Component.translatable("gui.nlcmc.dev_helper.Damage"));
		Damage.setMaxLength(8192);
		Damage.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "Damage", content, false);
		});
		Damage.setHint(Component.translatable("gui.nlcmc.dev_helper.Damage"));
		this.addWidget(this.Damage);
		Production = new EditBox(this.font, this.leftPos + 62, this.topPos + 95, 69, 20, Component.translatable("gui.nlcmc.dev_helper.Production"));
		Production.setMaxLength(8192);
		Production.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "Production", content, false);
		});
		Production.setHint(Component.translatable("gui.nlcmc.dev_helper.Production"));
		this.addWidget(this.Production);
		// At 197 wide, from 62 to 259, this is the widest box, leaving room for the 16-wide modify
		// button at 280 in the same top row.
		defences = new EditBox(this.font, this.leftPos + 62, this.topPos + 4, 197, 20, Component.translatable("gui.nlcmc.dev_helper.defences"));
		defences.setMaxLength(8192);
		defences.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "defences", content, false);
		});
		defences.setHint(Component.translatable("gui.nlcmc.dev_helper.defences"));
		this.addWidget(this.defences);
		// Every button follows one pattern. Its id, 0 here, is the only thing that tells the
		// handler which action was pressed. That id is sent in a packet to the server and also
		// passed to handleButtonAction on the client with the same coordinates, so the two calls
		// for one press must stay in step.
		button_heal_all_hp_and_sp = Button.builder(Component.translatable("gui.nlcmc.dev_helper.button_heal_all_hp_and_sp"), e -> {
			int x = DevHelperScreen.this.x;
			int y = DevHelperScreen.this.y;
			// The packet is sent before the local handler runs, and both use the coordinates
			// copied from the menu when the screen was opened.
			PacketDistributor.sendToServer(new DevHelperButtonMessage(0, x, y, z));
			DevHelperButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 5, this.topPos + 4, 42, 20).build();
		addRenderableWidget(button_heal_all_hp_and_sp);
		button_adjust_stats = Button.builder(Component.translatable("gui.nlcmc.dev_helper.button_adjust_stats"), e -> {
			int x = DevHelperScreen.this.x;
			int y = DevHelperScreen.this.y;
			PacketDistributor.sendToServer(new DevHelperButtonMessage(1, x, y, z));
			DevHelperButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 5, this.topPos + 28, 42, 20).build();
		addRenderableWidget(button_adjust_stats);
		button_end_work = Button.builder(Component.translatable("gui.nlcmc.dev_helper.button_end_work"), e -> {
			int x = DevHelperScreen.this.x;
			int y = DevHelperScreen.this.y;
			PacketDistributor.sendToServer(new DevHelperButtonMessage(2, x, y, z));
			DevHelperButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 5, this.topPos + 153, 42, 20).build();
		addRenderableWidget(button_end_work);
		button_spawn_modified_abnormality = Button.builder(Component.translatable("gui.nlcmc.dev_helper.button_spawn_modified_abnormality"), e -> {
			int x = DevHelperScreen.this.x;
			int y = DevHelperScreen.this.y;
			PacketDistributor.sendToServer(new DevHelperButtonMessage(3, x, y, z));
			DevHelperButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 62, this.topPos + 117, 69, 20).build();
		addRenderableWidget(button_spawn_modified_abnormality);
		// Id 4 goes with the small button in the top row, to the right of the defences box.
		button_modify = Button.builder(Component.translatable("gui.nlcmc.dev_helper.button_modify"), e -> {
			int x = DevHelperScreen.this.x;
			int y = DevHelperScreen.this.y;
			PacketDistributor.sendToServer(new DevHelperButtonMessage(4, x, y, z));
			DevHelperButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 280, this.topPos + 4, 16, 20).build();
		addRenderableWidget(button_modify);
	}
}
