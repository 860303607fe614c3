// Stand-in for Minecraft's ShortTag: a short value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record ShortTag(short value) implements NumericTag {
	public static ShortTag valueOf(short value) {
		return new ShortTag(value);
	}

	@Override
	public byte getId() {
		return TAG_SHORT;
	}

	@Override
	public Tag copy() {
		return this;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeShort(value);
	}

	@Override
	public Number getAsNumber() {
		return value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
