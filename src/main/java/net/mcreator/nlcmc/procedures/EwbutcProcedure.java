/*
 * Answers whether the held item's work can be afforded right now, without changing anything. It
 * applies the same marker check and unlock-cost test as EwbceProcedure. The nlcpe cost, though, is
 * compared with the "nlcpe" value stored on the held item itself, which is the copy EwbceProcedure
 * mirrors there from the target's boots, so no world or target lookup is needed.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EwbutcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// A missing marker gives false instead of letting substring throw on an index of -1.
		if (!work.contains(".Ewo.") || !work.contains(".Eso.") || !work.contains(".Ewc.") || !work.contains(".Esc."))
			return false;
		// Both costs go through the same parser, so a non-numeric span counts as 0. With an unlock
		// cost of 3 and an nlcpe cost of 12.5, an entity with 3 unlocks and a held nlcpe of 12.5
		// gets true, while 2 unlocks or a held nlcpe of 12.4 gives false.
		if (GlobalunlocksProcedure.execute(entity) >= new Object() {
			public double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
				.getString("AbnWork").substring(((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").indexOf(".Ewo.", 0)) + 5,
						(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
								.copyTag().getString("AbnWork").indexOf(".Eso.", 0))))
				&& ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getDouble("nlcpe") >= new Object() {
					public double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(
						((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
								.copyTag().getString("AbnWork").substring(
										((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").indexOf(".Ewc.", 0))
												+ 5,
										(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").indexOf(".Esc.", 0)))))) {
			return true;
		}
		return false;
	}
}
