// Stand-in for Minecraft's ItemArgument: an item by its id (a bare id is minecraft's), without components.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemArgument implements ArgumentType<Item> {
	public static ItemArgument item() {
		return new ItemArgument();
	}

	/**
	 * Gives the Item itself; the game's getItem gives an ItemInput holding item and components.
	 */
	public static Item getItem(CommandContext<?> context, String name) {
		return context.getArgument(name, Item.class);
	}

	@Override
	public Item parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		ResourceLocation id = ResourceLocation.read(reader);
		if (!BuiltInRegistries.ITEM.containsKey(id)) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown item '" + id + "'", reader);
		}
		return BuiltInRegistries.ITEM.get(id);
	}
}
