// Stand-in for Minecraft's ClientPacketListener: the client's end of the connection; what it sends runs on the server thread.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class ClientPacketListener {
	private final Minecraft minecraft;
	private final GameProfile profile;

	public ClientPacketListener(Minecraft minecraft, GameProfile profile) {
		this.minecraft = minecraft;
		this.profile = profile;
	}

	public LocalPlayer getPlayer() {
		return minecraft.player;
	}

	public RegistryAccess registryAccess() {
		// A fixed built-in set; Minecraft's listener gives the registries the server sent at
		// login.
		return RegistryAccess.BUILTIN;
	}

	/** Hands a packet to this player's connection on the server thread, then runs what the server sent back. */
	public void send(Consumer<ServerGamePacketListenerImpl> packet) {
		// Waits for the server to handle the packet and then runs its replies, whereas Minecraft's
		// send only queues the packet on the connection.
		minecraft.getSingleplayerServer().executeBlocking(() -> {
			ServerPlayer player = minecraft.getSingleplayerServer().getPlayerList().getPlayer(profile.getId());
			if (player != null)
				packet.accept(player.connection);
		});
		minecraft.runAllTasks();
	}

	public void sendPayload(CustomPacketPayload payload) {
		FriendlyByteBuf encoded = NetworkRegistry.encode(payload);
		send(l -> l.handleCustomPayload(payload, encoded));
	}

	public void sendCommand(String command) {
		send(l -> l.handleChatCommand(command));
	}

	public void sendChat(String message) {
		send(l -> l.handleChat(message));
	}

	public void handleLogin() {
		minecraft.level = new ClientLevel();
		minecraft.player = new LocalPlayer(minecraft, minecraft.level, profile, this);
		minecraft.level.addEntity(minecraft.player);
		minecraft.gameMode = new MultiPlayerGameMode(this);
	}

	public void handleRespawn() {
		minecraft.level.removeEntity(minecraft.player);
		minecraft.player = new LocalPlayer(minecraft, minecraft.level, profile, this);
		minecraft.level.addEntity(minecraft.player);
		minecraft.setScreen(null);
	}

	public void handleSystemChat(Component message, boolean overlay) {
		minecraft.player.displayClientMessage(message, overlay);
	}

	/**
	 * Writes two chat lines; Minecraft opens the death screen instead.
	 */
	public void handlePlayerCombatKill(Component message) {
		minecraft.gui.getChat().addMessage(message);
		minecraft.gui.getChat().addMessage(Component.literal("You died! Respawn to play on."));
	}

	/** The player's own effect as the server has it now, or gone. */
	public void handleMobEffect(CompoundTag effect, boolean removed) {
		MobEffectInstance instance = MobEffectInstance.load(effect);
		if (removed)
			minecraft.player.removeEffectNoUpdate(instance.getEffect());
		else
			minecraft.player.forceAddEffect(instance);
	}

	public void handleContainerSetSlot(int containerId, int slot, ItemStack stack) {
		LocalPlayer player = minecraft.player;
		if (containerId == -1)
			player.containerMenu.setCarried(stack);
		else if (containerId == 0)
			player.inventoryMenu.setItem(slot, 0, stack);
		else if (player.containerMenu.containerId == containerId && slot < player.containerMenu.slots.size())
			player.containerMenu.setItem(slot, 0, stack);
	}

	public void handleOpenScreen(int containerId, MenuType<?> type, Component title, byte[] extraData) {
		LocalPlayer player = minecraft.player;
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(extraData), registryAccess());
		AbstractContainerMenu menu = type.create(containerId, player.getInventory(), buffer);
		Screen screen = MenuScreens.create(type, menu, player.getInventory(), title);
		if (screen == null) {
			System.out.println("[Render thread/WARN]: Failed to create screen for menu type: " + type);
			return;
		}
		player.containerMenu = menu;
		minecraft.setScreen(screen);
	}

	public void handleContainerClose(int containerId) {
		if (minecraft.player.containerMenu.containerId == containerId)
			minecraft.player.clientSideCloseContainer();
	}

	public void handleBlockUpdate(BlockPos pos, BlockState state, CompoundTag blockEntityTag) {
		minecraft.level.setBlock(pos, state, 3);
		BlockEntity blockEntity = minecraft.level.getBlockEntity(pos);
		if (blockEntity != null && blockEntityTag != null)
			blockEntity.loadWithComponents(blockEntityTag, registryAccess());
	}
}
