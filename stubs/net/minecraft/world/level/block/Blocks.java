// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block STONE = register("stone");
	public static final Block EMERALD_BLOCK = register("emerald_block");
	public static final Block LIME_CANDLE = register("lime_candle");

	/**
	 * All are plain Blocks here; Minecraft's candle is a CandleBlock.
	 */
	private static Block register(String id) {
		return Registry.register(BuiltInRegistries.BLOCK, id, new Block(BlockBehaviour.Properties.of()));
	}
}
