// Stand-in for Minecraft's NbtIo: a CompoundTag to and from bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtIo {
	public static void write(CompoundTag tag, DataOutput out) throws IOException {
		out.writeByte(Tag.TAG_COMPOUND);
		out.writeUTF("");
		tag.write(out);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		if (in.readByte() != Tag.TAG_COMPOUND)
			throw new IOException("Root tag must be a compound tag");
		in.readUTF();
		return CompoundTag.readBody(in);
	}
}
