/*
 * A menu with six extra slots in a row at y = 16 above the player's inventory and hotbar. The
 * first five slots are locked, so clicks can neither take nor place items there; only the sixth is
 * an ordinary slot. All six live in a handler created per menu, and on close only the sixth slot's
 * item is handed back to the player.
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
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class EnexguiMenu extends AbstractContainerMenu implements NlcmcModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * A new six-slot handler for each menu, so its contents do not outlast the menu.
	 */
	private final ItemStackHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public EnexguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NlcmcModMenus.ENEXGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.internal = new ItemStackHandler(6);
		// The block position is optional extra data; without it x, y and z stay 0.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Slots 0 to 4 sit at x = 7 + 18 × index; for example slot 3 is at (61, 16). Each one
		// refuses both pickup and placement, so clicks never change it.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 7, 16) {
			@Override
			public boolean mayPickup(Player entity) {
				return false;
			}

			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		// Locked like slot 0: no pickup or placement by the player.
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 25, 16) {
			@Override
			public boolean mayPickup(Player entity) {
				return false;
			}

			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		// Locked like slot 0: no pickup or placement by the player.
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 43, 16) {
			@Override
			public boolean mayPickup(Player entity) {
				return false;
			}

			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		// Locked like slot 0: no pickup or placement by the player.
		this.customSlots.put(3, this.addSlot(new SlotItemHandler(internal, 3, 61, 16) {
			@Override
			public boolean mayPickup(Player entity) {
				return false;
			}

			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		// Locked like slot 0: no pickup or placement by the player.
		this.customSlots.put(4, this.addSlot(new SlotItemHandler(internal, 4, 79, 16) {
			@Override
			public boolean mayPickup(Player entity) {
				return false;
			}

			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		// The only slot the player can use, at (97, 16); its item is the one returned on close.
		this.customSlots.put(5, this.addSlot(new SlotItemHandler(internal, 5, 97, 16)));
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
		// Runs only on the server, so the item is returned once and not again by the client's copy
		// of the menu.
		if (playerIn instanceof ServerPlayer) {
			for (int i = 0; i < internal.getSlots(); ++i) {
				// Slots 0 to 4 are skipped, so whatever they hold is not given to the player and
				// is gone with the handler.
				if (i == 0)
					continue;
				if (i == 1)
					continue;
				if (i == 2)
					continue;
				if (i == 3)
					continue;
				if (i == 4)
					continue;
				// Slot 5's stack goes back to the player's inventory before the slot is cleared.
				playerIn.getInventory().placeItemBackInInventory(internal.getStackInSlot(i));
				internal.setStackInSlot(i, ItemStack.EMPTY);
			}
		}
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Callers get a read-only view keyed by handler index 0 to 5.
		return Collections.unmodifiableMap(customSlots);
	}
}
