/*
 * A menu with ten locked display slots in one row above the player's inventory and hotbar. Every
 * one of the ten refuses pickup and placement, so only code holding the handler can fill them. The
 * handler is created per menu and no removed() override returns its items, so anything placed
 * there is gone when the menu closes.
 */
package net.mcreator.nlcmc.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class MinigameguiMenu extends AbstractContainerMenu implements NlcmcModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * A new ten-slot handler for each menu, filled only by code, since the slots accept no clicks.
	 */
	private final ItemStackHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public MinigameguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NlcmcModMenus.MINIGAMEGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.internal = new ItemStackHandler(10);
		// The block position is optional extra data; without it x, y and z stay 0.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Slot i sits at x = 7 + 18 × i, y = 34; for example slot 9 is at (169, 34). Each of the
		// ten refuses both pickup and placement.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 7, 34) {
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
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 25, 34) {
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
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 43, 34) {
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
		this.customSlots.put(3, this.addSlot(new SlotItemHandler(internal, 3, 61, 34) {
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
		this.customSlots.put(4, this.addSlot(new SlotItemHandler(internal, 4, 79, 34) {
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
		this.customSlots.put(5, this.addSlot(new SlotItemHandler(internal, 5, 97, 34) {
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
		this.customSlots.put(6, this.addSlot(new SlotItemHandler(internal, 6, 115, 34) {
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
		this.customSlots.put(7, this.addSlot(new SlotItemHandler(internal, 7, 133, 34) {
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
		this.customSlots.put(8, this.addSlot(new SlotItemHandler(internal, 8, 151, 34) {
			@Override
			public boolean mayPickup(Player entity) {
				return false;
			}

			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		// The last locked slot, at (169, 34); with the ten custom slots first, the player's
		// inventory starts at menu slot 10.
		this.customSlots.put(9, this.addSlot(new SlotItemHandler(internal, 9, 169, 34) {
			@Override
			public boolean mayPickup(Player entity) {
				return false;
			}

			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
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
		// Shift-click moves nothing, so the locked slots cannot be reached that way either.
		return ItemStack.EMPTY;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Callers get a read-only view keyed by handler index 0 to 9.
		return Collections.unmodifiableMap(customSlots);
	}
}
