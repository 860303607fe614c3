/*
 * Marks a punishing-bird entity as attacking for a short window by setting its synced atk flag to
 * true at once, then queues server work that sets it back to false after a delay of 8.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.entity.PunishingBird1Entity;
import net.mcreator.nlcmc.entity.PunishingBird2Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PbatkProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		// A null source does nothing, so no flag is set and no timer is queued.
		if (sourceentity == null)
			return;
		if (sourceentity instanceof PunishingBird1Entity) {
			if (sourceentity instanceof PunishingBird1Entity _datEntSetB)
				_datEntSetB.getEntityData().set(PunishingBird1Entity.DATA_atk, true);
			// The queued lambda checks the type of the captured entity again before it clears the
			// flag set above.
			NlcmcMod.queueServerWork(8, () -> {
				if (sourceentity instanceof PunishingBird1Entity _datEntSetB)
					_datEntSetB.getEntityData().set(PunishingBird1Entity.DATA_atk, false);
			});
		}
		if (sourceentity instanceof PunishingBird2Entity) {
			if (sourceentity instanceof PunishingBird2Entity _datEntSetB)
				_datEntSetB.getEntityData().set(PunishingBird2Entity.DATA_atk, true);
			NlcmcMod.queueServerWork(8, () -> {
				if (sourceentity instanceof PunishingBird2Entity _datEntSetB)
					_datEntSetB.getEntityData().set(PunishingBird2Entity.DATA_atk, false);
			});
		}
	}
}
