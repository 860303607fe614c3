/*
 * Returns a translated tooltip split into two lines at its first '|' character.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.network.chat.Component;

public class Showlab2Procedure {
	public static String execute() {
		// The same translation is looked up four times; for "X|Y" the text before the bar, a
		// newline and the text after it give "X\nY".
		return Component.translatable("gui.nlcmc.enexgui.tooltip_to_claim_enkephalin_place_bucke").getString()
				.substring(0, Component.translatable("gui.nlcmc.enexgui.tooltip_to_claim_enkephalin_place_bucke").getString().indexOf("|", 0)) + "\n"
				+ Component.translatable("gui.nlcmc.enexgui.tooltip_to_claim_enkephalin_place_bucke").getString()
						.substring(Component.translatable("gui.nlcmc.enexgui.tooltip_to_claim_enkephalin_place_bucke").getString().indexOf("|", 0) + 1);
	}
}
