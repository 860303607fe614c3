package net.mcreator.nlcmc;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.nlcmc.client.gui.DevHelperScreen;
import net.mcreator.nlcmc.client.gui.EnexguiScreen;
import net.mcreator.nlcmc.client.gui.MinigameguiScreen;
import net.mcreator.nlcmc.init.NlcmcModEntities;
import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WorkTest extends GameTestBase {
	/**
	 * An abnormality's work state lives in the custom data of the item in its feet slot.
	 */
	private static CompoundTag feet(LivingEntity abnormality) {
		return data(abnormality.getItemBySlot(EquipmentSlot.FEET));
	}

	private void employee(String lcmcstat, double hp, double sp) {
		onServer(() -> {
			vars().lcmcstat = lcmcstat;
			vars().LChp = hp;
			vars().LCsp = sp;
		});
	}

	private void click(LivingEntity abnormality) {
		mc.gameMode.interact(mc.player, abnormality, InteractionHand.MAIN_HAND);
	}

	/** The first click opens Enexgui, where the colour's button marks the extractor and closes the screen. */
	private void chooseWork(LivingEntity abnormality, String colour) {
		hold(new ItemStack(NlcmcModItems.PPEEXTR.get()));
		click(abnormality);
		button(colour).onPress();
		// Runs the client tasks the button queued, so the screen has closed before the next click.
		mc.runAllTasks();
	}

	/** The slot of the minigame's lime candle on the client, -1 if none; never more than one. */
	private int candle() {
		// The minigame's track is the menu's first ten slots.
		int at = -1;
		for (int i = 0; i < 10; i++)
			if (mc.player.containerMenu.getSlot(i).getItem().is(Items.LIME_CANDLE)) {
				assertEquals(-1, at);
				at = i;
			}
		return at;
	}

	/** The boxes left of the employee's work (one roll each), set up as an operator would; the work effect runs out at the next tick, each later box a tick after. */
	private void box(Entity abnormality, String rolls) {
		onServer(() -> {
			vars().nlcwt = abnormality.getStringUUID();
			vars().nlcwr = rolls;
			// nlcwc 1 and a one-tick effect make the first box end on the next tick.
			vars().nlcwam = rolls.length();
			vars().nlcwc = 1;
			player().addEffect(new MobEffectInstance(NlcmcModMobEffects.NLC_WORK, 1));
		});
		ticks(1);
	}

	@Test
	void rightClickingAgainWorksTheChosenColourBoxByBoxThenTheStatRisesAndTheAbnormalityRests() {
		employee(".R.20.W.30.B.20.P.20.Str.1.ed.", 20, 30);
		LivingEntity sin = summon(NlcmcModEntities.NEW_ONE_SIN.get());
		chooseWork(sin, "White");
		assertNull(mc.screen);
		click(sin);
		assertInstanceOf(MinigameguiScreen.class, mc.screen);
		String rolls = vars().nlcwr;
		assertTrue(rolls.matches("[01]{10}"), rolls);
		assertEquals(10, vars().nlcwam);
		// White work is type 2, and the extractor is marked with state 1.
		assertEquals(2, vars().lastworktype);
		assertEquals(1, data(player().getMainHandItem()).getDouble("lcextrstate"));
		assertEquals(player().getStringUUID(), feet(sin).getString("nlclwp"));
		MobEffectInstance work = player().getEffect(NlcmcModMobEffects.NLC_WORK);
		int each = work.getDuration();
		// Each box lasts 57 ticks, so ten take 570. The abnormality's work runs 570 + 11 = 581
		// ticks, and the minigame effect runs as long.
		assertEquals(57, each);
		assertEquals(2, work.getAmplifier());
		assertEquals(581, sin.getEffect(NlcmcModMobEffects.NLC_WORK).getDuration());
		assertEquals(sin.getEffect(NlcmcModMobEffects.NLC_WORK).getDuration(), player().getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration());
		// A second click while working is refused, and the work goes on as it was
		int shown = overlay().size();
		click(sin);
		assertEquals(List.of("Someone is already working with this abnormality.", "You are already working."), overlay().subList(shown, overlay().size()));
		assertEquals(rolls, vars().nlcwr);
		assertEquals(each, player().getEffect(NlcmcModMobEffects.NLC_WORK).getDuration());
		double sp = 30;
		int pe = 0;
		Set<Integer> candles = new HashSet<>();
		for (int i = 0; i < 10; i++) {
			// Within a box the count holds at 10 - i. It drops by one only when the box ends.
			for (int t = 1; t < each; t++) {
				ticks(1);
				candles.add(candle());
				assertEquals(10 - i, vars().nlcwam);
			}
			ticks(1);
			// A 1 makes a PE box and leaves SP alone. A 0 costs 1 or 2 SP, One Sin's white damage
			// of 1-2. HP never moves.
			if (rolls.charAt(i) == '1') {
				pe++;
				assertEquals(sp, vars().LCsp);
				assertEquals("\u00A7aProduced " + pe + " PE boxes", overlay().get(overlay().size() - 1));
			} else {
				assertTrue(sp - vars().LCsp == 1 || sp - vars().LCsp == 2);
				sp = vars().LCsp;
				assertEquals("\u00A7c20 / 20\u00A7f | \u00A7b" + (int) sp + " / 30", overlay().get(overlay().size() - 1));
			}
			assertEquals(20, vars().LChp);
			assertEquals(pe, feet(sin).getDouble("nlcpe"));
			assertEquals(pe, feet(sin).getDouble("nlcpeprod"));
			assertEquals(9 - i, vars().nlcwam);
			assertEquals(rolls.substring(i + 1), vars().nlcwr);
		}
		// The candle sweeps slots 1-9 and hides while on slot 0, which holds the emerald block
		assertEquals(Set.of(-1, 1, 2, 3, 4, 5, 6, 7, 8, 9), candles);
		assertTrue(mc.player.containerMenu.getSlot(0).getItem().is(Items.EMERALD_BLOCK));
		assertEquals(List.of("Score: 0", "\u00A7aProduced " + pe + " PE boxes"), drawn());
		// The abnormality's work ends: it rests, and One Sin gives 4 SP (up to W) after 8 or more PE boxes
		ticks(11);
		assertTrue(sin.hasEffect(NlcmcModMobEffects.NLC_WORK_END));
		assertEquals(pe >= 8 ? Math.min(30, sp + 4) : sp, vars().LCsp);
		// The rest also clears the PE count and sets the last worker to "0".
		assertEquals(0, feet(sin).getDouble("nlcpeprod"));
		assertEquals("0", feet(sin).getString("nlclwp"));
		// The employee's work ends a box later: the screen closes and W rises by the grade (One Sin's risk 1 gives at least 1)
		ticks(each - 12);
		assertEquals(".R.20.W.30.B.20.P.20.Str.1.ed.", vars().lcmcstat);
		ticks(1);
		assertEquals(".R.20.W.31.B.20.P.20.Str.1.ed.", vars().lcmcstat);
		assertNull(mc.screen);
		assertEquals(0, vars().nlcwer);
		assertEquals(0, vars().lastworktype);
		assertEquals(vars().lcmcstat, mc.player.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat);
		// While it rests (200 ticks from tick 581, now 627) it refuses work, then takes work again
		click(sin);
		assertEquals("This abnormality is resting after work.", overlay().get(overlay().size() - 1));
		// The rest ends at 581 + 200 = 781, and at tick 780 it still holds.
		ticks(781 - 627 - 1);
		assertTrue(sin.hasEffect(NlcmcModMobEffects.NLC_WORK_END));
		ticks(1);
		click(sin);
		assertInstanceOf(EnexguiScreen.class, mc.screen);
	}

	@Test
	void aFailedBoxHurtsHpOrSpByTheAbnormalitysDamageColourAndRisk() {
		// HP lost (min, max), SP lost (min, max): red 1 (risk 1, damage 1) on HP, white 2 (risk 1, damage 1-2) on SP,
		// black 3 (risk 1, damage 1) x1.5 on both, pale 4 (risk 4 gives x1.5, damage 5-7) as R/100 x2 on HP
		Object[][] cases = {{NlcmcModEntities.PECATTULAO.get(), 1.0, 1.0, 0.0, 0.0}, {NlcmcModEntities.NEW_ONE_SIN.get(), 0.0, 0.0, 1.0, 2.0},
				{NlcmcModEntities.PECATTULAG.get(), 1.5, 1.5, 1.5, 1.5}, {NlcmcModEntities.JUDGEMENTBIRD.get(), 3.0, 4.2, 0.0, 0.0}};
		for (Object[] c : cases) {
			// HP, SP and stats are reset for each case, so every loss is measured from 20.
			employee(".R.20.W.20.B.20.P.20.Str.1.ed.", 20, 20);
			box(summon((EntityType<?>) c[0]), "0");
			double hpLost = 20 - vars().LChp, spLost = 20 - vars().LCsp;
			// The small margin absorbs floating-point error from the 1.5 and R/100 factors.
			assertTrue(hpLost >= (double) c[1] - 1e-9 && hpLost <= (double) c[2] + 1e-9, c[0] + " HP " + hpLost);
			assertTrue(spLost >= (double) c[3] && spLost <= (double) c[4], c[0] + " SP " + spLost);
			assertEquals(0, vars().nlcwam);
			ticks(1);
		}
		// A failure that empties SP ends the work at the next box's end, graded as it stands
		employee(".R.20.W.20.B.20.P.20.Str.1.ed.", 20, 1);
		onServer(() -> vars().lastworktype = 1);
		// The first box fails on black's 1.5 against SP 1, so nlcwam becomes -1 instead of 2.
		box(summon(NlcmcModEntities.PECATTULAG.get()), "011");
		assertEquals(-1, vars().nlcwam);
		assertEquals(".R.20.W.20.B.20.P.20.Str.1.ed.", vars().lcmcstat);
		ticks(1);
		// Work type 1 is red, so R rises by 1 with no PE boxes made.
		assertEquals(".R.21.W.20.B.20.P.20.Str.1.ed.", vars().lcmcstat);
		// A box whose abnormality is gone hurts nothing, and the work stops there
		employee(".R.20.W.20.B.20.P.20.Str.1.ed.", 20, 20);
		LivingEntity gone = summon(NlcmcModEntities.NEW_ONE_SIN.get());
		onServer(gone::discard);
		// One tick so the discarded entity is gone before the box runs.
		ticks(1);
		box(gone, "00");
		// The count stays at 2 because no box was used up.
		assertEquals(List.of(20.0, 20.0, 2.0), List.of(vars().LChp, vars().LCsp, vars().nlcwam));
		assertFalse(player().hasEffect(NlcmcModMobEffects.NLC_WORK));
	}

	@Test
	void theWorkedStatRisesByTheGradeGoodNormalOrBad() {
		// Judgement Bird, risk 4: Good from 13 PE boxes (+4), Normal from 7 (+3), otherwise Bad (+2); work 1 red R, 2 white W, 3 black B, 4 pale P
		LivingEntity bird = summon(NlcmcModEntities.JUDGEMENTBIRD.get());
		employee(".R.20.W.20.B.20.P.20.Str.1.ed.", 20, 20);
		// Each pair is a work type and the PE boxes made. A box with no rolls ends the work at
		// once and grades it.
		double[][] workAndBoxes = {{1, 13}, {2, 7}, {3, 6}, {4, 0}};
		for (double[] w : workAndBoxes) {
			onServer(() -> {
				vars().lastworktype = w[0];
				vars().nlcwer = w[1];
			});
			box(bird, "");
			assertEquals(0, vars().nlcwer);
			assertEquals(0, vars().lastworktype);
		}
		// Worked out: R 20 + 4, W 20 + 3, B 20 + 2, P 20 + 2.
		assertEquals(".R.24.W.23.B.22.P.22.Str.1.ed.", vars().lcmcstat);
	}

	@Test
	void theAbnormalitysRestStartsItsRecoveryResult() {
		employee(".R.20.W.20.B.20.P.20.Str.1.ed.", 20, 10);
		LivingEntity sin = summon(NlcmcModEntities.NEW_ONE_SIN.get());
		// One Sin: 10 PE boxes refresh everyone near by 4 SP, 8 only its last worker, fewer nobody
		Object[][] sinCases = {{10.0, "0", 14.0}, {8.0, "0", 14.0}, {8.0, player().getStringUUID(), 18.0}, {7.0, player().getStringUUID(), 18.0}};
		for (Object[] c : sinCases) {
			endWork(sin, (double) c[0], (String) c[1]);
			assertEquals((double) c[2], vars().LCsp);
			assertEquals(0, feet(sin).getDouble("nlcpeprod"));
			assertEquals("0", feet(sin).getString("nlclwp"));
		}
		// Child of the Galaxy gives its last worker a token, then each later work adds one to the pebbles' count, up to 5
		LivingEntity galaxy = summon(NlcmcModEntities.CHILDOFGALAXY.get());
		for (int i = 0; i < 6; i++) {
			endWork(galaxy, 0, player().getStringUUID());
			assertTrue(player().hasEffect(NlcmcModMobEffects.TRTOKEN));
			// The count goes from 1 to 5 and stays at 5 on the sixth work.
			assertEquals(Math.min(i + 1, 5), NlcmcModVariables.MapVariables.get(server.overworld()).nlccogcli);
			ticks(3);
		}
	}

	/** The abnormality's work effect runs out with the given PE boxes made and its last worker; its rest is then taken away. */
	private void endWork(LivingEntity abnormality, double made, String lastWorker) {
		onServer(() -> {
			CustomData.update(DataComponents.CUSTOM_DATA, abnormality.getItemBySlot(EquipmentSlot.FEET), tag -> {
				tag.putDouble("nlcpeprod", made);
				tag.putString("nlclwp", lastWorker);
			});
			abnormality.addEffect(new MobEffectInstance(NlcmcModMobEffects.NLC_WORK, 1));
		});
		ticks(1);
		// Every end of work starts a 200-tick rest. Removing it lets the next call work the same
		// abnormality.
		assertEquals(200, abnormality.getEffect(NlcmcModMobEffects.NLC_WORK_END).getDuration());
		onServer(() -> abnormality.removeEffect(NlcmcModMobEffects.NLC_WORK_END));
	}

	@Test
	void endingTheWorkFromTheDeveloperHelperFinishesItAtOnce() {
		employee(".R.20.W.20.B.20.P.20.Str.1.ed.", 20, 20);
		LivingEntity sin = summon(NlcmcModEntities.NEW_ONE_SIN.get());
		chooseWork(sin, "Red");
		click(sin);
		// Five ticks into the first box.
		ticks(5);
		use(new ItemStack(NlcmcModItems.DEVHELPER_ITEM.get()));
		assertInstanceOf(DevHelperScreen.class, mc.screen);
		button("End work").onPress();
		mc.runAllTasks();
		assertFalse(player().hasEffect(NlcmcModMobEffects.NLC_WORK));
		// R rises at once from 20 to 21, though only five ticks of one box have passed.
		assertEquals(".R.21.W.20.B.20.P.20.Str.1.ed.", vars().lcmcstat);
		assertNull(mc.screen);
		// A hundred ticks later no work has started again and R is unchanged.
		ticks(100);
		assertFalse(player().hasEffect(NlcmcModMobEffects.NLC_WORK));
		assertEquals(".R.21.W.20.B.20.P.20.Str.1.ed.", vars().lcmcstat);
	}
}
