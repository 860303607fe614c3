/*
 * Rewrites the player's lcmcstat string from four numbers and then caps current LChp and LCsp at
 * the new R and W values. Each of R, W, B and P comes from the open menu's matching text field
 * when that field parses to a number above zero, and otherwise from the number already stored in
 * lcmcstat. Every slice of lcmcstat is bounded by indexOf on the markers ".R.", ".W.", ".B.",
 * ".P." and ".Str.", so the stored string needs all five. If one is absent, indexOf gives -1 and
 * substring throws. Each write to the variables is followed by markSyncDirty.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HlpajProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		double w = 0;
		double b = 0;
		double p = 0;
		String tempstr = "";
		// Values typed into the menu win; otherwise the stored value from lcmcstat (".R.x.W.x.B.x.P.x.Str...") is kept
		if (new Object() {
			// Parses the trimmed text and turns any exception into 0, so an empty or non-numeric
			// field reads as 0 and fails the > 0 test. For example, " 12 " gives 12.0 and "abc"
			// gives 0.
			public double convert(String string) {
				try {
					return Double.parseDouble(string.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}
				.convert((entity instanceof Player _plr
						&& _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu
								? _menu.getMenuState(0, "Redstat", "")
								: "")) > 0) {
			// The menu field is parsed a second time rather than reusing the value tested above;
			// both reads parse the same text.
			r = new Object() {
				public double convert(String string) {
					try {
						return Double.parseDouble(string.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}
					.convert((entity instanceof Player _plr
							&& _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "Redstat", "")
									: ""));
		} else {
			// The start index is indexOf(".R.") + 3, which skips the three-character marker, and
			// the end index is the start of ".W.". For ".R.5.W.3.B.2.P.1.Str.x", the slice runs
			// from index 3 to index 4, gives "5" and yields r = 5.0.
			r = new Object() {
				public double convert(String string) {
					try {
						return Double.parseDouble(string.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
					(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3,
					entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0)));
		}
		// W follows the same rule, using the "whitestat" field or else the text between ".W." and
		// ".B.".
		if (new Object() {
			public double convert(String string) {
				try {
					return Double.parseDouble(string.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}
				.convert((entity instanceof Player _plr
						&& _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu3
								? _menu3.getMenuState(0, "whitestat", "")
								: "")) > 0) {
			w = new Object() {
				public double convert(String string) {
					try {
						return Double.parseDouble(string.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}
					.convert((entity instanceof Player _plr
							&& _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu4
									? _menu4.getMenuState(0, "whitestat", "")
									: ""));
		} else {
			w = new Object() {
				public double convert(String string) {
					try {
						return Double.parseDouble(string.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
					(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
					entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".B.", 0)));
		}
		// B follows the same rule, using the "blackstat" field or else the text between ".B." and
		// ".P.".
		if (new Object() {
			public double convert(String string) {
				try {
					return Double.parseDouble(string.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}
				.convert((entity instanceof Player _plr
						&& _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu5
								? _menu5.getMenuState(0, "blackstat", "")
								: "")) > 0) {
			b = new Object() {
				public double convert(String string) {
					try {
						return Double.parseDouble(string.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}
					.convert((entity instanceof Player _plr
							&& _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu6
									? _menu6.getMenuState(0, "blackstat", "")
									: ""));
		} else {
			b = new Object() {
				public double convert(String string) {
					try {
						return Double.parseDouble(string.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
					(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0) + 3,
					entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".P.", 0)));
		}
		// P follows the same rule, using the "palestat" field or else the text between ".P." and
		// ".Str.".
		if (new Object() {
			public double convert(String string) {
				try {
					return Double.parseDouble(string.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}
				.convert((entity instanceof Player _plr
						&& _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu7
								? _menu7.getMenuState(0, "palestat", "")
								: "")) > 0) {
			p = new Object() {
				public double convert(String string) {
					try {
						return Double.parseDouble(string.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}
					.convert((entity instanceof Player _plr
							&& _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu8
									? _menu8.getMenuState(0, "palestat", "")
									: ""));
		} else {
			p = new Object() {
				public double convert(String string) {
					try {
						return Double.parseDouble(string.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
					(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".P.", 0) + 3,
					entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".Str.", 0)));
		}
		// DecimalFormat("##") keeps no fraction digits and rounds half-even, so 12.7 becomes "13"
		// and 2.5 becomes "2". Everything from ".Str." to the end of the old string is appended
		// unchanged.
		tempstr = ".R." + new DecimalFormat("##").format(r) + ".W." + new DecimalFormat("##").format(w) + ".B."
				+ new DecimalFormat("##").format(b) + ".P." + new DecimalFormat("##").format(p)
				+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
						(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".Str.", 0),
						entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.length());
		{
			// The new string must be written before the caps below, because they re-read R and W
			// from lcmcstat.
			NlcmcModVariables.PlayerVariables _vars = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES));
			_vars.lcmcstat = tempstr;
			_vars.markSyncDirty();
		}
		// Clamp current HP to the R stat and SP to the W stat
		if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LChp > new Object() {
			public double convert(String string) {
				try {
					return Double.parseDouble(string.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}
				.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
						(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3,
						entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0)))) {
			{
				// The cap is the R value parsed from the string just written, so it is the rounded
				// value. For example, with r = 12.7 stored as "13", an LChp of 20 drops to 13. A
				// value at or below the cap is left alone.
				NlcmcModVariables.PlayerVariables _vars = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES));
				_vars.LChp = new Object() {
					public double convert(String string) {
						try {
							return Double.parseDouble(string.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
						(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3,
						entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0)));
				_vars.markSyncDirty();
			}
		}
		// LCsp is capped the same way, against W taken from between ".W." and ".B.". The cap only
		// lowers the value.
		if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp > new Object() {
			public double convert(String string) {
				try {
					return Double.parseDouble(string.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}
				.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
						(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
						entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".B.", 0)))) {
			{
				NlcmcModVariables.PlayerVariables _vars = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES));
				_vars.LCsp = new Object() {
					public double convert(String string) {
						try {
							return Double.parseDouble(string.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
						(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
						entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".B.", 0)));
				_vars.markSyncDirty();
			}
		}
	}
}
