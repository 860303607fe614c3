// Stand-in for Minecraft's HolderLookup: where registered values are looked up by key.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
	interface Provider {
		default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
			for (Registry<?> registry : BuiltInRegistries.REGISTRY.values()) {
				if (registry.key().location().equals(key.registry())) {
					@SuppressWarnings("unchecked")
					Registry<T> typed = (Registry<T>) registry;
					return typed.getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key.registry() + ": " + key.location()));
				}
			}
			throw new IllegalStateException("Missing registry " + key.registry());
		}
	}
}
