// Stand-in for Minecraft's ListTag: an ordered list of tags.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Accepts tags of different types in one list, which Minecraft's ListTag refuses.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public byte getId() {
		return TAG_LIST;
	}

	@Override
	public ListTag copy() {
		ListTag copy = new ListTag();
		forEach(t -> copy.add(t.copy()));
		return copy;
	}

	public CompoundTag getCompound(int i) {
		return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeByte(isEmpty() ? TAG_END : get(0).getId());
		out.writeInt(size());
		for (Tag t : this)
			t.write(out);
	}

	static ListTag readBody(DataInput in) throws IOException {
		byte type = in.readByte();
		int n = in.readInt();
		ListTag list = new ListTag();
		for (int i = 0; i < n; i++)
			list.add(Tag.read(type, in));
		return list;
	}
}
