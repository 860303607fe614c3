// Stand-in for Minecraft's HolderLookup: where registered values are looked up by key.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
	interface Provider {
		default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
			Registry<T> registry = BuiltInRegistries.get(ResourceKey.createRegistryKey(key.registry()));
			if (registry == null)
				throw new IllegalStateException("Missing registry " + key.registry());
			return registry.getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key.registry() + ": " + key.location()));
		}
	}
}
