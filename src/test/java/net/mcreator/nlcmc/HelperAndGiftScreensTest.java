/*
 * Drives two screens opened by using an item: the developer helper and the Beak gift. Edit boxes
 * are found by their message label and buttons by their text, and each press acts on the
 * server-side player variables. The tests check the stored stat string, HP, SP, the work count, a
 * spawned abnormality's persisted data and the hover name of the suit in the helper's container.
 * Drawn text is read back after a tick has passed.
 */
package net.mcreator.nlcmc;

import java.util.List;

import net.mcreator.nlcmc.entity.NewOneSinEntity;
import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HelperAndGiftScreensTest extends GameTestBase {
	private EditBox box(String label) {
		// Returns the first EditBox on the current screen whose message equals the label.
		// orElseThrow fails the test when no box matches.
		return mc.screen.children().stream().filter(w -> w instanceof EditBox e && e.getMessage().getString().equals(label)).map(EditBox.class::cast).findFirst().orElseThrow();
	}

	private void type(String label, String text) {
		EditBox box = box(label);
		// Focuses the box, then inserts at the cursor. Text already in the box stays, so a second
		// call appends to it.
		box.setFocused(true);
		box.insertText(text);
	}

	private void press(String button) {
		button(button).onPress();
	}

	/** The developer helper with a Beak Suit in its slot. */
	private static ItemStack helperWithSuit() {
		ItemStack helper = new ItemStack(NlcmcModItems.DEVHELPER_ITEM.get());
		// The helper's container component holds one stack, a Beak Suit chestplate in slot 0.
		// Modify reads and renames this slot.
		helper.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(new ItemStack(NlcmcModItems.BEAKA_CHESTPLATE.get()))));
		return helper;
	}

	private NewOneSinEntity spawnedSin() {
		// Returns the first One Sin entity in the overworld. It throws if none has spawned yet.
		return (NewOneSinEntity) server.overworld().getAllEntities().stream().filter(e -> e instanceof NewOneSinEntity).findFirst().orElseThrow();
	}

	@Test
	void theDeveloperHelpersButtonsHealSetStatsEndWorkSpawnAnAbnormalityAndModifyASuit() {
		ItemStack helper = helperWithSuit();
		onServer(() -> {
			// Sets R 15, W 17, B 13, P 20, HP 3 and SP 0, five pending work boxes and a 100-tick
			// work effect. The End work button can then clear all of these.
			vars().lcmcstat = ".R.15.W.17.B.13.P.20.Str.1.ed.";
			vars().LChp = 3;
			vars().LCsp = 0;
			vars().nlcwam = 5;
			player().addEffect(new MobEffectInstance(NlcmcModMobEffects.NLC_WORK, 100));
		});
		// One tick lets the client receive these values before the screen draws them.
		ticks(1);
		use(helper);
		// After the five buttons' text: the four stats' labels, then HP and SP
		assertEquals(List.of("15", "17", "13", "20", "\u00A7c3 / 15\u00A7f | \u00A7b0 / 17"), drawn().subList(5, 10));
		press("Heal all HP and SP");
		assertEquals(15, vars().LChp);
		assertEquals(17, vars().LCsp);
		// Only the Fortitude and Justice boxes are filled. R becomes 10 and P becomes 24, while W
		// 17 and B 13 stay. LChp drops from 15 to the new R of 10.
		type("Fortitude", "10");
		type("Justice", "24");
		press("Adjust stats");
		assertEquals(".R.10.W.17.B.13.P.24.Str.1.ed.", vars().lcmcstat);
		assertEquals(10, vars().LChp);
		press("End work");
		assertEquals(0, vars().nlcwam);
		assertFalse(player().hasEffect(NlcmcModMobEffects.NLC_WORK));
		// Typing black sets Dc.3, risk 3 sets Rl.3, "4-7" sets Wm.4.Wx.7.Dm.4.Dx.7 and production
		// 12 sets Pp.12. Pg.8 is not typed here.
		type("Damage color", "black");
		type("Risk level", "3");
		type("Damage (min-max)", "4-7");
		type("Production", "12");
		press("Spawn modified abnormality");
		// The spawn is looked up only after five ticks have passed.
		ticks(5);
		NewOneSinEntity sin = spawnedSin();
		assertTrue(data(sin.getItemBySlot(EquipmentSlot.FEET)).getString("AbnPersist").startsWith(".Rl.3.Dc.3.Dt.2.Wm.4.Wx.7.Dm.4.Dx.7.Pp.12.Pg.8."));
		// Takes eight semicolon-separated values. The renamed suit lists each value with one
		// decimal, and the first four carry colour codes.
		type("Resistances", "0.5;0.8;1;1.5;1;1;1;3");
		press("Modify");
		ItemStack suit = player().getMainHandItem().get(DataComponents.CONTAINER).getStackInSlot(0);
		assertEquals("Dev Suit 3\u00A7c 0.5\u00A77 0.8\u00A75 1.0\u00A73 1.5\u00A7f 1.0 1.0 1.0", suit.getHoverName().getString());
		ticks(1);
		assertEquals(List.of("10", "17", "13", "24", "\u00A7c10 / 10\u00A7f | \u00A7b17 / 17"), drawn().subList(5, 10));
	}

	@Test
	void aDamageWithoutADashIsBothBoundsAndTooFewResistancesModifyNothing() {
		ItemStack helper = helperWithSuit();
		use(helper);
		// With no colour, risk or production typed, the defaults Rl.0, Dc.1 and Pp.0 are stored. A
		// dashless "12" becomes all four bounds.
		type("Damage (min-max)", "12");
		press("Spawn modified abnormality");
		ticks(5);
		NewOneSinEntity sin = spawnedSin();
		assertTrue(data(sin.getItemBySlot(EquipmentSlot.FEET)).getString("AbnPersist").startsWith(".Rl.0.Dc.1.Dt.2.Wm.12.Wx.12.Dm.12.Dx.12.Pp.0."));
		// Seven values leave the suit's name as it was.
		type("Resistances", "0.5;0.8;1;1.5;1;1;1");
		press("Modify");
		ticks(1);
		assertEquals("Beak Suit", player().getMainHandItem().get(DataComponents.CONTAINER).getStackInSlot(0).getHoverName().getString());
	}

	@Test
	void theBeakGiftSetsTheTypedStatsUntilItsEffectEnds() {
		onServer(() -> vars().lcmcstat = ".R.18.W.17.B.16.P.15.Str.1.ed.");
		// Use stores the old string in nlctempstat and applies the four typed stats.
		use(new ItemStack(NlcmcModItems.BEAKI.get()));
		type("Fortitude", "10");
		type("Prudence", "11");
		type("Temperance", "12");
		type("Justice", "13");
		press("Use");
		assertEquals(".R.10.W.11.B.12.P.13.Str.1.ed.", vars().lcmcstat);
		assertEquals(".R.18.W.17.B.16.P.15.Str.1.ed.", vars().nlctempstat);
		ticks(1);
		assertEquals(List.of("10", "11", "12", "13"), drawn().subList(1, 5));
		// Key 256 is GLFW escape, which closes the screen.
		mc.screen.keyPressed(256, 0, 0);
		// Counting the tick before, the typed stats hold for 1199 ticks. The old string returns on
		// the 1200th tick and BEAKILOWER is gone.
		ticks(1198);
		assertEquals(".R.10.W.11.B.12.P.13.Str.1.ed.", vars().lcmcstat);
		ticks(1);
		assertEquals(".R.18.W.17.B.16.P.15.Str.1.ed.", vars().lcmcstat);
		assertFalse(player().hasEffect(NlcmcModMobEffects.BEAKILOWER));
		// One more tick brings the restored string to the client.
		ticks(1);
		assertEquals(vars().lcmcstat, mc.player.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat);
	}

	@Test
	void aBlankOrTooHighBoxOrASecondUseLeavesTheStatsAsTheyWere() {
		onServer(() -> vars().lcmcstat = ".R.18.W.17.B.16.P.15.Str.1.ed.");
		use(new ItemStack(NlcmcModItems.BEAKI.get()));
		type("Fortitude", "10");
		type("Prudence", "11");
		type("Justice", "13");
		// Use does nothing while Temperance is blank, and again when it holds 17.
		press("Use");
		type("Temperance", "17");
		press("Use");
		assertEquals(".R.18.W.17.B.16.P.15.Str.1.ed.", vars().lcmcstat);
		assertFalse(player().hasEffect(NlcmcModMobEffects.BEAKILOWER));
		// Key 259 is GLFW backspace, which cuts "17" to "1". The first Use then applies B.1, and
		// the second changes nothing.
		box("Temperance").keyPressed(259, 0, 0);
		press("Use");
		press("Use");
		assertEquals(".R.10.W.11.B.1.P.13.Str.1.ed.", vars().lcmcstat);
		assertEquals(".R.18.W.17.B.16.P.15.Str.1.ed.", vars().nlctempstat);
	}
}
