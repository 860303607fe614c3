// Stand-in for Minecraft's ByteTag: a byte value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record ByteTag(byte value) implements NumericTag {
	public static ByteTag valueOf(byte value) {
		return new ByteTag(value);
	}

	@Override
	public byte getId() {
		return TAG_BYTE;
	}

	@Override
	public Tag copy() {
		return this;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeByte(value);
	}

	@Override
	public Number getAsNumber() {
		return value;
	}

	/**
	 * No b suffix here; the game prints 1b.
	 */
	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
