/*
 * A menu with three item slots followed by 27 inventory and 9 hotbar slots. Opened with a block
 * position whose block exposes an item handler, the three slots work on that handler and the menu
 * is bound to the block; otherwise they work on a fresh three-slot handler owned by the menu.
 * Binding decides whether the menu closes when the player leaves the LAB block and whether items
 * are handed back on close.
 */
package net.mcreator.nlcmc.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.nlcmc.init.NlcmcModBlocks;
import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class LabguiMenu extends AbstractContainerMenu implements NlcmcModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Starts as the private three-slot handler and is replaced by the block's handler when one is
	 * found.
	 */
	private IItemHandler internal;
	private boolean bound = false;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public LabguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NlcmcModMenus.LABGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.internal = new ItemStackHandler(3);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		if (pos != null) { // bound to block
			IItemHandler cap = this.world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (cap != null) {
				this.internal = cap;
				this.bound = true;
			}
		}
		// Menu slots 0 to 2 map to handler slots 0 to 2 and are also kept in customSlots for
		// getSlots.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, -89, 32)));
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, -5, 120)));
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, -5, 145)));
		// Inventory indexes 9 to 35 fill three rows; row 1, column 2 uses index 2 + 2 * 9 = 20 at
		// x 44, y 102.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 0 + 8 + si * 18, 0 + 142));
	}

	@Override
	public boolean stillValid(Player player) {
		// Unbound menus never close on their own; bound ones close once the block at x, y, z is no
		// longer LAB or the player is too far away.
		return !bound || AbstractContainerMenu.stillValid(ContainerLevelAccess.create(world, new BlockPos(x, y, z)), player, NlcmcModBlocks.LAB.get());
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Only the private handler's stacks go back, on the server, since a bound handler keeps
		// its items in the block; each slot is then cleared so the stack is not held twice.
		if (!bound && playerIn instanceof ServerPlayer) {
			for (int i = 0; i < internal.getSlots(); ++i) {
				playerIn.getInventory().placeItemBackInInventory(internal.getStackInSlot(i));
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
		return Collections.unmodifiableMap(customSlots);
	}
}
