/*
 * Builds a cost line for display: the translated "nlc.cost" text followed by the slice of the
 * main-hand item's "AbnWork" custom-data string between ".Bic." and ".Mta.". Entities that are not
 * living read from an empty stack.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class BishowProcedure {
	/**
	 * Example: an "AbnWork" of ".Bio.1.Bic.3.Mta.x" has ".Bic." at 6 and ".Mta." at 12, so the
	 * slice runs from 11 to 12 and yields "3". If either marker is absent or they are out of
	 * order, substring throws.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String set = "";
		// Cost label followed by the part of the held item's "AbnWork" between ".Bic." and ".Mta."
		set = Component.translatable("nlc.cost").getString()
				+ (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
						.substring(
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
										.indexOf(".Bic.", 0) + 5,
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
										.indexOf(".Mta.", 0));
		return set;
	}
}
