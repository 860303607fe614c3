// Stand-in for Minecraft's Ingredient: the items that can stand in a recipe or repair slot (no recipes here, so it only has to exist).
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.ItemLike;

public class Ingredient {
	public static Ingredient of(ItemLike... items) {
		return new Ingredient();
	}
}
