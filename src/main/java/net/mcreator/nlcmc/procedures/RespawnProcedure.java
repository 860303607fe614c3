/*
 * On every player respawn except the one after leaving the End, removes a random 5 to 20 percent
 * of the combined R, W, B and P stats, then raises any stat below 13 back to 13. The four values
 * are parsed from the lcmcstat text and written back into it, with the Str part reset to 1. LChp
 * and LCsp are then refilled from the new R and W. The public overload runs the same steps without
 * an event.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class RespawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// isEndConquered is true for the respawn after leaving the End through its exit portal,
		// and that respawn leaves the stats untouched.
		if (!event.isEndConquered())
			execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double R = 0;
		double W = 0;
		double B = 0;
		double P = 0;
		double loss = 0;
		double all = 0;
		double check = 0;
		// Each stat is the text between its own marker and the next one, in the order ".R.",
		// ".W.", ".B.", ".P.", ".Str."; text that does not parse counts as 0.
		R = (new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".R.", 0) + ".R.".length(),
				(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0)))));
		W = (new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0) + ".W.".length(),
				(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0)))));
		B = (new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0) + ".B.".length(),
				(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0)))));
		P = (new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0) + ".P.".length(),
				(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".Str.", 0)))));
		// The roll includes both ends, so the percentage is 5 to 20; e.g. stats 20, 20, 15 and 15
		// total 70, and a roll of 10 gives a loss of 7.0.
		loss = Mth.nextInt(RandomSource.create(), 5, 20);
		all = R + W + B + P;
		loss = (all / 100) * loss;
		// Take the lost points one at a time from whichever stat is currently highest
		{
			// DecimalFormat("##") rounds to a whole number with half-even rounding, so 2.75
			// becomes 3 and 2.5 becomes 2.
			int _FOR_END = (int) (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##").format(loss)));
			for (int _FOR_CNT = 0; _FOR_CNT < _FOR_END; _FOR_CNT++) {
				check = R;
				// all is reused here as the index of the highest stat, 1 to 4. Strict comparisons
				// send ties to the earlier stat, so 20, 20, 15, 15 losing 7 alternates between R
				// and W and ends at 16, 17, 15, 15.
				all = 1;
				if (check < W) {
					check = W;
					all = 2;
				}
				if (check < B) {
					check = B;
					all = 3;
				}
				if (check < P) {
					check = P;
					all = 4;
				}
				if (all == 2) {
					W += -1;
				} else if (all == 3) {
					B += -1;
				} else if (all == 4) {
					P += -1;
				} else {
					R += -1;
				}
			}
		}
		// The floor is applied after the loop, so a stat pushed below 13 is raised back, and the
		// actual total loss can be smaller than the rolled amount.
		if (R < 13) {
			R = 13;
		}
		if (W < 13) {
			W = 13;
		}
		if (B < 13) {
			B = 13;
		}
		if (P < 13) {
			P = 13;
		}
		{
			// Rebuilds the whole string, so everything after the P value is replaced by a Str of 1
			// and a trailing ".ed." marker; the example becomes ".R.16.W.17.B.15.P.15.Str.1.ed.".
			String _setval = ".R." + new DecimalFormat("##").format(R) + ".W." + new DecimalFormat("##").format(W) + ".B." + new DecimalFormat("##").format(B) + ".P.".concat(""
					+ new DecimalFormat("##").format(P) + ".Str.1.ed.");
			entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat = _setval;
			entity.getData(NlcmcModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
		{
			// LChp and LCsp are read back from the new string, so they equal the floored R and W,
			// 16 and 17 in the example.
			double _setval = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".R.", 0) + ".R.".length(),
					(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0)))));
			entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp = _setval;
			entity.getData(NlcmcModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
		{
			double _setval = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0) + ".W.".length(),
					(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0)))));
			entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp = _setval;
			entity.getData(NlcmcModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
