// Stand-in for Minecraft's ServerLevel: the server's world, where entities tick and spawn.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage();
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	@Override
	public Scoreboard getScoreboard() {
		return server.getScoreboard();
	}

	public Entity getEntity(UUID uuid) {
		return entities.get(uuid);
	}

	public List<ServerPlayer> players() {
		return entities.values().stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
	}

	/** Adds the entity unless a listener of its join event cancels it. */
	@Override
	public boolean addFreshEntity(Entity entity) {
		if (entity.isRemoved() || entities.containsKey(entity.getUUID()))
			return false;
		entity.setLevel(this);
		if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity)).isCanceled())
			return false;
		entities.put(entity.getUUID(), entity);
		entity.onAddedToLevel();
		return true;
	}

	/** One game tick: every entity ticks, and removed ones leave the level. */
	public void tick() {
		for (Entity e : new ArrayList<>(entities.values()))
			if (!e.isRemoved())
				e.tick();
		entities.values().removeIf(Entity::isRemoved);
	}

	/** Sends the block and its block entity's update packet to the players' clients. */
	@Override
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		for (ServerPlayer player : players())
			sendBlock(player, pos, newState);
	}

	/** Sends a joining player's client the blocks placed so far. */
	public void sendBlocks(ServerPlayer player) {
		blocks.forEach((pos, state) -> sendBlock(player, pos, state));
	}

	private void sendBlock(ServerPlayer player, BlockPos pos, BlockState state) {
		BlockEntity blockEntity = getBlockEntity(pos);
		ClientboundBlockEntityDataPacket packet = blockEntity == null ? null : blockEntity.getUpdatePacket();
		player.connection.sendBlockChange(pos, state, packet == null ? null : packet.getTag());
	}
}
