// Stand-in for brigadier's IntegerArgumentType: a whole number no less than a minimum.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
	private final int minimum;

	private IntegerArgumentType(int minimum) {
		this.minimum = minimum;
	}

	public static IntegerArgumentType integer(int min) {
		return new IntegerArgumentType(min);
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}

	@Override
	public Integer parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		// Stub readInt stops at a '.', where brigadier's reads it and then reports an invalid
		// integer.
		int value = reader.readInt();
		if (value < minimum) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Integer must not be less than " + minimum + ", found " + value, reader);
		}
		return value;
	}
}
