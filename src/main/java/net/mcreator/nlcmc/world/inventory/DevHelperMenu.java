/*
 * A menu with one extra slot above the player's inventory and hotbar. The slot uses a private
 * one-slot handler, unless the opening data names a hand whose held item has an item handler; in
 * that case the slot edits that item's contents directly. When the menu closes, items in the
 * private handler go back to the player, while contents bound to an item stay with the item.
 */
package net.mcreator.nlcmc.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class DevHelperMenu extends AbstractContainerMenu implements NlcmcModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Not final because the constructor may swap in the held item's handler.
	 */
	private IItemHandler internal;
	/**
	 * True only when internal belongs to a held item; removed() checks it to decide whether to
	 * return items.
	 */
	private boolean bound = false;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public DevHelperMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NlcmcModMenus.DEV_HELPER.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// The default handler lives only as long as this menu, so removed() must empty it.
		this.internal = new ItemStackHandler(1);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// After the block position, exactly one leftover byte marks an item-bound menu; any other
		// count keeps the private handler.
		if (pos != null && extraData.readableBytes() == 1) { // bound to item
			byte hand = extraData.readByte();
			// A hand byte of 0 selects the main hand, and any other value selects the offhand.
			ItemStack itemstack = hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem();
			IItemHandler cap = itemstack.getCapability(Capabilities.ItemHandler.ITEM);
			// An item without an item handler leaves the menu unbound, using the private handler.
			if (cap != null) {
				this.internal = cap;
				this.bound = true;
			}
		}
		// Only this slot goes in customSlots, under handler index 0; it is also menu slot 0, at
		// (280, 28).
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 280, 28)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 0 + 8 + si * 18, 0 + 142));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// Shift-click moves nothing, whichever slot is clicked.
		return ItemStack.EMPTY;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Runs only on the server, so items are returned once; bound contents stay in the item
		// they belong to.
		if (!bound && playerIn instanceof ServerPlayer) {
			for (int i = 0; i < internal.getSlots(); ++i) {
				playerIn.getInventory().placeItemBackInInventory(internal.getStackInSlot(i));
				// The slot is cleared after its stack is returned, when the handler allows direct
				// setting.
				if (internal instanceof IItemHandlerModifiable ihm)
					ihm.setStackInSlot(i, ItemStack.EMPTY);
			}
		}
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Callers get a read-only view keyed by handler index.
		return Collections.unmodifiableMap(customSlots);
	}
}
