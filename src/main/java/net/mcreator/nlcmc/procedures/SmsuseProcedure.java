/*
 * Performs a one-time world change: the first call sets the world-saved changed flag to 1 and
 * broadcasts two blue system messages to every player, the second twenty ticks later.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class SmsuseProcedure {
	public static void execute(LevelAccessor world) {
		// Any stored value of 1 or more skips the whole block, so later calls do nothing.
		if (NlcmcModVariables.MapVariables.get(world).changed < 1) {
			NlcmcModVariables.MapVariables.get(world).changed = 1;
			// Flags the saved world variables for sync after the change.
			NlcmcModVariables.MapVariables.get(world).markSyncDirty();
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList()
						.broadcastSystemMessage(
								Component.literal(Component.translatable("nlcwowrldchanging1.1").getString()).withColor(0x6699FF), false);
			NlcmcMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList()
							.broadcastSystemMessage(
									Component.literal(Component.translatable("nlcwowrldchanging1.2").getString()).withColor(0x6699FF), false);
			});
		}
	}
}
