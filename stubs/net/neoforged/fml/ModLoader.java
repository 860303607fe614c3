// Stand-in for FML's mod loading: finds the mod's classes, constructs the @Mod class with the mod bus, registers every @EventBusSubscriber, then fires the loading events in order.
package net.neoforged.fml;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.EventBus;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	public static final IEventBus MOD_BUS = new EventBus("mod");
	private static String modId;
	private static List<Class<?>> classes;
	private static final Map<String, Integer> clientRegistrations = new LinkedHashMap<>();

	/** Counts one thing the mod registered on the client side, for the loading log. */
	public static void count(String what) {
		clientRegistrations.merge(what, 1, Integer::sum);
	}

	/** The mod's classes, as found when it loaded. */
	public static List<Class<?>> modClasses() {
		return classes;
	}

	/** Loads the mod once: construction, listeners, registries, setup, then the client's registration events. */
	public static synchronized void loadMods() {
		if (modId != null)
			return;
		bootstrap();
		classes = scanModClasses();
		// Only the first @Mod class found is loaded, while FML loads every mod it finds.
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class found"));
		modId = modClass.getAnnotation(Mod.class).value();
		log("Loading mod " + modId + " (" + modClass.getName() + ")");
		try {
			// Needs a public constructor taking just an IEventBus, while FML also accepts
			// constructors that take the ModContainer or Dist, in any order.
			modClass.getConstructor(IEventBus.class).newInstance(MOD_BUS);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct mod " + modId, e.getCause() != null ? e.getCause() : e);
		}
		int listeners = 0;
		for (Class<?> c : classes) {
			// The Dist set on @EventBusSubscriber is not checked here, so client-only subscribers
			// are registered too, unlike FML.
			if (!c.isAnnotationPresent(EventBusSubscriber.class))
				continue;
			for (Method m : c.getDeclaredMethods()) {
				if (!m.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(m.getModifiers()))
					continue;
				boolean modBus = m.getParameterCount() == 1 && IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]);
				((EventBus) (modBus ? MOD_BUS : NeoForge.EVENT_BUS)).addMethod(null, m);
				listeners++;
			}
		}
		log("Registered " + listeners + " event listeners of " + modId);
		for (Registry<?> registry : new ArrayList<>(BuiltInRegistries.REGISTRY.values())) {
			int before = countOwn(registry);
			MOD_BUS.post(new RegisterEvent(registry));
			int added = countOwn(registry) - before;
			if (added > 0)
				log("Registered " + added + " entries to " + registry.key().location() + " for " + modId);
		}
		for (Supplier<Event> event : commonEvents())
			MOD_BUS.post(event.get());
		// The client registration events and FMLClientSetupEvent fire on every load here, while
		// FML fires them only on the physical client.
		for (Supplier<Event> event : clientEvents())
			MOD_BUS.post(event.get());
		FMLClientSetupEvent clientSetup = MOD_BUS.post(new FMLClientSetupEvent());
		clientSetup.runQueuedWork();
		clientRegistrations.forEach((what, n) -> log("Registered " + n + " " + what + " for " + modId));
		log("Mod " + modId + " loaded");
	}

	/** The events of the common setup, in the order the game fires them. */
	private static List<Supplier<Event>> commonEvents() {
		List<Supplier<Event>> events = new ArrayList<>();
		events.add(EntityAttributeCreationEvent::new);
		events.add(FMLCommonSetupEvent::new);
		events.add(RegisterPayloadHandlersEvent::new);
		events.add(RegisterCapabilitiesEvent::new);
		return events;
	}

	/** The client's registration events. */
	private static List<Supplier<Event>> clientEvents() {
		List<Supplier<Event>> events = new ArrayList<>();
		events.add(EntityRenderersEvent.RegisterLayerDefinitions::new);
		events.add(EntityRenderersEvent.RegisterRenderers::new);
		events.add(RegisterMenuScreensEvent::new);
		events.add(RegisterClientExtensionsEvent::new);
		return events;
	}

	private static int countOwn(Registry<?> registry) {
		return (int) registry.keySet().stream().map(ResourceLocation::getNamespace).filter(modId::equals).count();
	}

	private static void bootstrap() {
		for (String vanilla : List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.damagesource.DamageTypes"))
			try {
				Class.forName(vanilla);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		NeoForgeRegistries.ATTACHMENT_TYPES.key();
	}

	/** Every class in the class-path folder that holds the mod's META-INF/neoforge.mods.toml. */
	private static List<Class<?>> scanModClasses() {
		try {
			ClassLoader loader = ModLoader.class.getClassLoader();
			URL toml = loader.getResource("META-INF/neoforge.mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
					if (name.startsWith("net.minecraft.") || name.startsWith("net.neoforged.") || name.startsWith("com.mojang."))
						continue;
					classes.add(Class.forName(name, false, loader));
				}
			}
			return classes;
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException("Could not scan the mod's classes", e);
		}
	}

	private static void log(String message) {
		System.out.println("[main/INFO] [FML]: " + message);
	}
}
