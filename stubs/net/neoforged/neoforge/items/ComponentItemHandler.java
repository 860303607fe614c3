// Stand-in for NeoForge's ComponentItemHandler: item slots kept in an item stack's container data, rewritten on each change.
package net.neoforged.neoforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.common.MutableDataComponentHolder;

public class ComponentItemHandler implements IItemHandlerModifiable {
	protected final MutableDataComponentHolder parent;
	protected final DataComponentType<ItemContainerContents> component;
	protected final int size;

	public ComponentItemHandler(MutableDataComponentHolder parent, DataComponentType<ItemContainerContents> component, int size) {
		this.parent = parent;
		this.component = component;
		this.size = size;
	}

	@Override
	public int getSlots() {
		return size;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return parent.getOrDefault(component, ItemContainerContents.EMPTY).getStackInSlot(slot);
	}

	/**
	 * Rebuilds every slot from the stored contents and writes them all back, with no
	 * onContentsChanged call, unlike NeoForge's handler, which calls that hook after a change.
	 */
	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		NonNullList<ItemStack> items = NonNullList.withSize(size, ItemStack.EMPTY);
		for (int i = 0; i < size; i++)
			items.set(i, getStackInSlot(i));
		items.set(slot, stack);
		parent.set(component, ItemContainerContents.fromItems(items));
	}
}
