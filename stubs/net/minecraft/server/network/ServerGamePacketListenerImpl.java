// Stand-in for Minecraft's ServerGamePacketListenerImpl: the server's end of a player's connection; what it sends is copied at once and handled later on the client thread.
package net.minecraft.server.network;

import java.util.UUID;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class ServerGamePacketListenerImpl {
	private final MinecraftServer server;
	private final Connection connection;
	public ServerPlayer player;

	public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player) {
		this.server = server;
		this.connection = connection;
		this.player = player;
	}

	public void setPlayer(ServerPlayer player) {
		this.player = player;
	}

	// Clientbound

	public void sendLogin() {
		connection.sendToClient(ClientPacketListener::handleLogin);
	}

	public void sendRespawn() {
		connection.sendToClient(l -> l.handleRespawn());
	}

	public void sendSystemChat(Component message, boolean overlay) {
		String text = message.getString();
		connection.sendToClient(l -> l.handleSystemChat(Component.literal(text), overlay));
	}

	public void sendPlayerDied(Component message) {
		String text = message.getString();
		connection.sendToClient(l -> l.handlePlayerCombatKill(Component.literal(text)));
	}

	public void sendSlot(int containerId, int slot, ItemStack stack) {
		CompoundTag saved = stack.isEmpty() ? null : stack.save(player.registryAccess());
		connection.sendToClient(l -> l.handleContainerSetSlot(containerId, slot, saved == null ? ItemStack.EMPTY : ItemStack.parseOptional(l.registryAccess(), saved)));
	}

	public void sendOpenScreen(int containerId, MenuType<?> type, Component title, RegistryFriendlyByteBuf extraData) {
		byte[] bytes = new byte[extraData.readableBytes()];
		extraData.unwrap().readBytes(bytes);
		connection.sendToClient(l -> l.handleOpenScreen(containerId, type, title, bytes));
	}

	public void sendEffect(MobEffectInstance effect, boolean removed) {
		CompoundTag saved = effect.save();
		connection.sendToClient(l -> l.handleMobEffect(saved, removed));
	}

	public void sendContainerClose(int containerId) {
		connection.sendToClient(l -> l.handleContainerClose(containerId));
	}

	public void sendBlockChange(BlockPos pos, BlockState state, CompoundTag blockEntityTag) {
		CompoundTag copy = blockEntityTag == null ? null : blockEntityTag.copy();
		connection.sendToClient(l -> l.handleBlockUpdate(pos, state, copy));
	}

	/** A mod payload: encoded now, decoded and handled when the client runs its queue. */
	public void send(CustomPacketPayload payload) {
		FriendlyByteBuf encoded = NetworkRegistry.encode(payload);
		connection.sendToClient(l -> NetworkRegistry.receive(payload.type().id(), encoded, PacketFlow.CLIENTBOUND, l.getPlayer(), connection));
	}

	// Serverbound, each run on the server thread

	public void handleCustomPayload(CustomPacketPayload payload, FriendlyByteBuf encoded) {
		NetworkRegistry.receive(payload.type().id(), encoded, PacketFlow.SERVERBOUND, player, connection);
	}

	public void handleUseItem(InteractionHand hand) {
		player.gameMode.useItem(player, player.serverLevel(), player.getItemInHand(hand), hand);
	}

	public void handleUseItemOn(InteractionHand hand, BlockHitResult hit) {
		player.gameMode.useItemOn(player, player.serverLevel(), player.getItemInHand(hand), hand, hit);
	}

	/**
	 * There is no reach check here. Minecraft's handler acts only on an entity within the player's
	 * interaction range.
	 */
	public void handleInteract(UUID target, InteractionHand hand) {
		Entity entity = player.serverLevel().getEntity(target);
		if (entity != null)
			player.interactOn(entity, hand);
	}

	public void handleAttack(UUID target) {
		Entity entity = player.serverLevel().getEntity(target);
		if (entity != null)
			player.attack(entity);
	}

	public void handleDestroyBlock(BlockPos pos) {
		player.gameMode.destroyBlock(pos);
	}

	public void handleContainerClick(int containerId, int slotId, int button, ClickType clickType) {
		// Only the container id is checked. Minecraft's handler also ignores clicks from
		// spectators and from a menu the player can no longer use.
		if (player.containerMenu.containerId == containerId) {
			player.containerMenu.clicked(slotId, button, clickType, player);
			player.containerMenu.broadcastChanges();
		}
	}

	public void handleSetCarriedItem(int slot) {
		// A slot outside 0–8 is dropped silently here. Minecraft's handler logs a warning for it.
		if (slot >= 0 && slot < 9)
			player.getInventory().selected = slot;
	}

	/** The player starts or stops sneaking. */
	public void handlePlayerCommand(boolean shiftKeyDown) {
		player.setShiftKeyDown(shiftKeyDown);
	}

	public void handleContainerClose(int containerId) {
		if (player.containerMenu.containerId == containerId)
			player.doCloseContainer();
	}

	public void handleRespawn() {
		if (player.isDeadOrDying())
			server.getPlayerList().respawn(player);
	}

	public void handleChat(String message) {
		// The message goes out as a system message under the scoreboard name. Minecraft's handler
		// validates it and broadcasts it as player chat.
		server.getPlayerList().broadcastSystemMessage(Component.literal("<" + player.getScoreboardName() + "> " + message), false);
	}

	public void handleChatCommand(String command) {
		server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command);
	}
}
