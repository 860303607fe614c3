// Stand-in for brigadier's CommandDispatcher: the registered command trees; parses a line down one of them and runs the command it ends on.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/**
	 * Walks the tree word by word: at each node the first child that the source may use and that reads cleanly is taken.
	 * Where none does, the one child's own error is thrown, or else the command is unknown (nothing read yet) or its argument incorrect.
	 * A line that stops on a node without a command is incomplete.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		CommandContext<S> context = new CommandContext<>(source);
		CommandNode<S> node = root;
		while (reader.canRead()) {
			if (node != root) {
				if (!reader.canRead(2))
					throw new CommandSyntaxException("Incorrect argument for command", reader);
				reader.skip();
			}
			int start = reader.getCursor();
			CommandNode<S> next = null;
			CommandSyntaxException error = null;
			int errors = 0;
			for (CommandNode<S> child : node.getRelevantNodes(reader)) {
				if (!child.canUse(source))
					continue;
				try {
					child.parse(reader, context);
					if (reader.canRead() && reader.peek() != ' ')
						throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader);
					next = child;
					break;
				} catch (CommandSyntaxException e) {
					error = e;
					errors++;
					reader.setCursor(start);
				}
			}
			if (next == null) {
				if (errors == 1)
					throw error;
				throw new CommandSyntaxException(node == root ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command", reader);
			}
			node = next;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error", reader);
		return node.getCommand().run(context);
	}
}
