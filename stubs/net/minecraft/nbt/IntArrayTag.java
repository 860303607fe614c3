// Stand-in for Minecraft's IntArrayTag (UUIDs are kept in one).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Equality compares array identity here; the game compares contents.
 */
public record IntArrayTag(int[] value) implements Tag {
	@Override
	public byte getId() {
		return TAG_INT_ARRAY;
	}

	@Override
	public Tag copy() {
		return new IntArrayTag(value.clone());
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeInt(value.length);
		for (int i : value)
			out.writeInt(i);
	}

	@Override
	public String toString() {
		return Arrays.toString(value);
	}
}
