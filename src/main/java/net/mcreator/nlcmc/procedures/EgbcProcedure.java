/*
 * Returns true while the GlobalunlocksProcedure result is below the threshold held between ".Ego."
 * and ".Ewc." in the main-hand item's "AbnWork" string. It returns false for a null entity, a
 * missing marker or a threshold that has been met.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EgbcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// Both markers must exist before slicing, because a -1 index would make substring throw.
		if (!work.contains(".Ego.") || !work.contains(".Ewc."))
			return false;
		// False once the unlock level reaches the value between ".Ego." and ".Ewc." in the held item's "AbnWork"
		if (GlobalunlocksProcedure.execute(entity) >= new Object() {
			// Any parse failure yields 0, so an unparsable threshold returns false for every
			// unlock level of 0 or more.
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
				.substring((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").indexOf(".Ego.", 0) + 5,
						(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").indexOf(".Ewc.", 0)))) {
			return false;
		}
		// Example: ".Ego.3.Ewc." slices indices 5 to 6 and gives 3. An unlock level of 2 reaches
		// this line and returns true, while a level of 3 returned false above.
		return true;
	}
}
