/*
 * Sets up the mod. The constructor subscribes this instance to the game event bus so tick runs
 * after each server tick, hooks registerNetworking onto the mod bus and attaches the deferred
 * registries. Network messages are gathered in a static table by addNetworkMessage and handed to
 * the payload registrar once, after which the table is closed. queueServerWork and tick share a
 * queue of delayed actions that count down by one each server tick.
 */
package net.mcreator.nlcmc;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.nlcmc.init.NlcmcModBlockEntities;
import net.mcreator.nlcmc.init.NlcmcModBlocks;
import net.mcreator.nlcmc.init.NlcmcModEntities;
import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("nlcmc")
public class NlcmcMod {
	public static final String MODID = "nlcmc";

	public NlcmcMod(IEventBus modEventBus) {
		// Start of user code block mod constructor
		// End of user code block mod constructor
		NeoForge.EVENT_BUS.register(this);
		// Payload registration arrives on the mod bus, so every addNetworkMessage call has to
		// happen before this event fires.
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);

		// Each deferred register is attached here in the constructor, before the registry events
		// run, so that its entries get created.
		NlcmcModBlocks.REGISTRY.register(modEventBus);
		NlcmcModBlockEntities.REGISTRY.register(modEventBus);
		NlcmcModItems.REGISTRY.register(modEventBus);
		NlcmcModEntities.REGISTRY.register(modEventBus);
		NlcmcModVariables.ATTACHMENT_TYPES.register(modEventBus);
		NlcmcModMobEffects.REGISTRY.register(modEventBus);
		NlcmcModMenus.REGISTRY.register(modEventBus);
		// Start of user code block mod init
		// End of user code block mod init
	}

	// Start of user code block mod methods
	// End of user code block mod methods
	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type; adding the same type twice replaces the earlier codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// Once registerNetworking has run, a new message could never reach the registrar, so it
		// fails loudly instead.
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// Raw casts bridge the wildcard types stored in the map to the registrar's generic
		// signature; each message is accepted in both directions.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	/**
	 * Each entry pairs an action with its remaining tick count, which tick decrements in place.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		// A call from any other thread group, such as the client, adds nothing.
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		// An action runs only when its count lands exactly on zero: a tick of 3 runs after the
		// third server tick ends, while 0 or less goes negative first and never matches.
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		// Actions run after the pass over the queue, not during it, and are removed only once all
		// of them have run.
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}
