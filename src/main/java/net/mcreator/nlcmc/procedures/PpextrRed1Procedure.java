/*
 * Returns the stack's custom-data number "lcextrstate" when it is above zero, and 1 otherwise.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class PpextrRed1Procedure {
	public static double execute(ItemStack itemstack) {
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("lcextrstate") > 0) {
			return itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("lcextrstate");
		}
		// A missing key reads as 0.0, so stacks without that value also end up here.
		return 1;
	}
}
