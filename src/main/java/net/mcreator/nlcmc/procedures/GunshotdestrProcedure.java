/*
 * Discards the given entity from its world, acting only on the server side and ignoring null.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.world.entity.Entity;

public class GunshotdestrProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Client worlds are skipped, so only the server removes the entity.
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
