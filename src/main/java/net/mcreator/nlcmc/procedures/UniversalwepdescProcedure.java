/*
 * Builds an item's description text. A translated nlcpacked line comes first when the item is
 * packed, then each '|'-separated key of its nlcdesc string is translated onto its own line.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class UniversalwepdescProcedure {
	public static String execute(ItemStack itemstack) {
		String desc = "";
		String rest = "";
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("nlcpacked")) {
			desc = Component.translatable("nlcpacked").getString() + "\n";
		} else {
			desc = "";
		}
		rest = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nlcdesc");
		// E.g. nlcdesc "a|b" appends translate(a) and a newline; the step after the loop adds
		// translate(b) with no trailing newline.
		while (rest.contains("|")) {
			desc = desc + Component.translatable(rest.substring(0, rest.indexOf("|", 0))).getString() + "\n";
			rest = rest.substring(rest.indexOf("|", 0) + 1);
		}
		desc = desc + Component.translatable(rest).getString();
		return desc;
	}
}
