/*
 * Returns the text between the ".W." and ".B." markers of an entity's lcmcstat string, the same
 * slice the melee handler uses as its LCsp cap, or an empty string for a null entity.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.world.entity.Entity;

public class WStatshowProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String txt = "";
		txt = ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).substring(((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).indexOf(".W.", 0) + 3,
				((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).indexOf(".B.", 0));
		return txt;
	}
}
