/*
 * Checks the player's stat string over a player's life: the rolls on first login, what survives a
 * relog, the penalty on death and the refill on respawn. The four stats are read as the numbers
 * between consecutive markers. A tick after each change, the client's copy must match.
 */
package net.mcreator.nlcmc;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PlayerStatsTest extends GameTestBase {
	private static double stat(String lcmcstat, String from, String to) {
		// Parses the text between from and to. For example, ".R.20.W.18." with ".R." and ".W."
		// gives 20.0. Both markers are found by their first occurrence.
		return Double.parseDouble(lcmcstat.substring(lcmcstat.indexOf(from) + from.length(), lcmcstat.indexOf(to)));
	}

	@Test
	void firstLoginRollsStatsAndTheClientGetsThem() {
		String stats = vars().lcmcstat;
		for (String[] part : new String[][] {{".R.", ".W."}, {".W.", ".B."}, {".B.", ".P."}, {".P.", ".Str."}}) {
			double value = stat(stats, part[0], part[1]);
			// Each rolled stat must lie between 13 and 20, and Str must be 1. HP starts equal to R
			// and SP equal to W.
			assertTrue(value >= 13 && value <= 20, stats);
		}
		assertEquals("1", stats.substring(stats.indexOf(".Str.") + 5, stats.indexOf(".ed.")));
		assertEquals(stat(stats, ".R.", ".W."), vars().LChp);
		assertEquals(stat(stats, ".W.", ".B."), vars().LCsp);
		ticks(1);
		assertEquals(stats, mc.player.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat);
	}

	@Test
	void aSecondLoginKeepsTheStats() {
		String stats = vars().lcmcstat;
		onServer(() -> vars().LChp = 5);
		// Disconnecting and logging back in keeps both the stat string and LChp 5.
		mc.disconnect();
		mc.login(Main.PLAYER);
		assertEquals(stats, vars().lcmcstat);
		assertEquals(5, vars().LChp);
	}

	@Test
	void deathLowersTheStatsAndRespawnRefillsHpAndSp() {
		onServer(() -> {
			vars().lcmcstat = ".R.20.W.20.B.20.P.20.Str.1.ed.";
			vars().LChp = 3;
			vars().nlcegtg = "kept";
			player().kill();
		});
		assertTrue(player().isDeadOrDying());
		mc.player.respawn();
		String stats = vars().lcmcstat;
		double total = stat(stats, ".R.", ".W.") + stat(stats, ".W.", ".B.") + stat(stats, ".B.", ".P.") + stat(stats, ".P.", ".Str.");
		// A total of 80 must drop by between 4 and 16, that is, to 64 through 76. nlcegtg survives
		// the death.
		assertTrue(total >= 80 - 16 && total <= 80 - 4, stats);
		assertEquals(stat(stats, ".R.", ".W."), vars().LChp);
		assertEquals(stat(stats, ".W.", ".B."), vars().LCsp);
		assertEquals("kept", vars().nlcegtg);
		ticks(1);
		assertEquals(stats, mc.player.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat);
	}

	@Test
	void theDeathPenaltyNeverTakesAStatUnder13() {
		onServer(() -> {
			vars().lcmcstat = ".R.13.W.13.B.14.P.13.Str.1.ed.";
			player().kill();
		});
		mc.player.respawn();
		// From 13, 13, 14 and 13, only B falls, to 13. The others stay at 13.
		assertEquals(".R.13.W.13.B.13.P.13.Str.1.ed.", vars().lcmcstat);
	}
}
