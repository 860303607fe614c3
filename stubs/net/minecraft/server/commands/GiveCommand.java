// Stand-in for Minecraft's GiveCommand: /give <targets> <item> [<count>] puts the item into each player's inventory, in stacks; what does not fit drops.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ItemArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class GiveCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.literal("give").requires(s -> s.hasPermission(2))
				.then(Commands.argument("targets", EntityArgument.players()).then(Commands.argument("item", ItemArgument.item())
						.executes(c -> giveItem(c.getSource(), ItemArgument.getItem(c, "item"), EntityArgument.getPlayers(c, "targets"), 1))
						.then(Commands.argument("count", IntegerArgumentType.integer(1))
								.executes(c -> giveItem(c.getSource(), ItemArgument.getItem(c, "item"), EntityArgument.getPlayers(c, "targets"), IntegerArgumentType.getInteger(c, "count")))))));
	}

	/** Each player gets the count in stacks of at most the item's stack size (no more than a hundred stacks); their changed slots are sent at once. */
	private static int giveItem(CommandSourceStack source, Item item, Collection<ServerPlayer> targets, int count) throws CommandSyntaxException {
		Component name = new ItemStack(item).getDisplayName();
		int stackSize = item.getDefaultMaxStackSize();
		if (count > stackSize * 100)
			throw new CommandSyntaxException("Can't give more than " + stackSize * 100 + " of " + name.getString());
		for (ServerPlayer player : targets) {
			for (int left = count; left > 0; left -= stackSize)
				player.getInventory().placeItemBackInInventory(new ItemStack(item, Math.min(left, stackSize)));
			player.containerMenu.broadcastChanges();
		}
		if (targets.size() == 1)
			source.sendSuccess(() -> Component.literal("Gave " + count + " " + name.getString() + " to " + targets.iterator().next().getName().getString()), true);
		else
			source.sendSuccess(() -> Component.literal("Gave " + count + " " + name.getString() + " to " + targets.size() + " players"), true);
		return targets.size();
	}
}
