/*
 * Builds a green-colored status line from the translated text of "workpeprod". It puts the
 * player's nlcwer value, rounded to a whole number, where the "/1/" marker stands; a null entity
 * gives "".
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ShowprodProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The translation must contain "/1/", because indexOf returns -1 otherwise and
		// substring(0, -1) throws. The "##" pattern prints no fraction digits, so an nlcwer of 7.6
		// shows as "8".
		return "§a" + Component.translatable("workpeprod").getString().substring(0, Component.translatable("workpeprod").getString().indexOf("/1/", 0)) + " "
				+ new DecimalFormat("##").format((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwer) + " "
				+ Component.translatable("workpeprod").getString().substring(Component.translatable("workpeprod").getString().indexOf("/1/", 0) + 3);
	}
}
