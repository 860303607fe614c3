/*
 * Client-to-server packet for the dev helper menu's buttons, carrying a button id and a block
 * position as four ints in a fixed order. Only serverbound packets are handled, on the main
 * thread, and a failure there disconnects the sender with the exception's message. The action
 * checks that the position's chunk is loaded, then runs the procedure for the pressed button.
 * Registration with the mod's network happens during common setup.
 */
package net.mcreator.nlcmc.network;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.procedures.AbnmodProcedure;
import net.mcreator.nlcmc.procedures.ArmormodProcedure;
import net.mcreator.nlcmc.procedures.HlpajProcedure;
import net.mcreator.nlcmc.procedures.HlpewProcedure;
import net.mcreator.nlcmc.procedures.HlphealProcedure;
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
public record DevHelperButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<DevHelperButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(NlcmcMod.MODID, "dev_helper_buttons"));
	/**
	 * Four ints in this order; the decoder reads them back in the same order, so a field added to
	 * one side must be added to the other.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DevHelperButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, DevHelperButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new DevHelperButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<DevHelperButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DevHelperButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Ids 0 to 4 each map to one procedure. The checks are separate ifs, but the ids are distinct,
	 * so at most one runs, and any other id does nothing. Only button 3 uses the position beyond
	 * the chunk check, passing it with the level to AbnmodProcedure.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			HlphealProcedure.execute(entity);
		}
		if (buttonID == 1) {
			HlpajProcedure.execute(entity);
		}
		if (buttonID == 2) {
			HlpewProcedure.execute(entity);
		}
		if (buttonID == 3) {
			AbnmodProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			ArmormodProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NlcmcMod.addNetworkMessage(DevHelperButtonMessage.TYPE, DevHelperButtonMessage.STREAM_CODEC, DevHelperButtonMessage::handleData);
	}
}
