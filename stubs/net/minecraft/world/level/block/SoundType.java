// Stand-in for Minecraft's SoundType: the sounds of a block's material (nothing is heard here).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType STONE = new SoundType();
	public static final SoundType METAL = new SoundType();
}
