/*
 * A menu without item slots that holds the opening player, their level, an optional block position
 * from the open data, and a string-keyed state map shared through MenuAccessor.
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

public class BeakiuseMenu extends AbstractContainerMenu implements NlcmcModMenus.MenuAccessor {
	/**
	 * getMenuState returns this map itself, so readers and writers share one instance for the
	 * menu's lifetime.
	 */
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public BeakiuseMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NlcmcModMenus.BEAKIUSE.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Without open data the position stays at 0, 0, 0.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public boolean stillValid(Player player) {
		// Stays open regardless of distance or the block at the position.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// customSlots is never filled, so this view is always empty.
		return Collections.unmodifiableMap(customSlots);
	}
}
