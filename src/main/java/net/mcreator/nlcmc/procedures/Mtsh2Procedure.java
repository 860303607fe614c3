/*
 * Returns a cost line for the main-hand item: the translated "nlc.cost" text followed by the raw
 * text between the ".Mtc." and ".Mto." markers of the item's "AbnWork" custom-data string. A null
 * entity or a missing marker gives an empty string.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class Mtsh2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		if (!work.contains(".Mtc.") || !work.contains(".Mto."))
			return "";
		String Result = "";
		// The slice is not parsed, so "x.Mtc.5.Mto.y" appends "5". .Mtc. must come before .Mto.,
		// or substring throws.
		Result = Component.translatable("nlc.cost").getString()
				+ (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getString("AbnWork").substring(
								(((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
										.copyTag().getString("AbnWork").indexOf(".Mtc.", 0)) + 5,
								(((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork").indexOf(".Mto.", 0))));
		return Result;
	}
}
