/*
 * Builds a label from the translated "Nlcbutfastprod" text followed by the raw nlcpe cost found
 * between ".Ewc." and ".Esc." in the held item's "AbnWork". The span is not parsed, so "12.5"
 * appears exactly as stored; a null entity or a missing marker gives an empty string.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class Ewsh1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// Only the two cost markers are needed here; the unlock-cost markers are not checked.
		if (!work.contains(".Ewc.") || !work.contains(".Esc."))
			return "";
		String set = "";
		set = Component.translatable("Nlcbutfastprod").getString()
				+ (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getString("AbnWork")
						.substring(((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").indexOf(".Ewc.", 0)) + 5,
								(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").indexOf(".Esc.", 0));
		return set;
	}
}
