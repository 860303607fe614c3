// Stand-in for Minecraft's RegistryAccess: the one set of registries of the game.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess BUILTIN = new RegistryAccess() {
	};
}
