// Stand-in for Minecraft's FloatTag: a float value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record FloatTag(float value) implements NumericTag {
	public static FloatTag valueOf(float value) {
		return new FloatTag(value);
	}

	@Override
	public byte getId() {
		return TAG_FLOAT;
	}

	@Override
	public Tag copy() {
		return this;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeFloat(value);
	}

	@Override
	public Number getAsNumber() {
		return value;
	}

	/**
	 * Prints no f suffix, unlike the game's text form of a float tag.
	 */
	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
