// Stand-in for Minecraft's EntityDataAccessor: names one synced entity value.
package net.minecraft.network.syncher;

public final class EntityDataAccessor<T> {
}
