/*
 * Tests the extractor's screen for a One Sin. It covers buying tips and work info with the
 * abnormality's PE, choosing a work colour, extracting EGO, filling a bucket with enkephalin, and
 * refusals. oneSin summons the abnormality, writes nlcpe and optionally AbnWork through the
 * command, and puts the extractor in hand; rightClick then opens the screen. Buttons are found by
 * their drawn text, pressed on the client, and given a tick for the server to act. pressOnServer
 * calls the server handler directly, so anything it throws fails the test. PE is read from the
 * abnormality's FEET stack.
 */
package net.mcreator.nlcmc;

import java.util.List;

import net.mcreator.nlcmc.client.gui.EnexguiScreen;
import net.mcreator.nlcmc.init.NlcmcModEntities;
import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.mcreator.nlcmc.network.EnexguiButtonMessage;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EnexguiTest extends GameTestBase {
	/**
	 * Set by oneSin and read by rightClick and pe, so oneSin must run first.
	 */
	private LivingEntity sin;

	/** A One Sin where the player stands, given PE (and work data) as an operator would, and the extractor in the player's hand. */
	private void oneSin(int pe, String abnWork) {
		sin = summon(NlcmcModEntities.NEW_ONE_SIN.get());
		// The selector reaches every One Sin in the world, and each test summons only one.
		mc.player.connection.sendCommand("nlcmcaddnbttag @e[type=nlcmc:new_one_sin] n nlcpe " + pe);
		if (abnWork != null)
			mc.player.connection.sendCommand("nlcmcaddnbttag @e[type=nlcmc:new_one_sin] s AbnWork " + abnWork);
		hold(new ItemStack(NlcmcModItems.PPEEXTR.get()));
	}

	private void rightClick() {
		mc.gameMode.interact(mc.player, sin, InteractionHand.MAIN_HAND);
		ticks(1);
	}

	private double pe() {
		return data(sin.getItemBySlot(EquipmentSlot.FEET)).getDouble("nlcpe");
	}

	/** Renders the screen with the mouse at a place relative to its corner. */
	private GuiGraphics render(int mouseX, int mouseY) {
		GuiGraphics g = new GuiGraphics();
		// The screen's 176 by 166 panel is centred, so adding the panel's corner turns offsets
		// into window coordinates.
		mc.screen.render(g, (mc.screen.width - 176) / 2 + mouseX, (mc.screen.height - 166) / 2 + mouseY, 0);
		return g;
	}

	private List<String> tooltip(int mouseX, int mouseY) {
		// Takes the first tooltip collected in the frame. It throws if nothing under the mouse has
		// a tooltip.
		return render(mouseX, mouseY).tooltips.get(0).stream().map(Component::getString).toList();
	}

	private <T> T widget(Class<T> type, int index) {
		// The index counts only widgets of the given type, in the screen's order.
		return mc.screen.children().stream().filter(type::isInstance).map(type::cast).toList().get(index);
	}

	private void press(Button button) {
		// Drawing a frame first brings the button's visibility up to date before it is checked.
		drawn();
		assertTrue(button.visible);
		button.onPress();
		ticks(1);
	}

	/** What the server does for a button the screen shows, where what goes wrong is thrown here. */
	private void pressOnServer(String text, int buttonID) {
		assertTrue(button(text).visible);
		// Passes only the button id, skipping the network message. The button must still be
		// visible on screen.
		onServer(() -> EnexguiButtonMessage.handleButtonAction(player(), buttonID, 0, 0, 0));
	}

	private void clickSlot(int slot) {
		// A left-click pickup on the menu slot, followed by a tick so the server applies it.
		mc.gameMode.handleInventoryMouseClick(mc.player.containerMenu.containerId, slot, 0, ClickType.PICKUP, mc.player);
		ticks(1);
	}

	private List<Item> carried() {
		return player().getInventory().items.stream().filter(stack -> !stack.isEmpty()).map(ItemStack::getItem).toList();
	}

	@Test
	void theExtractorOpensEnexguiWhereTipsAndWorkInfoAreBoughtAndTheWorkColourChosen() {
		oneSin(30, null);
		rightClick();
		assertTrue(mc.screen instanceof EnexguiScreen);
		assertTrue(drawn().containsAll(List.of("?", "Cost: 4", "Cost: 8", "Extraction cost: 15", "Quick extraction cost: 10")));
		assertEquals(List.of("?"), tooltip(-100, 20));
		press(button("Unlock tip"));
		press(button("Unlock tip"));
		// Two tips cost 4 each: 30 - 8 = 22.
		assertEquals(22, pe());
		// Both tips are bought, so the button hides.
		assertFalse(button("Unlock tip").visible);
		assertTrue(drawn().contains("1"));
		// The second image button moves the tip page from 1 to 2, and the first moves it back.
		press(widget(ImageButton.class, 1));
		assertTrue(drawn().contains("2"));
		assertEquals(List.of("Employees with little Temperance", "need longer to finish the work."), tooltip(-100, 20));
		press(widget(ImageButton.class, 0));
		assertEquals(List.of("One Sin takes every kind of work calmly.", "Even a new employee can work with it."), tooltip(-100, 20));
		press(button("Red work info"));
		// PE falls from 22 to 20.
		assertEquals(20, pe());
		// The bought info is written to the extractor's AbnWork, with Wro now 1 and Wwo still 0.
		assertTrue(data(mc.player.getMainHandItem()).getString("AbnWork").contains(".Wro.1.Wwo.0."));
		press(button("Red"));
		assertNull(mc.screen);
		// Choosing Red closes the screen and sets lcextrstate to 11 on the extractor.
		assertEquals(11, data(mc.player.getMainHandItem()).getDouble("lcextrstate"));
	}

	@Test
	void theExtractorIsRefusedWithoutSp() {
		oneSin(30, null);
		onServer(() -> vars().LCsp = 0);
		rightClick();
		assertNull(mc.screen);
		assertEquals(List.of("You have no SP left to work."), overlay());
	}

	@Test
	void eGOIsExtractedWhileThePeAllowsAndTheWhiteChancesShowOnceKnown() {
		// The extraction costs here are Ewc 15 and Esc 10, which match the PE drops below. This
		// AbnWork also shows White chances and draws no "Cost: 8".
		oneSin(30, ".Pec.0.Bi.Nlc03Bi.Bio.1.Bic.8.Mta.2.Mtc.4.Mto.2.Mt.Nlc03Mt.Ei.Nlc03Ei.Eio.1.Eic.8.Wfc.2.Wro.0.Wwo.1.Wbo.0.Wpo.0.Go.0.Ewo.3.Eso.2.Ego.1.Ewc.15.Esc.10.Egc.999.Prc.5");
		rightClick();
		// Slot 0 shows the weapon and slot 4 a poster before anything is extracted.
		assertEquals(NlcmcModItems.PENITENCEW.get(), mc.player.containerMenu.getSlot(0).getItem().getItem());
		assertEquals(NlcmcModItems.LCPOSTER.get(), mc.player.containerMenu.getSlot(4).getItem().getItem());
		assertFalse(drawn().contains("Cost: 8"));
		assertEquals(List.of("White work success chance by Prudence rank:", "\u00A77I  \u00A7f - 70%", "\u00A77II \u00A7f - 70%", "\u00A77III\u00A7f - 50%", "\u00A77IV \u00A7f - 50%", "\u00A77V  \u00A7f - 50%"),
				tooltip(60, 40));
		press(button("Extract weapon"));
		// Extracting the weapon costs 15: 30 - 15 = 15.
		assertEquals(15, pe());
		assertEquals(List.of(NlcmcModItems.PPEEXTR.get(), NlcmcModItems.PENITENCEW.get()), carried());
		// The preview slot still shows the weapon after a copy goes to the inventory.
		assertEquals(NlcmcModItems.PENITENCEW.get(), player().containerMenu.getSlot(0).getItem().getItem());
		press(button("Extract suit"));
		// Extracting the suit costs 10: 15 - 10 = 5.
		assertEquals(5, pe());
		assertEquals(List.of(NlcmcModItems.PPEEXTR.get(), NlcmcModItems.PENITENCEW.get(), NlcmcModItems.PENITENCEA_CHESTPLATE.get()), carried());
		// With 5 PE left, both extract buttons are hidden.
		assertFalse(button("Extract weapon").visible);
		assertFalse(button("Extract suit").visible);
	}

	@Test
	void aBucketIsFilledWithEnkephalinFromTheTypedPeWhenTheAbnormalityHasIt() {
		oneSin(30, null);
		rightClick();
		// The bucket goes straight into menu slot 5 on the server through the accessor.
		onServer(() -> ((NlcmcModMenus.MenuAccessor) player().containerMenu).getSlots().get(5).set(new ItemStack(Items.BUCKET)));
		assertEquals(List.of("To claim enkephalin, place a bucket here", "and type how much PE to spend."), tooltip(100, 20));
		EditBox box = widget(EditBox.class, 0);
		box.setFocused(true);
		box.insertText("40");
		// 40 is more than the 30 PE held, so nothing is spent and the bucket stays plain.
		press(button("Claim enkephalin"));
		assertEquals(30, pe());
		assertEquals(Items.BUCKET, player().containerMenu.getSlot(5).getItem().getItem());
		mc.screen.keyPressed(259, 0, 0);
		mc.screen.keyPressed(259, 0, 0);
		box.insertText("7.5");
		press(button("Claim enkephalin"));
		// PE drops from 30 to 25, and the bucket becomes ENKBUCKET with nlcwhitecog 1.
		assertEquals(25, pe());
		ItemStack bucket = player().containerMenu.getSlot(5).getItem();
		assertEquals(NlcmcModItems.ENKBUCKET.get(), bucket.getItem());
		assertEquals(1, data(bucket).getDouble("nlcwhitecog"));
	}

	@Test
	void withTheExtractorOutOfHandOrTheAbnormalityGoneEnexguiShowsNoCostsAndItsButtonsChangeNothing() {
		oneSin(30, null);
		rightClick();
		CompoundTag extractor = data(mc.player.getMainHandItem());
		// Clicking slot 33 takes the extractor out of the hand, so the screen loses its link to
		// it.
		clickSlot(33);
		assertTrue(mc.player.getMainHandItem().isEmpty());
		assertFalse(drawn().contains("Cost: 4"));
		pressOnServer("Claim enkephalin", 5);
		pressOnServer("Red work info", 9);
		pressOnServer("Pale work info", 11);
		// None of these presses spent PE while the extractor was out of hand.
		assertEquals(30, pe());
		// The second click puts the extractor back in the hand.
		clickSlot(33);
		mc.player.connection.sendCommand("kill @e[type=nlcmc:new_one_sin]");
		// The tick lets the kill take effect before the buttons are tried.
		ticks(1);
		assertTrue(sin.isRemoved());
		pressOnServer("Unlock tip", 8);
		pressOnServer("Red work info", 9);
		pressOnServer("Black work info", 10);
		pressOnServer("Pale work info", 11);
		ticks(1);
		// Compared with the copy taken before, this shows that no press changed the extractor's
		// data.
		assertEquals(extractor, data(mc.player.getMainHandItem()));
	}
}
