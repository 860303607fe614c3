// Stand-in for Minecraft's MappedRegistry: a registry kept in insertion order.
package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final Function<ResourceLocation, T> onMissing;

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this(key, null);
	}

	/** A registry that makes an entry for an id it does not hold yet (such as a sound that the stand-in doesn't list). */
	public MappedRegistry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> onMissing) {
		this.key = key;
		this.onMissing = onMissing;
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public synchronized Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
		if (byId.containsKey(entryKey.location()))
			throw new IllegalStateException("Duplicate registration " + entryKey.location() + " in " + key.location());
		Holder.Reference<T> holder = new Holder.Reference<>(entryKey, value);
		byId.put(entryKey.location(), holder);
		// A value registered again under a new id silently replaces its holder here; the game
		// throws on a duplicate value.
		byValue.put(value, holder);
		return holder;
	}

	@Override
	public ResourceLocation getKey(T value) {
		Holder.Reference<T> h = byValue.get(value);
		return h == null ? null : h.key().location();
	}

	@Override
	public synchronized T get(ResourceLocation id) {
		Holder.Reference<T> h = byId.get(id);
		if (h == null && onMissing != null)
			h = register(ResourceKey.create(key, id), onMissing.apply(id));
		return h == null ? null : h.value();
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> entryKey) {
		get(entryKey.location());
		return Optional.ofNullable(byId.get(entryKey.location()));
	}

	@Override
	public Holder<T> wrapAsHolder(T value) {
		Holder.Reference<T> h = byValue.get(value);
		return h != null ? h : Holder.direct(value);
	}

	@Override
	public Set<ResourceLocation> keySet() {
		return Collections.unmodifiableSet(byId.keySet());
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().stream().map(Holder.Reference::value).iterator();
	}
}
