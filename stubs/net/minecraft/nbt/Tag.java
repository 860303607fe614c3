// Stand-in for Minecraft's NBT Tag: a value in a CompoundTag, with its binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte TAG_END = 0, TAG_BYTE = 1, TAG_INT = 3, TAG_FLOAT = 5, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10, TAG_INT_ARRAY = 11;

	byte getId();

	Tag copy();

	void write(DataOutput out) throws IOException;

	static Tag read(byte id, DataInput in) throws IOException {
		return switch (id) {
			case TAG_BYTE -> ByteTag.valueOf(in.readByte());
			case TAG_INT -> IntTag.valueOf(in.readInt());
			case TAG_FLOAT -> FloatTag.valueOf(in.readFloat());
			case TAG_DOUBLE -> DoubleTag.valueOf(in.readDouble());
			case TAG_STRING -> StringTag.valueOf(in.readUTF());
			case TAG_LIST -> ListTag.readBody(in);
			case TAG_COMPOUND -> CompoundTag.readBody(in);
			case TAG_INT_ARRAY -> {
				int[] a = new int[in.readInt()];
				for (int i = 0; i < a.length; i++)
					a[i] = in.readInt();
				yield new IntArrayTag(a);
			}
			// Short, long, byte-array and long-array tags, which the game reads, are refused here.
			default -> throw new IOException("Unknown tag type " + id);
		};
	}
}
