// Stand-in for Minecraft's Registry: ids to values, both ways.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	ResourceLocation getKey(T value);

	T get(ResourceLocation id);

	Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

	Holder<T> wrapAsHolder(T value);

	Set<ResourceLocation> keySet();

	default boolean containsKey(ResourceLocation id) {
		return keySet().contains(id);
	}

	Holder.Reference<T> register(ResourceKey<T> key, T value);

	static <V, T extends V> T register(Registry<V> registry, String id, T value) {
		registry.register(ResourceKey.create(registry.key(), ResourceLocation.parse(id)), value);
		return value;
	}
}
