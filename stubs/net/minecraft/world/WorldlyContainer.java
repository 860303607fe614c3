// Stand-in for Minecraft's WorldlyContainer: a container that opens different slots to each side.
package net.minecraft.world;

import net.minecraft.core.Direction;

public interface WorldlyContainer extends Container {
	int[] getSlotsForFace(Direction side);
}
