/*
 * Plain item that stacks to 64, has common rarity and no behaviour of its own.
 */
package net.mcreator.nlcmc.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GboughItem extends Item {
	public GboughItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
