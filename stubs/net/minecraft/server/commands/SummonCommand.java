// Stand-in for Minecraft's SummonCommand: /summon <entity> [<pos>] makes an entity and adds it to the source's level.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class SummonCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.literal("summon").requires(s -> s.hasPermission(2))
				.then(Commands.argument("entity", ResourceArgument.resource(Registries.ENTITY_TYPE))
						.executes(c -> spawnEntity(c.getSource(), ResourceArgument.getSummonableEntityType(c, "entity"), c.getSource().getPosition()))
						.then(Commands.argument("pos", Vec3Argument.vec3())
								.executes(c -> spawnEntity(c.getSource(), ResourceArgument.getSummonableEntityType(c, "entity"), Vec3Argument.getVec3(c, "pos"))))));
	}

	/** Adds the entity at the point as a fresh entity, so that its join event is posted; it fails when the type makes none or a listener cancels the joining. */
	private static int spawnEntity(CommandSourceStack source, Holder.Reference<EntityType<?>> type, Vec3 pos) throws CommandSyntaxException {
		Entity entity = type.value().create(source.getLevel());
		if (entity == null)
			throw new CommandSyntaxException("Unable to summon entity");
		entity.moveTo(pos.x, pos.y, pos.z, 0, 0);
		if (!source.getLevel().addFreshEntity(entity))
			throw new CommandSyntaxException("Unable to summon entity");
		source.sendSuccess(() -> Component.literal("Summoned new " + entity.getName().getString()), true);
		return 1;
	}
}
