// Stand-in for Minecraft's ServerPlayer: the server's player, who opens menus and is sent messages, and is re-created on respawn.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl connection;
	public final ServerPlayerGameMode gameMode;
	private int containerCounter;

	public ServerPlayer(ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.gameMode = new ServerPlayerGameMode(this);
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	@Override
	public void tick() {
		super.tick();
		containerMenu.broadcastChanges();
		if (!containerMenu.stillValid(this))
			closeContainer();
		if (containerMenu != inventoryMenu)
			inventoryMenu.broadcastChanges();
	}

	@Override
	protected void onEffectsChanged(MobEffectInstance instance, boolean removed) {
		connection.sendEffect(instance, removed);
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		connection.sendSystemChat(message, actionBar);
	}

	public void sendSystemMessage(Component message) {
		displayClientMessage(message, false);
	}

	/** The player as a command source: at its position, with the single player's permission level 4. */
	public CommandSourceStack createCommandSourceStack() {
		// Fixed here; Minecraft takes the permission level the server grants the player.
		return new CommandSourceStack(this, position(), serverLevel(), 4);
	}

	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		return openMenu(provider, buf -> buf.writeBlockPos(pos));
	}

	/**
	 * Closes the menu open (on the client too, unless the provider says not), makes the server's menu,
	 * then has the client make its own from the menu type with the extra data, and open its screen.
	 */
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
		if (containerMenu != inventoryMenu && provider.shouldTriggerClientSideContainerClosingOnOpen())
			closeContainer();
		else if (containerMenu != inventoryMenu)
			doCloseContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
		extraData.accept(buffer);
		connection.sendOpenScreen(menu.containerId, menu.getType(), provider.getDisplayName(), buffer);
		containerMenu = menu;
		menu.setSynchronizer(this);
		// No container-open event is posted here, unlike NeoForge's openMenu.
		return OptionalInt.of(menu.containerId);
	}

	@Override
	public void closeContainer() {
		connection.sendContainerClose(containerMenu.containerId);
		doCloseContainer();
	}

	public void doCloseContainer() {
		super.closeContainer();
	}

	@Override
	public void die(DamageSource source) {
		boolean wasDead = dead;
		super.die(source);
		// Fixed text; Minecraft sends a translated death message, subject to a game rule.
		if (!wasDead)
			connection.sendPlayerDied(Component.literal(getScoreboardName() + " died"));
	}
}
