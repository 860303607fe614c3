/*
 * Builds a display string from a translated label followed by the entity's stored mgscor, shown as
 * a whole number.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class MgscoreshowProcedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty string.
		if (entity == null)
			return "";
		// The "##" pattern prints no decimals, so 7.6 shows as 8.
		return Component.translatable("nlcmgscor").getString()
				+ new DecimalFormat("##").format((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).mgscor);
	}
}
