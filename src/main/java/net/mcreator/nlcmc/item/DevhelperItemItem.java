package net.mcreator.nlcmc.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DevhelperItemItem extends Item {
	public DevhelperItemItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
}
