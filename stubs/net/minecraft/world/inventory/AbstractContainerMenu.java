// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots, kept in step with the client's copy.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.withSize(0, null);
	private final List<ItemStack> lastSlots = new ArrayList<>();
	private final MenuType<?> menuType;
	public final int containerId;
	private ServerPlayer synchronizer;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		lastSlots.add(ItemStack.EMPTY);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public void setItem(int index, int stateId, ItemStack stack) {
		getSlot(index).set(stack);
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int index);

	public void removed(Player player) {
	}

	/** The server player whose client gets this menu's slot changes. */
	public void setSynchronizer(ServerPlayer player) {
		this.synchronizer = player;
		broadcastChanges();
	}

	/** Sends every slot that changed since the last call to the client's copy of this menu. */
	public void broadcastChanges() {
		for (int i = 0; i < slots.size(); i++) {
			ItemStack now = slots.get(i).getItem();
			if (!ItemStack.matches(now, lastSlots.get(i))) {
				lastSlots.set(i, now.copy());
				if (synchronizer != null)
					synchronizer.connection.sendSlot(containerId, i, now);
			}
		}
	}
}
