// Stand-in for Minecraft's KillCommand: /kill [<targets>] kills the targets, or the source itself.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class KillCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.literal("kill").requires(s -> s.hasPermission(2))
				.executes(c -> kill(c.getSource(), List.of(c.getSource().getEntityOrException())))
				.then(Commands.argument("targets", EntityArgument.entities()).executes(c -> kill(c.getSource(), EntityArgument.getEntities(c, "targets")))));
	}

	private static int kill(CommandSourceStack source, Collection<? extends Entity> targets) {
		targets.forEach(Entity::kill);
		// Plain English text built with getName, where Minecraft's /kill sends a translated
		// message with the display name.
		String whom = targets.size() == 1 ? targets.iterator().next().getName().getString() : targets.size() + " entities";
		source.sendSuccess(() -> Component.literal("Killed " + whom), true);
		return targets.size();
	}
}
