/*
 * Single-stack item whose tooltip gets the text that CogitolitersshowProcedure builds from the
 * stack, one line per newline-separated piece; a null result adds nothing, and "a\nb" adds two
 * lines.
 */
package net.mcreator.nlcmc.item;

import java.util.List;

import net.mcreator.nlcmc.procedures.CogitolitersshowProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;

public class EnkbucketItem extends Item {
	public EnkbucketItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		String hoverText = CogitolitersshowProcedure.execute(itemstack);
		if (hoverText != null) {
			for (String line : hoverText.split("\n")) {
				list.add(Component.literal(line));
			}
		}
	}
}
