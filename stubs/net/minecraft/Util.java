// Stand-in for Minecraft's Util: small helpers.
package net.minecraft;

import java.util.function.Consumer;

public class Util {
	/** Hands the object to the initializer and returns it. */
	public static <T> T make(T object, Consumer<? super T> initializer) {
		initializer.accept(object);
		return object;
	}
}
