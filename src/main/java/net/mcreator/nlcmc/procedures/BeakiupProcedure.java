/*
 * Copies the entity's nlctempstat value into lcmcstat and flags that data for syncing.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.world.entity.Entity;

public class BeakiupProcedure {
	public static void execute(Entity entity) {
		// A null entity leaves everything unchanged.
		if (entity == null)
			return;
		{
			NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
			// Both reads fetch the same attachment, so the copy stays within one object.
			_vars.lcmcstat = entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlctempstat;
			_vars.markSyncDirty();
		}
	}
}
