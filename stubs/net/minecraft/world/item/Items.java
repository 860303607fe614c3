// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Blocks;

public class Items {
	/**
	 * AIR is a plain Item here, not Minecraft's AirItem tied to the air block.
	 */
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item BUCKET = register("bucket", new Item(new Item.Properties().stacksTo(16)));
	public static final Item EMERALD_BLOCK = register("emerald_block", new BlockItem(Blocks.EMERALD_BLOCK, new Item.Properties()));
	public static final Item LIME_CANDLE = register("lime_candle", new BlockItem(Blocks.LIME_CANDLE, new Item.Properties()));

	private static Item register(String id, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, id, item);
	}
}
