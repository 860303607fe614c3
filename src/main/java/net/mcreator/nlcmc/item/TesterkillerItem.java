/*
 * A plain common item, one per stack, adding no behaviour of its own.
 */
package net.mcreator.nlcmc.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TesterkillerItem extends Item {
	public TesterkillerItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
}
