/*
 * Builds a two-line tooltip from one translated string by turning its first '|' into a line break.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.network.chat.Component;

public class Showlab1Procedure {
	public static String execute() {
		// Example: "A|B|C" becomes "A" and "B|C" on separate lines, because only the first bar is
		// split on.
		return Component.translatable("gui.nlcmc.labgui.tooltip_place_here_syrgine_select_amoun").getString()
				.substring(0, Component.translatable("gui.nlcmc.labgui.tooltip_place_here_syrgine_select_amoun").getString().indexOf("|", 0)) + "\n"
				+ Component.translatable("gui.nlcmc.labgui.tooltip_place_here_syrgine_select_amoun").getString()
						.substring(Component.translatable("gui.nlcmc.labgui.tooltip_place_here_syrgine_select_amoun").getString().indexOf("|", 0) + 1);
	}
}
