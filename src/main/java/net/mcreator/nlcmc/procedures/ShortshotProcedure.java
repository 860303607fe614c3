/*
 * Schedules the given entity to be discarded seven ticks after the call, on the server side only;
 * a null entity does nothing.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.NlcmcMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ShortshotProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		NlcmcMod.queueServerWork(7, () -> {
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
		});
	}
}
