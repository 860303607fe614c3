/*
 * Builds a label from the "Nlcbutfastprod" translation followed by the point cost text taken from
 * between ".Esc." and ".Egc." in the held item's "AbnWork" tag. It returns an empty string for a
 * null entity or when either marker is missing.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class Essh1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		if (!work.contains(".Esc.") || !work.contains(".Egc."))
			return "";
		String set = "";
		// The cost is appended as raw text without parsing, so "x.Esc. 10.Egc." adds " 10" with
		// its leading space.
		set = Component.translatable("Nlcbutfastprod").getString()
				+ (((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork"))
								.substring((((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Esc.", 0)) + 5,
										(((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Egc.", 0))));
		return set;
	}
}
