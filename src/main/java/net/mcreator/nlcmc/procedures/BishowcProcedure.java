/*
 * Tells whether the value between ".Bio." and ".Bic." in the main-hand item's "AbnWork"
 * custom-data string is exactly "1". A null entity, a missing marker or any other value gives
 * false.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class BishowcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// Both markers are checked first because a missing one makes indexOf return -1, and the
		// substring below would then throw. ".Bio." must still come before ".Bic.". For example,
		// ".Bio.1.Bic." slices indices 5 to 6 and gives "1".
		if (!work.contains(".Bio.") || !work.contains(".Bic."))
			return false;
		// True when the held item's "AbnWork" has "1" between ".Bio." and ".Bic."
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
				.substring(
						(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
								.indexOf(".Bio.", 0) + 5,
						(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
								.indexOf(".Bic.", 0))
				.equals("1"))
			return true;
		// Reached for any slice other than "1", such as "0" or " 1", because equals compares
		// exactly and does no trimming.
		return false;
	}
}
