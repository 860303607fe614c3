/*
 * Builds a status line for an entity: current HP in red against a maximum cut from the lcmcstat
 * text, then current SP in cyan against a second maximum from that text.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.world.entity.Entity;

public class HpspshowProcedure {
	public static String execute(Entity entity) {
		// A null entity gets an empty string.
		if (entity == null)
			return "";
		// The "##.#" pattern keeps at most one decimal, so 12.34 shows as 12.3 and 5.0 as 5. The
		// HP maximum is the text between ".R." and ".W.", and the SP maximum is the text between
		// ".W." and ".B.". These markers must appear in that order, or substring throws.
		return "\u00a7c" + new DecimalFormat("##.#")
				.format(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp) + " / "
				+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
						(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3,
						entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0))
				+ "\u00a7f | \u00a7b"
				+ new DecimalFormat("##.#")
						.format(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp)
				+ " / " + (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
						(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
						entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".B.", 0));
	}
}
