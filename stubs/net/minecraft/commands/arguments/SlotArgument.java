// Stand-in for Minecraft's SlotArgument: an entity's equipment slot by name (armor.feet, armor.legs, armor.chest, armor.head, weapon.mainhand, weapon.offhand).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Gives an EquipmentSlot; the game's SlotArgument gives an int slot number and also reads
 * container, hotbar and inventory names.
 */
public class SlotArgument implements ArgumentType<EquipmentSlot> {
	private static final Map<String, EquipmentSlot> SLOTS = Map.of("armor.feet", EquipmentSlot.FEET, "armor.legs", EquipmentSlot.LEGS, "armor.chest", EquipmentSlot.CHEST, "armor.head", EquipmentSlot.HEAD,
			"weapon.mainhand", EquipmentSlot.MAINHAND, "weapon.offhand", EquipmentSlot.OFFHAND);

	public static SlotArgument slot() {
		return new SlotArgument();
	}

	public static EquipmentSlot getSlot(CommandContext<?> context, String name) {
		return context.getArgument(name, EquipmentSlot.class);
	}

	@Override
	public EquipmentSlot parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String name = reader.readUnquotedString();
		if (!SLOTS.containsKey(name)) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown slot '" + name + "'", reader);
		}
		return SLOTS.get(name);
	}
}
