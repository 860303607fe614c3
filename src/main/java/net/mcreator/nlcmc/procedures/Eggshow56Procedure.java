/*
 * Reports whether the entity's feet slot item has custom data whose "AbnPersist" string contains
 * "10056". A non-living entity, an empty slot or a missing key all give an empty string and so
 * false.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class Eggshow56Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// This is a substring test, so a value such as "x100567" also matches.
		return (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist").contains("10056");
	}
}
