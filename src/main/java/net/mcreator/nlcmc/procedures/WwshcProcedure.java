/*
 * Reports whether the "AbnWork" string in the main-hand item's custom data holds exactly "1"
 * between its ".Wwo." and ".Wbo." markers. It returns false for a null entity, a missing key or
 * either marker absent.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class WwshcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// Both markers must exist before slicing. If ".Wbo." comes before ".Wwo.", substring
		// throws instead of returning false.
		if (!work.contains(".Wwo.") || !work.contains(".Wbo."))
			return false;
		// For ".Wwo.1.Wbo." the slice is "1" and the result is true. ".Wwo.10.Wbo." or ".Wwo.
		// 1.Wbo." compare unequal and give false.
		if ((((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork"))
				.substring(
						((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")
								.indexOf(".Wwo.", 0)
								+ 5,
						((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")
								.indexOf(".Wbo.", 0))
				.equals("1")) {
			return true;
		}
		return false;
	}
}
