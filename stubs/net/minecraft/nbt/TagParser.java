// Stand-in for Minecraft's TagParser: reads a compound from its text form (SNBT): compounds, byte, int, float and double numbers, true and false, and quoted or bare strings.
package net.minecraft.nbt;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.regex.Pattern;

public class TagParser {
	private static final String DECIMAL = "[-+]?(?:[0-9]+\\.?|[0-9]*\\.[0-9]+)(?:e[-+]?[0-9]+)?";
	private static final Pattern BYTE = Pattern.compile("[-+]?[0-9]+b", Pattern.CASE_INSENSITIVE);
	private static final Pattern INT = Pattern.compile("[-+]?[0-9]+");
	private static final Pattern FLOAT = Pattern.compile(DECIMAL + "f", Pattern.CASE_INSENSITIVE);
	private static final Pattern DOUBLE = Pattern.compile(DECIMAL + "d", Pattern.CASE_INSENSITIVE);
	private static final Pattern BARE_DOUBLE = Pattern.compile("[-+]?(?:[0-9]+\\.|[0-9]*\\.[0-9]+)(?:e[-+]?[0-9]+)?", Pattern.CASE_INSENSITIVE);
	private final StringReader reader;

	public TagParser(StringReader reader) {
		this.reader = reader;
	}

	/** Reads {key:value,...}; a key is a bare or quoted string. */
	public CompoundTag readStruct() throws CommandSyntaxException {
		reader.skipWhitespace();
		reader.expect('{');
		CompoundTag tag = new CompoundTag();
		reader.skipWhitespace();
		while (reader.canRead() && reader.peek() != '}') {
			int start = reader.getCursor();
			String key = reader.readString();
			if (key.isEmpty()) {
				reader.setCursor(start);
				throw new CommandSyntaxException("Expected key", reader);
			}
			reader.skipWhitespace();
			reader.expect(':');
			tag.put(key, readValue());
			if (!hasElementSeparator())
				break;
		}
		reader.skipWhitespace();
		reader.expect('}');
		return tag;
	}

	private Tag readValue() throws CommandSyntaxException {
		reader.skipWhitespace();
		if (reader.canRead() && reader.peek() == '{')
			return readStruct();
		if (reader.canRead() && (reader.peek() == '"' || reader.peek() == '\''))
			return StringTag.valueOf(reader.readQuotedString());
		String text = reader.readUnquotedString();
		if (text.isEmpty())
			throw new CommandSyntaxException("Expected value", reader);
		return type(text);
	}

	private boolean hasElementSeparator() {
		reader.skipWhitespace();
		if (reader.canRead() && reader.peek() == ',') {
			reader.skip();
			reader.skipWhitespace();
			return true;
		}
		return false;
	}

	/** A bare value: a number of the kind its suffix names (an int with none, a double with a point), true or false, or else a string. */
	private static Tag type(String text) {
		String number = text.substring(0, text.length() - 1);
		try {
			if (BYTE.matcher(text).matches())
				return ByteTag.valueOf(Byte.parseByte(number));
			if (INT.matcher(text).matches())
				return IntTag.valueOf(Integer.parseInt(text));
			if (FLOAT.matcher(text).matches())
				return FloatTag.valueOf(Float.parseFloat(number));
			if (DOUBLE.matcher(text).matches())
				return DoubleTag.valueOf(Double.parseDouble(number));
			if (BARE_DOUBLE.matcher(text).matches())
				return DoubleTag.valueOf(Double.parseDouble(text));
		} catch (NumberFormatException e) {
		}
		if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false"))
			return ByteTag.valueOf((byte) (text.equalsIgnoreCase("true") ? 1 : 0));
		return StringTag.valueOf(text);
	}
}
