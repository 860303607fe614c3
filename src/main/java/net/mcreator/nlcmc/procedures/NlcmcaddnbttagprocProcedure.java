/*
 * Handles a command that writes one named tag into the custom data of the item in the FEET
 * equipment slot of every entity matched by "target". The "tagtype" argument picks the kind of
 * tag: "l" stores a boolean, "s" a string and "n" a double. Any other type writes nothing. A
 * CommandSyntaxException is printed and reported to the command source.
 */
package net.mcreator.nlcmc.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class NlcmcaddnbttagprocProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// getEntities runs before the loop, so if it throws, control jumps to the catch below
			// and no entity is changed.
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "target")) {
				if (StringArgumentType.getString(arguments, "tagtype").equals("l")) {
					// Only the exact value "t" stores true; any other tagvalue, such as "true",
					// stores false.
					if (StringArgumentType.getString(arguments, "tagvalue").equals("t")) {
						String _tagName = StringArgumentType.getString(arguments, "tagname");
						boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, (entityiterator instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName, _tagValue));
					} else {
						String _tagName = StringArgumentType.getString(arguments, "tagname");
						boolean _tagValue = false;
						CustomData.update(DataComponents.CUSTOM_DATA, (entityiterator instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName, _tagValue));
					}
				} else if (StringArgumentType.getString(arguments, "tagtype").equals("s")) {
					String _tagName = StringArgumentType.getString(arguments, "tagname");
					String _tagValue = StringArgumentType.getString(arguments, "tagvalue");
					CustomData.update(DataComponents.CUSTOM_DATA, (entityiterator instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY), tag -> tag.putString(_tagName, _tagValue));
				} else if (StringArgumentType.getString(arguments, "tagtype").equals("n")) {
					String _tagName = StringArgumentType.getString(arguments, "tagname");
					// Trims tagvalue and parses it as a double. Text that is not a number, such as
					// "abc", is stored as 0.0.
					double _tagValue = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(StringArgumentType.getString(arguments, "tagvalue"));
					CustomData.update(DataComponents.CUSTOM_DATA, (entityiterator instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY),
							tag -> tag.putDouble(_tagName, _tagValue));
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().sendFailure(Component.literal(e.getMessage()));
		}
	}
}
