// Stand-in for Minecraft's ClickType: how a menu's slot is clicked; the player's left click picks up or puts down.
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP
}
