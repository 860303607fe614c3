// Stand-in for Minecraft's SyncedDataHolder: something with synced values, such as an entity.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
}
