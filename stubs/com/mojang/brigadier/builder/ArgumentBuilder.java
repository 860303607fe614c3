// Stand-in for brigadier's ArgumentBuilder: builds a command node with its children, its command and its requirement.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = s -> true;

	protected abstract T getThis();

	public abstract CommandNode<S> build();

	public T then(ArgumentBuilder<S, ?> argument) {
		// Kept as a builder and built only in build(); brigadier builds the child here, so later
		// changes to it are ignored.
		children.add(argument);
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	protected CommandNode<S> build(String name, ArgumentType<?> type) {
		CommandNode<S> node = new CommandNode<>(name, type, command, requirement);
		children.forEach(c -> node.addChild(c.build()));
		return node;
	}
}
