// Stand-in for Minecraft's ItemCommands: /item replace entity <targets> <slot> with <item> [<count>] puts a new stack into each target's equipment slot.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ItemArgument;
import net.minecraft.commands.arguments.SlotArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemCommands {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Only replace entity … with is registered here. Minecraft's /item also has block targets
		// and the from and modify forms.
		dispatcher.register(Commands.literal("item").requires(s -> s.hasPermission(2)).then(Commands.literal("replace").then(Commands.literal("entity")
				.then(Commands.argument("targets", EntityArgument.entities()).then(Commands.argument("slot", SlotArgument.slot()).then(Commands.literal("with").then(Commands.argument("item", ItemArgument.item())
						.executes(c -> replace(c.getSource(), EntityArgument.getEntities(c, "targets"), SlotArgument.getSlot(c, "slot"), ItemArgument.getItem(c, "item"), 1))
						.then(Commands.argument("count", IntegerArgumentType.integer(1))
								.executes(c -> replace(c.getSource(), EntityArgument.getEntities(c, "targets"), SlotArgument.getSlot(c, "slot"), ItemArgument.getItem(c, "item"), IntegerArgumentType.getInteger(c, "count")))))))))));
	}

	/** Only living entities have equipment slots; the others are passed over. */
	private static int replace(CommandSourceStack source, Collection<? extends Entity> targets, EquipmentSlot slot, Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		int replaced = 0;
		for (Entity target : targets)
			if (target instanceof LivingEntity living) {
				living.setItemSlot(slot, stack.copy());
				replaced++;
			}
		if (replaced == 0) {
			// This stub reports the failure and returns 0. Minecraft's command throws a command
			// error when no target took the item.
			source.sendFailure(Component.literal("No targets accepted item " + stack.getDisplayName().getString()));
			return 0;
		}
		String whom = replaced == 1 ? targets.iterator().next().getName().getString() : replaced + " entities";
		source.sendSuccess(() -> Component.literal("Replaced a slot on " + whom + " with " + stack.getDisplayName().getString()), true);
		return replaced;
	}
}
