/*
 * Registers the /nlcaddstat command, which takes one entity, a single-word type and a number and
 * passes the whole command context to NlcaddstatProcedure.
 */
package net.mcreator.nlcmc.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.nlcmc.procedures.NlcaddstatProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class NlcaddstatCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Permission level 4 limits the command to the highest operator level; the server console
		// also has this level.
		event.getDispatcher().register(Commands.literal("nlcaddstat").requires(s -> s.hasPermission(4))
				.then(Commands.argument("target", EntityArgument.entity()).then(Commands.argument("type", StringArgumentType.word()).then(Commands.argument("value", DoubleArgumentType.doubleArg()).executes(arguments -> {
					NlcaddstatProcedure.execute(arguments);
					// 0 is returned whatever the procedure does.
					return 0;
				})))));
	}
}
