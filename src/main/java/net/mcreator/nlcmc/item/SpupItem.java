/*
 * Stackable item that, on use, passes the level, the user and the stack to SpupusProcedure on both
 * client and server, then returns the base use result.
 */
package net.mcreator.nlcmc.item;

import net.mcreator.nlcmc.procedures.SpupusProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class SpupItem extends Item {
	public SpupItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The procedure gets the stack carried in the base result rather than reading the hand
		// again.
		SpupusProcedure.execute(world, entity, ar.getObject());
		return ar;
	}
}
