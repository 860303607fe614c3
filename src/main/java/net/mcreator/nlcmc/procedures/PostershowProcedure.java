/*
 * Maps the item stack's custom-data string "abnnum" to a number: five specific values give 1 to 5,
 * and any other value, including a missing tag or key, gives 0.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class PostershowProcedure {
	public static double execute(ItemStack itemstack) {
		// A stack without custom data uses an empty tag, so the key reads as an empty string and
		// matches nothing.
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("abnnum").equals("10003"))
			return 1;
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("abnnum").equals("10056"))
			return 2;
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("abnnum").equals("10055"))
			return 3;
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("abnnum").equals("10062"))
			return 4;
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("abnnum").equals("10020"))
			return 5;
		return 0;
	}
}
