/*
 * Client-to-server packet for the Enexgui menu's fourteen buttons, carrying a button id and a
 * block position as four ints. The codec's write and read orders match field for field. Handling
 * runs only for serverbound packets, on the main thread, and any exception there disconnects the
 * sender with the exception's message. The action returns early for an unloaded chunk or a
 * client-side level, then runs the procedure for the id on the sending player. The type is
 * registered with the mod's network during common setup.
 */
package net.mcreator.nlcmc.network;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.procedures.EsbceProcedure;
import net.mcreator.nlcmc.procedures.EwbceProcedure;
import net.mcreator.nlcmc.procedures.GetenkProcedure;
import net.mcreator.nlcmc.procedures.MtbceProcedure;
import net.mcreator.nlcmc.procedures.MtlbceProcedure;
import net.mcreator.nlcmc.procedures.MtrbceProcedure;
import net.mcreator.nlcmc.procedures.PpextrBlackProcedure;
import net.mcreator.nlcmc.procedures.PpextrPaleProcedure;
import net.mcreator.nlcmc.procedures.PpextrRedProcedure;
import net.mcreator.nlcmc.procedures.PpextrWhiteProcedure;
import net.mcreator.nlcmc.procedures.PpextrloseworkstatProcedure;
import net.mcreator.nlcmc.procedures.WbbceProcedure;
import net.mcreator.nlcmc.procedures.WpbceProcedure;
import net.mcreator.nlcmc.procedures.WrbceProcedure;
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
public record EnexguiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<EnexguiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(NlcmcMod.MODID, "enexgui_buttons"));
	/**
	 * The field order here is the wire format; the reader below must consume the same four ints in
	 * the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, EnexguiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, EnexguiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new EnexguiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<EnexguiButtonMessage> type() {
		return TYPE;
	}

	/**
	 * A clientbound copy of this packet is dropped without any action.
	 */
	public static void handleData(final EnexguiButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Ids 0 to 3 run the Red, White, Black and Pale Ppextr procedures. Id 4 runs
	 * PpextrloseworkstatProcedure, and 5 to 13 run one procedure each, with 5 and 8 to 13 also
	 * receiving the level. Ids outside 0 to 13 do nothing, and the position plays no part beyond
	 * the chunk check.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// the target abnormality is found only in the server's level, and what these buttons change reaches the client from there
		if (world.isClientSide())
			return;
		if (buttonID == 0) {
			PpextrRedProcedure.execute(entity);
		}
		if (buttonID == 1) {
			PpextrWhiteProcedure.execute(entity);
		}
		if (buttonID == 2) {
			PpextrBlackProcedure.execute(entity);
		}
		if (buttonID == 3) {
			PpextrPaleProcedure.execute(entity);
		}
		if (buttonID == 4) {
			PpextrloseworkstatProcedure.execute(entity);
		}
		if (buttonID == 5) {
			GetenkProcedure.execute(world, entity);
		}
		if (buttonID == 6) {
			MtlbceProcedure.execute(entity);
		}
		if (buttonID == 7) {
			MtrbceProcedure.execute(entity);
		}
		if (buttonID == 8) {
			MtbceProcedure.execute(world, entity);
		}
		if (buttonID == 9) {
			WrbceProcedure.execute(world, entity);
		}
		if (buttonID == 10) {
			WbbceProcedure.execute(world, entity);
		}
		if (buttonID == 11) {
			WpbceProcedure.execute(world, entity);
		}
		if (buttonID == 12) {
			EwbceProcedure.execute(world, entity);
		}
		if (buttonID == 13) {
			EsbceProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NlcmcMod.addNetworkMessage(EnexguiButtonMessage.TYPE, EnexguiButtonMessage.STREAM_CODEC, EnexguiButtonMessage::handleData);
	}
}
