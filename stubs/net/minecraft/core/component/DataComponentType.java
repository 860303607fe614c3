// Stand-in for Minecraft's DataComponentType: the kind of a piece of data on an item stack.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
