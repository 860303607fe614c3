// Stand-in for NeoForge's EventBus: posts each event to the listeners of its type, in the order they were added.
package net.neoforged.bus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Consumer<Event> call) {
	}

	private final String name;
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	public EventBus(String name) {
		this.name = name;
	}

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Method m : type.getDeclaredMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics)
				addMethod(statics ? null : target, m);
		}
	}

	/** Adds one annotated listener method (static when the instance is null). */
	public void addMethod(Object instance, Method m) {
		if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
			throw new IllegalArgumentException("Listener " + m + " must take one event");
		m.setAccessible(true);
		listeners.add(new Listener(m.getParameterTypes()[0], event -> {
			try {
				m.invoke(instance, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException r)
					throw r;
				if (e.getCause() instanceof Error r)
					throw r;
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
		listeners.add(new Listener(eventType, (Consumer<Event>) listener));
	}

	@Override
	public <T extends Event> T post(T event) {
		// Priorities and receiveCanceled are ignored here: listeners run in the order they were
		// added, and none run once the event is canceled, unlike NeoForge, which sorts listeners
		// by priority and still calls receiveCanceled ones.
		for (Listener l : listeners)
			if (l.type.isInstance(event) && !(event instanceof ICancellableEvent c && c.isCanceled()))
				l.call.accept(event);
		return event;
	}

	@Override
	public String toString() {
		return name;
	}
}
