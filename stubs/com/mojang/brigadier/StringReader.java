// Stand-in for brigadier's StringReader: a cursor over a command line that argument types read from.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.IntPredicate;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead(int length) {
		return cursor + length <= string.length();
	}

	public boolean canRead() {
		return canRead(1);
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public char read() {
		return string.charAt(cursor++);
	}

	public void skip() {
		cursor++;
	}

	public static boolean isAllowedInUnquotedString(char c) {
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
	}

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(peek()))
			cursor++;
	}

	public void expect(char c) throws CommandSyntaxException {
		if (!canRead() || peek() != c)
			throw new CommandSyntaxException("Expected '" + c + "'", this);
		cursor++;
	}

	/** Reads a string in double or single quotes, a backslash escaping the next character. */
	public String readQuotedString() throws CommandSyntaxException {
		char quote = read();
		StringBuilder result = new StringBuilder();
		while (canRead()) {
			char c = read();
			if (c == '\\' && canRead())
				result.append(read());
			else if (c == quote)
				return result.toString();
			else
				result.append(c);
		}
		throw new CommandSyntaxException("Unclosed quoted string", this);
	}

	/** A quoted string, or else an unquoted one. */
	public String readString() throws CommandSyntaxException {
		return canRead() && (peek() == '"' || peek() == '\'') ? readQuotedString() : readUnquotedString();
	}

	/** Reads while the characters are allowed; stops at anything else (a space, or what ends the argument). */
	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isAllowedInUnquotedString(peek()))
			cursor++;
		return string.substring(start, cursor);
	}

	/** Reads up to the next character that the given test rejects. */
	public String readWhile(IntPredicate allowed) {
		int start = cursor;
		while (canRead() && allowed.test(peek()))
			cursor++;
		return string.substring(start, cursor);
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String number = readWhile(c -> c >= '0' && c <= '9' || c == '.' || c == '-');
		if (number.isEmpty())
			throw new CommandSyntaxException("Expected double", this);
		try {
			return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Invalid double '" + number + "'", this);
		}
	}

	public int readInt() throws CommandSyntaxException {
		int start = cursor;
		String number = readWhile(c -> c >= '0' && c <= '9' || c == '-');
		if (number.isEmpty())
			throw new CommandSyntaxException("Expected integer", this);
		try {
			return Integer.parseInt(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Invalid integer '" + number + "'", this);
		}
	}
}
