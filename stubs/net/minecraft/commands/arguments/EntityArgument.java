// Stand-in for Minecraft's EntityArgument: a selector or a player's name, for one entity or many.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/**
 * There is no single-player form here; the game's EntityArgument also has player() for exactly one
 * player.
 */
public class EntityArgument implements ArgumentType<EntitySelector> {
	private final boolean single;
	private final boolean playersOnly;

	private EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument entity() {
		return new EntityArgument(true, false);
	}

	public static EntityArgument entities() {
		return new EntityArgument(false, false);
	}

	public static EntityArgument players() {
		return new EntityArgument(false, true);
	}

	public static Entity getEntity(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return getEntities(context, name).iterator().next();
	}

	public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		EntitySelector selector = context.getArgument(name, EntitySelector.class);
		List<Entity> found = selector.findEntities(context.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException(selector.includesEntities() ? "No entity was found" : "No player was found");
		return found;
	}

	public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<ServerPlayer> found = context.getArgument(name, EntitySelector.class).findEntities(context.getSource()).stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
		if (found.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return found;
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		EntitySelector selector = EntitySelector.parse(reader);
		if (single && selector.getMaxResults() > 1) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one", reader);
		}
		if (playersOnly && selector.includesEntities() && !selector.isSelfSelector()) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Only players may be affected by this command, but the provided selector includes entities", reader);
		}
		return selector;
	}
}
