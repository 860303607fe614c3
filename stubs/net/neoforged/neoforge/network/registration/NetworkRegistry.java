// Stand-in for NeoForge's NetworkRegistry: a payload is encoded with its registered codec when sent and decoded for its handler when received.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class NetworkRegistry {
	private record Entry(StreamCodec<? super RegistryFriendlyByteBuf, ?> codec, IPayloadHandler<?> handler) {
	}

	private static final Map<ResourceLocation, Entry> PAYLOADS = new HashMap<>();

	static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		if (PAYLOADS.containsKey(type.id()))
			throw new IllegalStateException("Payload " + type.id() + " registered twice");
		PAYLOADS.put(type.id(), new Entry(codec, handler));
	}

	private static Entry entry(ResourceLocation id) {
		Entry entry = PAYLOADS.get(id);
		if (entry == null)
			throw new IllegalStateException("Unknown payload " + id + "; it was not registered");
		return entry;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static FriendlyByteBuf encode(CustomPacketPayload payload) {
		// Both encoding and decoding use the built-in registry access here, where NeoForge uses
		// the connection's own registries.
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.BUILTIN);
		((StreamCodec) entry(payload.type().id()).codec).encode(buffer, payload);
		return buffer;
	}

	/** Decodes the payload and hands it to its handler, for the player on the receiving side. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void receive(ResourceLocation id, FriendlyByteBuf encoded, PacketFlow flow, Player receiver, Connection connection) {
		Entry entry = entry(id);
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(encoded.unwrap(), RegistryAccess.BUILTIN);
		CustomPacketPayload decoded = (CustomPacketPayload) ((StreamCodec) entry.codec).decode(buffer);
		((IPayloadHandler) entry.handler).handle(decoded, new IPayloadContext() {
			@Override
			public PacketFlow flow() {
				return flow;
			}

			@Override
			public Player player() {
				return receiver;
			}

			@Override
			public Connection connection() {
				return connection;
			}
		});
	}
}
