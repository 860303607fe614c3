// Stand-in for Minecraft's InventoryMenu: the player's own inventory as menu 0 (slots 0-35 items, 36-39 armor feet to head, 40 off hand).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu(Inventory inventory) {
		super(null, 0);
		for (int i = 0; i < inventory.getContainerSize(); i++)
			addSlot(new Slot(inventory, i, 0, 0));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		// Moves nothing here; Minecraft's shift-click moves the stack between inventory sections.
		return ItemStack.EMPTY;
	}
}
