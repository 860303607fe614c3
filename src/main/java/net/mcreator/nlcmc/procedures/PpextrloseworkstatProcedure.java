/*
 * Resets lcextrstate to 0 in the custom data of the entity's main-hand item. Unlike the colour
 * setters, it leaves any open container open.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class PpextrloseworkstatProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY, tag -> tag.putDouble("lcextrstate", 0));
	}
}
