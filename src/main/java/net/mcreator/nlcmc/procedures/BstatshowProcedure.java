package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.world.entity.Entity;

public class BstatshowProcedure {
	/**
	 * lcmcstat ".R.20.W.15.B.8.P.5.Str." yields "8"; the +3 skips ".B.".
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Value stored between ".B." and ".P." in the player's stat string
		return (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0) + 3,
				(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".P.", 0));
	}
}
