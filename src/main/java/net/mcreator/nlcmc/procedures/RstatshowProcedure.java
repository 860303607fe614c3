/*
 * Returns a player's R stat as the raw, unparsed text between ".R." and ".W." in lcmcstat, such as
 * "16"; a null entity gives an empty string.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.world.entity.Entity;

public class RstatshowProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".R.", 0) + ".R.".length(),
				(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0));
	}
}
