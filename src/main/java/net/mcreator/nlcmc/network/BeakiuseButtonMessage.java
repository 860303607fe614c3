/*
 * Client-to-server packet for the BeakiuseMenu buttons, carrying a button id and a block position
 * as four ints. The codec writes and reads the fields in one fixed order, and Java's left-to-right
 * argument evaluation keeps the decode in that order. A packet is acted on only when it is
 * serverbound, runs on the main thread, and any exception there disconnects the sender with the
 * exception's message. The type is registered with the mod's network during common setup.
 */
package net.mcreator.nlcmc.network;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.procedures.BeakidownProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record BeakiuseButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<BeakiuseButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(NlcmcMod.MODID, "beakiuse_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, BeakiuseButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BeakiuseButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BeakiuseButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BeakiuseButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BeakiuseButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork defers the action to the main game thread; exceptionally turns a failure
			// in it into a disconnect.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The position serves only for the loaded-chunk check; button 0 runs BeakidownProcedure on the
	 * sender, and any other id does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			BeakidownProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NlcmcMod.addNetworkMessage(BeakiuseButtonMessage.TYPE, BeakiuseButtonMessage.STREAM_CODEC, BeakiuseButtonMessage::handleData);
	}
}
