// Stand-in for NeoForge's IItemHandler: numbered item slots of a block, an item or a menu.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);
}
