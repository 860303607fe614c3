/*
 * Returns 1 when the stack's custom data has "nlcpacked" set to true and 0 otherwise, including
 * when the key is missing.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class WeppackvisProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("nlcpacked")) {
			return 1;
		}
		return 0;
	}
}
