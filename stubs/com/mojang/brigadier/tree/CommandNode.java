// Stand-in for brigadier's CommandNode: a literal word or a typed argument in a command tree, with what it runs and who may use it.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Command<S> command;
	private final Predicate<S> requirement;
	private final List<CommandNode<S>> children = new ArrayList<>();

	/** A literal when the type is null. */
	public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) {
		this.name = name;
		this.type = type;
		this.command = command;
		this.requirement = requirement;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public void addChild(CommandNode<S> child) {
		children.add(child);
	}

	/** The children worth trying at the reader: the literal spelled there, else every argument. */
	public List<CommandNode<S>> getRelevantNodes(StringReader reader) {
		String word = reader.getString().substring(reader.getCursor()).split(" ", -1)[0];
		List<CommandNode<S>> literal = children.stream().filter(c -> c.type == null && c.name.equals(word)).toList();
		return literal.isEmpty() ? children.stream().filter(c -> c.type != null).toList() : literal;
	}

	/** Reads this node's word or value; an argument's value goes into the context under its name. */
	public void parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
		if (type == null)
			reader.setCursor(reader.getCursor() + name.length());
		else
			context.putArgument(name, type.parse(reader));
	}
}
