/*
 * Client-to-server packet for the egg-hatch menu's button, carrying a button id and a block
 * position as four ints written and read in the same order. Only serverbound packets are handled,
 * and the work is queued onto the main thread. The action returns early when the position's chunk
 * is not loaded, then dispatches on the id. Registration with the mod's network happens during
 * common setup.
 */
package net.mcreator.nlcmc.network;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.procedures.HatchingProcedure;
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
public record EgghatchguiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<EgghatchguiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(NlcmcMod.MODID, "egghatchgui_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, EgghatchguiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, EgghatchguiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new EgghatchguiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<EgghatchguiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final EgghatchguiButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// A failure inside the queued work disconnects the sender, using the exception's
			// message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Button 0 runs HatchingProcedure with the sender's level; other ids are ignored, and the
	 * position is used only for the chunk check.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			HatchingProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NlcmcMod.addNetworkMessage(EgghatchguiButtonMessage.TYPE, EgghatchguiButtonMessage.STREAM_CODEC, EgghatchguiButtonMessage::handleData);
	}
}
