// Stand-in for Minecraft's Slot: one menu slot over a container's slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Container container;
	private final int slot;
	public final int x, y;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public ItemStack getItem() {
		return container.getItem(slot);
	}

	public boolean hasItem() {
		return !getItem().isEmpty();
	}

	public void set(ItemStack stack) {
		container.setItem(slot, stack);
		setChanged();
	}

	/** Whether a player's click may take this slot's stack. */
	public boolean mayPickup(Player player) {
		return true;
	}

	/** Whether a player's click may put the stack here. */
	public boolean mayPlace(ItemStack stack) {
		return true;
	}

	public void setChanged() {
		container.setChanged();
	}
}
