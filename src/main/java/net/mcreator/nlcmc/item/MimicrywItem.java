/*
 * Single-stack item whose tooltip text comes from UniversalwepdescProcedure and which passes
 * itself and its holder to WepinicProcedure on every inventory tick.
 */
package net.mcreator.nlcmc.item;

import java.util.List;

import net.mcreator.nlcmc.procedures.UniversalwepdescProcedure;
import net.mcreator.nlcmc.procedures.WepinicProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MimicrywItem extends Item {
	public MimicrywItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// A null description adds no lines; otherwise "x\ny" becomes two separate tooltip lines.
		String hoverText = UniversalwepdescProcedure.execute(itemstack);
		if (hoverText != null) {
			for (String line : hoverText.split("\n")) {
				list.add(Component.literal(line));
			}
		}
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Runs on every tick the stack sits in the entity's inventory, held or not, because the
		// selected flag is not checked.
		WepinicProcedure.execute(entity, itemstack);
	}
}
