/*
 * Registers /nlcmcaddnbttag, which takes one or more entities and three single-word strings for
 * tag type, name and value, and passes the full context to NlcmcaddnbttagprocProcedure.
 */
package net.mcreator.nlcmc.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.nlcmc.procedures.NlcmcaddnbttagprocProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class NlcmcaddnbttagCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Requires permission level 4; each word argument stops at the first space, so no value
		// can contain spaces.
		event.getDispatcher().register(Commands.literal("nlcmcaddnbttag").requires(s -> s.hasPermission(4))
				.then(Commands.argument("target", EntityArgument.entities()).then(Commands.argument("tagtype", StringArgumentType.word())
						.then(Commands.argument("tagname", StringArgumentType.word()).then(Commands.argument("tagvalue", StringArgumentType.word()).executes(arguments -> {
							NlcmcaddnbttagprocProcedure.execute(arguments);
							// 0 is returned whatever the procedure does.
							return 0;
						}))))));
	}
}
