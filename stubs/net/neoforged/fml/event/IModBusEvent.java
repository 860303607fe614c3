// Stand-in for FML's IModBusEvent: marks an event that goes on the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
