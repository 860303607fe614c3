// Stand-in for Minecraft's CompoundTag: named tags, read with defaults when absent.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
	/**
	 * Keys keep insertion order here; the game holds them in a HashMap, with no set order.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override
	public byte getId() {
		return TAG_COMPOUND;
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public Tag get(String key) {
		return tags.get(key);
	}

	public Tag put(String key, Tag tag) {
		return tags.put(key, tag);
	}

	public void putString(String key, String value) {
		tags.put(key, StringTag.valueOf(value));
	}

	public void putDouble(String key, double value) {
		tags.put(key, DoubleTag.valueOf(value));
	}

	public void putFloat(String key, float value) {
		tags.put(key, FloatTag.valueOf(value));
	}

	public void putInt(String key, int value) {
		tags.put(key, IntTag.valueOf(value));
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, ByteTag.valueOf((byte) (value ? 1 : 0)));
	}

	public void putUUID(String key, UUID id) {
		long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
		tags.put(key, new IntArrayTag(new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}));
	}

	private Number number(String key) {
		return tags.get(key) instanceof NumericTag n ? n.getAsNumber() : 0;
	}

	public String getString(String key) {
		return tags.get(key) instanceof StringTag s ? s.value() : "";
	}

	public double getDouble(String key) {
		return number(key).doubleValue();
	}

	public float getFloat(String key) {
		return number(key).floatValue();
	}

	public int getInt(String key) {
		return number(key).intValue();
	}

	public boolean getBoolean(String key) {
		return number(key).byteValue() != 0;
	}

	public boolean hasUUID(String key) {
		return tags.get(key) instanceof IntArrayTag a && a.value().length == 4;
	}

	public UUID getUUID(String key) {
		int[] a = ((IntArrayTag) tags.get(key)).value();
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag getList(String key, int type) {
		return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).getId() == type) ? l : new ListTag();
	}

	/** Puts a copy of each of the other's tags in, merging a compound into the compound already there. */
	public CompoundTag merge(CompoundTag other) {
		other.tags.forEach((k, v) -> {
			if (v instanceof CompoundTag c && tags.get(k) instanceof CompoundTag mine)
				mine.merge(c);
			else
				tags.put(k, v.copy());
		});
		return this;
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.copy()));
		return copy;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().getId());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(TAG_END);
	}

	/**
	 * No size or depth limit here; the game counts bytes and nesting through NbtAccounter and
	 * throws past its limits.
	 */
	static CompoundTag readBody(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte type; (type = in.readByte()) != TAG_END;) {
			String key = in.readUTF();
			tag.tags.put(key, Tag.read(type, in));
		}
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		// Keys are neither sorted nor quoted here, whereas the game's text form sorts keys and
		// quotes any with characters outside letters, digits and ._+-.
		tags.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
		return sb.append('}').toString();
	}
}
