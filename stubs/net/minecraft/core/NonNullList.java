// Stand-in for Minecraft's NonNullList: a fixed-size list whose empty entries hold a default.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

public class NonNullList<E> extends ArrayList<E> {
	private final E defaultValue;

	private NonNullList(int size, E defaultValue) {
		super(Collections.nCopies(size, defaultValue));
		this.defaultValue = defaultValue;
	}

	public static <E> NonNullList<E> withSize(int size, E defaultValue) {
		return new NonNullList<>(size, defaultValue);
	}

	@Override
	public E set(int index, E value) {
		// Null becomes the default; the game's NonNullList throws on null.
		return super.set(index, value == null ? defaultValue : value);
	}

	@Override
	public void clear() {
		for (int i = 0; i < size(); i++)
			super.set(i, defaultValue);
	}
}
