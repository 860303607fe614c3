/*
 * Reads the world's shared nlccogcli map variable and turns it into a number: 0 gives 1, values 2
 * through 5 are returned unchanged, and every other value gives 0.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.world.level.LevelAccessor;

public class OurgalaxyipropProcedure {
	public static double execute(LevelAccessor world) {
		if (NlcmcModVariables.MapVariables.get(world).nlccogcli == 0) {
			return 1;
		} else if (NlcmcModVariables.MapVariables.get(world).nlccogcli == 2) {
			return 2;
		} else if (NlcmcModVariables.MapVariables.get(world).nlccogcli == 3) {
			return 3;
		} else if (NlcmcModVariables.MapVariables.get(world).nlccogcli == 4) {
			return 4;
		} else if (NlcmcModVariables.MapVariables.get(world).nlccogcli == 5) {
			return 5;
		}
		// Reached for 1, for fractional values and for anything outside 0 to 5, such as 7.
		return 0;
	}
}
