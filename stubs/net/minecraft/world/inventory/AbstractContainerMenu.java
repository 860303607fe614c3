// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots and the stack on the cursor, changed by the player's clicks and kept in step with the client's copy.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.withSize(0, null);
	private final List<ItemStack> lastSlots = new ArrayList<>();
	private ItemStack carried = ItemStack.EMPTY;
	private ItemStack lastCarried = ItemStack.EMPTY;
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

	public ItemStack getCarried() {
		return carried;
	}

	public void setCarried(ItemStack stack) {
		carried = stack;
	}

	/**
	 * A left click on the slot: an empty cursor takes the slot's stack, a full one puts its stack down,
	 * adds it to the same item there, or swaps it with another; each only as the slot allows.
	 */
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		// button and clickType are ignored: each click is a left pickup, while Minecraft splits on
		// right click and treats shift, swap and throw apart.
		if (slotId < 0 || slotId >= slots.size())
			return;
		Slot slot = slots.get(slotId);
		ItemStack there = slot.getItem();
		if (carried.isEmpty()) {
			if (!there.isEmpty() && slot.mayPickup(player)) {
				carried = there;
				slot.set(ItemStack.EMPTY);
			}
		} else if (slot.mayPlace(carried)) {
			if (there.isEmpty()) {
				slot.set(carried);
				carried = ItemStack.EMPTY;
			} else if (ItemStack.isSameItemSameComponents(there, carried)) {
				int moved = Math.min(carried.getCount(), there.getMaxStackSize() - there.getCount());
				there.grow(moved);
				carried.shrink(moved);
				slot.set(there);
				if (carried.isEmpty())
					carried = ItemStack.EMPTY;
			} else if (slot.mayPickup(player)) {
				slot.set(carried);
				carried = there;
			}
		}
	}

	public abstract boolean stillValid(Player player);

	/** Whether the block the menu was opened at is still that block, and the player within reach of it. */
	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		return access.evaluate((level, pos) -> level.getBlockState(pos).getBlock() == block && player.canInteractWithBlock(pos, 4.0), true);
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	/** Closed: on the server, the stack on the cursor goes back to the player. */
	public void removed(Player player) {
		// Never dropped here; Minecraft drops it for a dead or disconnected player.
		if (!player.level().isClientSide() && !carried.isEmpty())
			player.getInventory().placeItemBackInInventory(carried);
		carried = ItemStack.EMPTY;
	}

	/** The server player whose client gets this menu's slot changes. */
	public void setSynchronizer(ServerPlayer player) {
		this.synchronizer = player;
		broadcastChanges();
	}

	/** Sends every slot, and the cursor's stack, that changed since the last call to the client's copy of this menu. */
	public void broadcastChanges() {
		for (int i = 0; i < slots.size(); i++) {
			ItemStack now = slots.get(i).getItem();
			if (!ItemStack.matches(now, lastSlots.get(i))) {
				lastSlots.set(i, now.copy());
				if (synchronizer != null)
					synchronizer.connection.sendSlot(containerId, i, now);
			}
		}
		if (!ItemStack.matches(carried, lastCarried)) {
			lastCarried = carried.copy();
			if (synchronizer != null)
				synchronizer.connection.sendSlot(-1, -1, carried);
		}
	}
}
