// Stand-in for Minecraft's Commands: the server's dispatcher, filled with the game's operator commands and then by RegisterCommandsEvent, and the running of a typed line for a source.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.DataCommands;
import net.minecraft.server.commands.EffectCommands;
import net.minecraft.server.commands.GiveCommand;
import net.minecraft.server.commands.ItemCommands;
import net.minecraft.server.commands.KillCommand;
import net.minecraft.server.commands.SummonCommand;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		GiveCommand.register(dispatcher);
		SummonCommand.register(dispatcher);
		EffectCommands.register(dispatcher);
		KillCommand.register(dispatcher);
		DataCommands.register(dispatcher);
		ItemCommands.register(dispatcher);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	/** Runs the line (a leading '/' dropped); a refusal goes to the source as the game words it, with the line up to where it went wrong. */
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		try {
			dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getRawMessage()));
			if (e.getInput() != null)
				source.sendFailure(Component.literal((e.getCursor() > 10 ? "..." : "") + e.getInput().substring(Math.max(0, e.getCursor() - 10)) + "<--[HERE]"));
		} catch (Exception e) {
			System.out.println("[Server thread/ERROR]: Command exception: /" + line);
			e.printStackTrace(System.out);
			source.sendFailure(Component.literal("An unexpected error occurred trying to execute that command"));
		}
	}
}
