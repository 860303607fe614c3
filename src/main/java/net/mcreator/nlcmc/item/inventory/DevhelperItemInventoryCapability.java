/*
 * Item-attached handler of 9 slots whose contents are kept in the stack's CONTAINER data
 * component, so any change is stored on the item itself.
 */
package net.mcreator.nlcmc.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.neoforged.neoforge.common.MutableDataComponentHolder;
import net.neoforged.neoforge.items.ComponentItemHandler;

public class DevhelperItemInventoryCapability extends ComponentItemHandler {
	public DevhelperItemInventoryCapability(MutableDataComponentHolder parent) {
		super(parent, DataComponents.CONTAINER, 9);
	}
}
