// Stand-in for NeoForge's ICapabilityProvider: gives an object's capability, or null.
package net.neoforged.neoforge.capabilities;

@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
	T getCapability(O object, C context);
}
