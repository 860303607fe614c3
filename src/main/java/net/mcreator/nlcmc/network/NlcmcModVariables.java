/*
 * Keeps per-player and world-wide variables for the mod, saves them with the game and pushes
 * copies to clients. Player variables live in a serializable attachment on each player, and world
 * variables live in saved data stored on the overworld. Code that changes a value calls
 * markSyncDirty; the tick handlers check that flag, send a full NBT snapshot and clear it. Login
 * and respawn send a snapshot regardless of the flag, and Clone copies every field onto the
 * replacement player entity. Clients apply snapshots on the main thread through the two handlers
 * registered at common setup.
 */
package net.mcreator.nlcmc.network;

import java.util.function.Supplier;

import net.mcreator.nlcmc.NlcmcMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class NlcmcModVariables {
	/**
	 * Deferred register for attachment types in the mod's namespace; PLAYER_VARIABLES can only be
	 * resolved after this register has been processed.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, NlcmcMod.MODID);
	/**
	 * A serializable attachment: the first getData on a player builds a fresh PlayerVariables with
	 * its defaults, and serializeNBT/deserializeNBT carry it through saves.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both payloads are registered with their codec and handler; each handler acts only on
		// clientbound packets.
		NlcmcMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
		NlcmcMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * No bus argument here, so these handlers take game events (player and server ticks), unlike
	 * the mod-bus setup above.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Login sends the whole player snapshot whether or not it is dirty, so the client
			// starts out matching the server.
			if (event.getEntity() instanceof ServerPlayer player)
				PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// A respawned player is a new entity, so the client's copy is refreshed here; this
			// also delivers the values that clonePlayer carried over.
			if (event.getEntity() instanceof ServerPlayer player)
				PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
		}

		@SubscribeEvent
		public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
			// Checked every tick but sent only when dirty, so several changes made in one tick go
			// out as one packet.
			if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
				PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
				// The flag is cleared only after sending; a markSyncDirty call after this point is
				// picked up on the next tick.
				player.getData(PLAYER_VARIABLES)._syncDirty = false;
			}
		}

		@SubscribeEvent
		public static void onServerTickUpdateSyncMapVariables(ServerTickEvent.Post event) {
			// Always the overworld's instance, so these values are shared by all dimensions.
			MapVariables mapVariables = MapVariables.get(event.getServer().overworld());
			if (mapVariables._syncDirty) {
				// dataType 0 tells the client handler to load the data into MapVariables; it
				// ignores any other value.
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, mapVariables));
				mapVariables._syncDirty = false;
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Clone fires when the player entity is replaced; without this copy the new entity
			// would fall back to the defaults in PlayerVariables.
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			PlayerVariables clone = new PlayerVariables();
			clone.lcmcstat = original.lcmcstat;
			clone.nlctempstat = original.nlctempstat;
			clone.LChp = original.LChp;
			clone.LCsp = original.LCsp;
			clone.lastworktype = original.lastworktype;
			clone.nlcwam = original.nlcwam;
			clone.nlcwc = original.nlcwc;
			clone.nlcwer = original.nlcwer;
			clone.nlcwr = original.nlcwr;
			clone.nlcwt = original.nlcwt;
			clone.mgnum = original.mgnum;
			clone.mgpos = original.mgpos;
			clone.mgscor = original.mgscor;
			// The ItemStack is copied rather than shared, so the old and new entities do not hold
			// the same mutable stack.
			clone.nlcbrokenblock = original.nlcbrokenblock.copy();
			clone.nlceqwep = original.nlceqwep;
			clone.nlcegtg = original.nlcegtg;
			clone.nlcmaxstat = original.nlcmaxstat;
			// No packet is sent here; the respawn handler syncs the copied values.
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// The player's level can be any dimension, but MapVariables.get resolves a server
			// level to the overworld data.
			if (event.getEntity() instanceof ServerPlayer player)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(0, MapVariables.get(event.getEntity().level())));
		}
	}

	/**
	 * World-wide variables held as overworld saved data on the server and as one static copy on
	 * each client.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "nlcmc_mapvars";
		/**
		 * Separate from SavedData's own dirty flag: setDirty covers writing to disk, and this one
		 * covers sending to clients.
		 */
		boolean _syncDirty = false;
		public double nlccogcli = 0;
		public double changed = 0;

		/**
		 * Loader for the SavedData factory: builds an empty instance, then fills it from the
		 * stored tag.
		 */
		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		/**
		 * Missing keys read as 0, so older saves without a field load with that field at 0.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nlccogcli = nbt.getDouble("nlccogcli");
			changed = nbt.getDouble("changed");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("nlccogcli", nlccogcli);
			nbt.putDouble("changed", changed);
			return nbt;
		}

		/**
		 * Callers must invoke this after changing a field; it flags the data both for saving and
		 * for the next server-tick broadcast.
		 */
		public void markSyncDirty() {
			this.setDirty();
			this._syncDirty = true;
		}

		/**
		 * The client's copy; handleData rewrites its fields in place, so the object identity stays
		 * stable.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Any server-side world reaches the overworld's storage; computeIfAbsent loads the
				// stored data or creates an empty instance the first time.
				return serverLevelAcc.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				// Every non-server world, in practice the client, gets the static copy.
				return clientSide;
			}
		}
	}

	/**
	 * Carries a type code and a SavedData snapshot; on the wire the data travels as an NBT
	 * compound.
	 */
	public record SavedDataSyncMessage(int dataType, SavedData data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(NlcmcMod.MODID, "saved_data_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			buffer.writeInt(message.dataType);
			if (message.data != null)
				buffer.writeNbt(message.data.save(new CompoundTag(), buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> {
			// The decoder always rebuilds the data as MapVariables, whatever dataType says; a null
			// tag leaves data null.
			int dataType = buffer.readInt();
			CompoundTag nbt = buffer.readNbt();
			SavedData data = null;
			if (nbt != null) {
				data = new MapVariables();
				((MapVariables) data).read(nbt, buffer.registryAccess());
			}
			return new SavedDataSyncMessage(dataType, data);
		});

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// Serverbound packets and packets with no data are ignored.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// enqueueWork runs the update on the main thread; if it throws, the exceptionally
				// branch disconnects with the error message.
				context.enqueueWork(() -> {
					if (message.dataType == 0)
						MapVariables.clientSide.read(message.data.save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
				}).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}

	/**
	 * Per-player values kept in the attachment; every field is written and read by the NBT methods
	 * below.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		boolean _syncDirty = false;
		/**
		 * These defaults apply only to a new attachment; deserializeNBT reads a missing key as an
		 * empty string instead.
		 */
		public String lcmcstat = ".R.0.W.0.B.0.P.0.Str.0.ed.";
		public String nlctempstat = ".R.0.W.0.B.0.P.0.Str.0.ed.";
		public double LChp = 0;
		public double LCsp = 0;
		public double lastworktype = 0;
		public double nlcwam = 0;
		public double nlcwc = 0;
		public double nlcwer = 0;
		public String nlcwr = "";
		public String nlcwt = "";
		public double mgnum = 0;
		public double mgpos = 0;
		public double mgscor = 0;
		/**
		 * Starts empty; saveOptional and parseOptional keep an empty stack empty through a save
		 * and load.
		 */
		public ItemStack nlcbrokenblock = ItemStack.EMPTY;
		public String nlceqwep = "";
		public String nlcegtg = "";
		public double nlcmaxstat = 0;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putString("lcmcstat", lcmcstat);
			nbt.putString("nlctempstat", nlctempstat);
			nbt.putDouble("LChp", LChp);
			nbt.putDouble("LCsp", LCsp);
			nbt.putDouble("lastworktype", lastworktype);
			nbt.putDouble("nlcwam", nlcwam);
			nbt.putDouble("nlcwc", nlcwc);
			nbt.putDouble("nlcwer", nlcwer);
			nbt.putString("nlcwr", nlcwr);
			nbt.putString("nlcwt", nlcwt);
			nbt.putDouble("mgnum", mgnum);
			nbt.putDouble("mgpos", mgpos);
			nbt.putDouble("mgscor", mgscor);
			// saveOptional writes an empty compound for an empty stack, which parseOptional turns
			// back into EMPTY.
			nbt.put("nlcbrokenblock", nlcbrokenblock.saveOptional(lookupProvider));
			nbt.putString("nlceqwep", nlceqwep);
			nbt.putString("nlcegtg", nlcegtg);
			nbt.putDouble("nlcmaxstat", nlcmaxstat);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// getString returns "" for a missing key, not the dotted default string above.
			lcmcstat = nbt.getString("lcmcstat");
			nlctempstat = nbt.getString("nlctempstat");
			LChp = nbt.getDouble("LChp");
			LCsp = nbt.getDouble("LCsp");
			lastworktype = nbt.getDouble("lastworktype");
			nlcwam = nbt.getDouble("nlcwam");
			nlcwc = nbt.getDouble("nlcwc");
			nlcwer = nbt.getDouble("nlcwer");
			nlcwr = nbt.getString("nlcwr");
			nlcwt = nbt.getString("nlcwt");
			mgnum = nbt.getDouble("mgnum");
			mgpos = nbt.getDouble("mgpos");
			mgscor = nbt.getDouble("mgscor");
			nlcbrokenblock = ItemStack.parseOptional(lookupProvider, nbt.getCompound("nlcbrokenblock"));
			nlceqwep = nbt.getString("nlceqwep");
			nlcegtg = nbt.getString("nlcegtg");
			nlcmaxstat = nbt.getDouble("nlcmaxstat");
		}

		/**
		 * Only flags the values for network sync; the attachment itself is saved with the player.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	/**
	 * Sends a full player-variables snapshot to one client as an NBT compound.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(NlcmcMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec
				.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
					// Decoding builds a fresh PlayerVariables and fills it from the NBT sent by
					// the encoder.
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only clientbound packets with data are applied.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// On the main thread, the snapshot is copied into the client player's existing
				// attachment through an NBT round trip; a failure disconnects with the error
				// message.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
