/*
 * Checks whether the main-hand item's "AbnWork" text allows something to proceed. It requires the
 * text between the ".Bio." and ".Bic." markers to be exactly "0". It also requires the item's
 * "nlcpe" number to be at least the value between ".Bic." and ".Mta.".
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class BibcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// All three markers must be present; otherwise indexOf would return -1 and the substring
		// bounds below would be invalid.
		if (!work.contains(".Bio.") || !work.contains(".Bic.") || !work.contains(".Mta."))
			return false;
		// For "x.Bio.0.Bic.25.Mta.y" with nlcpe 30, the flag is "0" and 30 >= 25, so the result is
		// true. A threshold that does not parse counts as 0, and a missing nlcpe reads as 0.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
				.getString("AbnWork")
				.substring(
						((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
								.getString("AbnWork").indexOf(".Bio.", 0)) + 5,
						((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
								.getString("AbnWork").indexOf(".Bic.", 0)))
				.equals("0")
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcpe") >= new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getString("AbnWork").substring((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
								.copyTag().getString("AbnWork").indexOf(".Bic.", 0) + 5, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").indexOf(".Mta.", 0)))) {
			return true;
		}
		return false;
	}
}
