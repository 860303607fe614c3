/*
 * Sets the player's nlcwam to zero and flags it for sync. It then removes the NLC_WORK effect, but
 * only when the entity is a LivingEntity.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HlpewProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double s = 0;
		{
			NlcmcModVariables.PlayerVariables _vars = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES));
			_vars.nlcwam = s;
			_vars.markSyncDirty();
		}
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(NlcmcModMobEffects.NLC_WORK);
	}
}
