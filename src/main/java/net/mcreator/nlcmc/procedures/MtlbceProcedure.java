/*
 * Lowers the main-hand item's "nlcmtn" custom-data number by one, reading the current value from a
 * copied tag and writing the new value back with CustomData.update.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class MtlbceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _tagName = "nlcmtn";
			// No lower bound is applied, and an item without the tag reads 0, so it ends at -1.
			double _tagValue = ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("nlcmtn") - 1;
			CustomData.update(DataComponents.CUSTOM_DATA,
					entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY,
					_tag -> _tag.putDouble(_tagName, _tagValue));
		}
	}
}
