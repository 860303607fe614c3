/*
 * Gives the mod's effects to the player on the server, steps client ticks and reads the player
 * variables back. Panic is checked for its 60-tick rhythm, the size of its HP hit and what its
 * ending leaves behind. The token is checked for its 100-tick healing and its caps at R and W.
 * Each test first writes the variables it depends on, because the hit sizes and caps are derived
 * from the stat string.
 */
package net.mcreator.nlcmc;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EffectsTest extends GameTestBase {
	private void give(Holder<MobEffect> effect, int duration) {
		onServer(() -> player().addEffect(new MobEffectInstance(effect, duration)));
	}

	/** What panic does with nlcmaxstat 2: Slowness, or a hit on HP. */
	private boolean panicActed(double hpBefore) {
		// Either outcome counts as panic acting, since it may slow the player or cut LChp.
		return player().hasEffect(MobEffects.MOVEMENT_SLOWDOWN) || vars().LChp < hpBefore;
	}

	@Test
	void panicActsEvery60TicksAndItsEndSettlesHp() {
		onServer(() -> {
			vars().lcmcstat = ".R.40.W.20.B.20.P.20.Str.1.ed.";
			vars().LChp = 40;
			vars().LCsp = 0;
			vars().nlcmaxstat = 2;
		});
		give(NlcmcModMobEffects.PANICEF, 120);
		// Panic acts on its first tick and then again every 60 ticks.
		ticks(1);
		assertTrue(panicActed(40));
		double hp = vars().LChp;
		// After 59 more ticks, 60 ticks of the effect have run, which is still one short of the
		// next action.
		ticks(59);
		assertFalse(panicActed(hp));
		ticks(1);
		assertTrue(panicActed(hp));
		ticks(58);
		assertTrue(player().hasEffect(NlcmcModMobEffects.PANICEF));
		// 1 + 59 + 1 + 58 + 1 = 120 ticks, the full duration, so the effect is gone only after
		// this last tick.
		ticks(1);
		assertFalse(player().hasEffect(NlcmcModMobEffects.PANICEF));
		// When panic runs out, LChp is set to 0 and total experience reads 1.
		assertEquals(0, vars().LChp);
		assertEquals(1, player().totalExperience);
	}

	@Test
	void aPanicHitTakesFromATwentiethToATenthOfR() {
		onServer(() -> {
			vars().lcmcstat = ".R.40.W.20.B.20.P.20.Str.1.ed.";
			vars().nlcmaxstat = 2;
		});
		Set<Double> hits = new HashSet<>();
		// The hit size is random, so the loop retries up to 400 times until three distinct sizes
		// are seen. LChp is reset to 40 before each round.
		for (int i = 0; i < 400 && hits.size() < 3; i++) {
			onServer(() -> vars().LChp = 40);
			give(NlcmcModMobEffects.PANICEF, 60);
			ticks(1);
			// Removing the effect right after its first tick keeps each round to at most one hit.
			onServer(() -> player().removeEffect(NlcmcModMobEffects.PANICEF));
			if (vars().LChp < 40) {
				hits.add(40 - vars().LChp);
				// The newest overlay line shows current HP over R, here 40.
				assertTrue(overlay().get(overlay().size() - 1).startsWith("\u00A7c" + (int) vars().LChp + " / 40\u00A7f | \u00A7b"));
			}
		}
		// With R at 40 the hits are 2, 3 or 4, i.e. from 40/20 to 40/10.
		assertEquals(Set.of(2.0, 3.0, 4.0), hits);
	}

	@Test
	void anEffectTakenAwayEndsAsIfItRanOut() {
		onServer(() -> {
			vars().LChp = 12;
			vars().LCsp = 3;
			vars().lcmcstat = ".R.13.W.13.B.13.P.13.Str.1.ed.";
			vars().nlctempstat = ".R.18.W.17.B.16.P.15.Str.1.ed.";
		});
		give(NlcmcModMobEffects.PANICEF, 1000);
		give(NlcmcModMobEffects.BEAKILOWER, 1000);
		// Removal has to run the same end handling as expiry. LChp stays at 12 here, experience
		// reads 1, and lcmcstat ends up holding what nlctempstat held.
		onServer(() -> player().removeAllEffects());
		assertEquals(12, vars().LChp);
		assertEquals(1, player().totalExperience);
		assertEquals(".R.18.W.17.B.16.P.15.Str.1.ed.", vars().lcmcstat);
	}

	@Test
	void theTokenHealsEvery100Ticks() {
		onServer(() -> {
			// nlccogcli lives in the world-wide map variables, not in the player's.
			NlcmcModVariables.MapVariables.get(player().level()).nlccogcli = 2;
			vars().lcmcstat = ".R.20.W.20.B.20.P.20.Str.1.ed.";
			vars().LChp = 10;
			vars().LCsp = 10;
			player().setHealth(10);
		});
		give(NlcmcModMobEffects.TRTOKEN, 200);
		ticks(1);
		// The first heal comes on the very first tick and adds 1 each to LChp, LCsp and health.
		assertEquals(11, vars().LChp);
		assertEquals(11, vars().LCsp);
		assertEquals(11, player().getHealth());
		ticks(99);
		assertEquals(11, vars().LChp);
		ticks(1);
		// The second heal comes on tick 101, 100 ticks after the first.
		assertEquals(12, vars().LChp);
		assertEquals(12, vars().LCsp);
		assertEquals(12, player().getHealth());
	}

	@Test
	void theTokenNeverHealsHpPastROrSpPastW() {
		onServer(() -> {
			NlcmcModVariables.MapVariables.get(player().level()).nlccogcli = 5;
			vars().lcmcstat = ".R.15.W.18.B.20.P.20.Str.1.ed.";
			vars().LChp = 14;
			vars().LCsp = 17;
		});
		give(NlcmcModMobEffects.TRTOKEN, 100);
		ticks(1);
		// With nlccogcli at 5, a heal would take 14 past R 15 and 17 past W 18, so both stop at
		// their cap.
		assertEquals(15, vars().LChp);
		assertEquals(18, vars().LCsp);
	}
}
