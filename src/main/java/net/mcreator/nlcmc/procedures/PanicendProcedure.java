/*
 * Gives a player one experience point and, when the entity's LCsp player variable is zero or
 * below, first resets its LChp variable to zero.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PanicendProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both branches award the same experience point, so LCsp only decides whether LChp is
		// cleared.
		if (entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp > 0) {
			if (entity instanceof Player _player)
				_player.giveExperiencePoints(1);
		} else {
			{
				var _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
				_vars.LChp = 0;
				// Flags the changed attachment so LChp is synchronised.
				_vars.markSyncDirty();
			}
			if (entity instanceof Player _player)
				_player.giveExperiencePoints(1);
		}
	}
}
