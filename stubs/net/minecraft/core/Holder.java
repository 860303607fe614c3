// Stand-in for Minecraft's Holder: a registered value and its key.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	Optional<ResourceKey<T>> unwrapKey();

	default boolean is(Holder<T> other) {
		return other != null && (other == this || value() == other.value());
	}

	/**
	 * Gives a keyless Reference; the game's direct gives a Holder.Direct, not a Reference.
	 */
	static <T> Holder<T> direct(T value) {
		return new Reference<>(null, value);
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		@Override
		public T value() {
			return value;
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.ofNullable(key);
		}

		public ResourceKey<T> key() {
			return key;
		}
	}
}
