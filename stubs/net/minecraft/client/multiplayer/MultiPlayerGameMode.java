// Stand-in for Minecraft's MultiPlayerGameMode: the player's mouse actions, sent to the server.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode {
	private final ClientPacketListener connection;

	public MultiPlayerGameMode(ClientPacketListener connection) {
		this.connection = connection;
	}

	/** Right-click with the item in hand. */
	public void useItem(Player player, InteractionHand hand) {
		connection.send(l -> l.handleUseItem(hand));
	}

	/** Right-click on a block. */
	public void useItemOn(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
		connection.send(l -> l.handleUseItemOn(hand, hit));
	}

	/** Right-click on an entity. */
	public void interact(Player player, Entity target, InteractionHand hand) {
		connection.send(l -> l.handleInteract(target.getUUID(), hand));
	}

	/** Left-click on an entity. */
	public void attack(Player player, Entity target) {
		connection.send(l -> l.handleAttack(target.getUUID()));
	}

	/** Clicks a slot of the open menu. */
	public void handleInventoryMouseClick(int containerId, int slotId, int mouseButton, ClickType clickType, Player player) {
		connection.send(l -> l.handleContainerClick(containerId, slotId, mouseButton, clickType));
	}

	/** Breaks the block. */
	public boolean destroyBlock(BlockPos pos) {
		connection.send(l -> l.handleDestroyBlock(pos));
		return true;
	}
}
