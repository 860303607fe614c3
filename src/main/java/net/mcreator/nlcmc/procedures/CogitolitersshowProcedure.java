/*
 * Sums four numeric values from an item's custom data and shows the rounded total out of 1000.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class CogitolitersshowProcedure {
	public static String execute(ItemStack itemstack) {
		// The "##" pattern drops the fraction with half-even rounding, and a missing key reads as
		// 0, so red 120.6 and white 300 give "421 / 1000".
		return new DecimalFormat("##")
				.format((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcredcog") + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcwhitecog")
						+ itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcblackcog") + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcpalecog")))
				+ " / 1000";
	}
}
