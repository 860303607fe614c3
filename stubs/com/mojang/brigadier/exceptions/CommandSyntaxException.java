// Stand-in for brigadier's CommandSyntaxException: a message, and where in the typed line it arose.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
	private final String message;
	private final String input;
	private final int cursor;

	/** An error found while running, with no place in the line. */
	public CommandSyntaxException(String message) {
		this(message, null, -1);
	}

	/** An error at the reader's cursor. */
	public CommandSyntaxException(String message, StringReader context) {
		this(message, context.getString(), context.getCursor());
	}

	private CommandSyntaxException(String message, String input, int cursor) {
		super(message, null, false, false);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	public String getRawMessage() {
		return message;
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
