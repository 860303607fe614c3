/*
 * Refills LCsp and LChp to their caps, using the W and R numbers parsed from lcmcstat, and flags
 * the variables for sync once after both writes.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.world.entity.Entity;

public class HlphealProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			NlcmcModVariables.PlayerVariables _vars = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES));
			// LCsp takes the text between ".W." and ".B.", so ".W.8.B." gives 8. An unparseable
			// slice gives 0. A missing marker makes substring throw.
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
			// LChp takes the text between ".R." and ".W." under the same parsing rules.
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
}
