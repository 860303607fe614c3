/*
 * Sends the player a one-line chat message with their stats. The message is built from the LChp
 * and LCsp values and from the marker-delimited "lcmcstat" string. Health and sanity print as
 * current / maximum, with the maxima taken from the slices between ".R." and ".W." and between
 * ".W." and ".B.". Then come the four slices for ".R.", ".W.", ".B." and ".P." (the last ending at
 * ".Str."), each with a section-sign color code in front.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CheckstatsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Runs only on the server side, and false sends the text to chat rather than the action
		// bar. DecimalFormat "##.#" keeps at most one decimal, so 12.34 prints as "12.3" and 7.0
		// as "7". lcmcstat must hold all five markers in this order, or substring throws.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7c" + new DecimalFormat("##.#").format((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LChp) + " / "
					+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat
							.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0))
					+ "\u00A7f | \u00A7b" + new DecimalFormat("##.#").format((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp) + " / "
					+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat
							.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0))
					+ " \u00A7c"
					+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat
							.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0))
					+ " \u00A77"
					+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat
							.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0))
					+ " \u00A75"
					+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat
							.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0) + 3, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".P.", 0))
					+ " \u00A73"
					+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat
							.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".P.", 0) + 3, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".Str.", 0))),
					(false));
	}
}
