/*
 * A plain common item stacking to 64, without behaviour of its own.
 */
package net.mcreator.nlcmc.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SyrgineItem extends Item {
	public SyrgineItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
