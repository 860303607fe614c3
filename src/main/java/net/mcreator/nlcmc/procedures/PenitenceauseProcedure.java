/*
 * Takes one item from the given stack unless its display name matches that of the entity's
 * chest-slot item.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PenitenceauseProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A non-living entity is compared against the empty stack's display name.
		if (!(itemstack.getDisplayName().getString()).equals(((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getDisplayName().getString()))) {
			{
				final ItemStack _ist = itemstack;
				_ist.shrink(1);
			}
		}
	}
}
