package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class UniversalwepdescProcedure {
	public static String execute(ItemStack itemstack) {
		String set = "";
		String redo = "";
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("nlcpacked")) {
			set = Component.translatable("nlcpacked").getString() + "\n";
		} else {
			set = "";
		}
		redo = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("nlcdesc");
		while (redo.contains("|")) {
			set = set + Component.translatable(redo.substring(0, redo.indexOf("|", 0))).getString() + "\n";
			redo = redo.substring(redo.indexOf("|", 0) + 1);
		}
		set = set + Component.translatable(redo).getString();
		return set;
	}
}
