// Stand-in for Minecraft's EntitySelector: @s, @p, @r, @a, @e with the type and limit options, or a player's name; finds its entities for a source.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntitySelector {
	private final char kind;
	private final String playerName;
	private EntityType<?> type;
	private int limit;

	private EntitySelector(char kind, String playerName, int limit) {
		this.kind = kind;
		this.playerName = playerName;
		this.limit = limit;
	}

	public int getMaxResults() {
		return limit;
	}

	/** Whether it may find entities that are not players: @s, and @e unless its type is the player. */
	public boolean includesEntities() {
		return kind == 's' || kind == 'e' && type != Player.TYPE;
	}

	public boolean isSelfSelector() {
		return kind == 's';
	}

	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (!reader.canRead() || reader.peek() != '@') {
			String name = reader.readWhile(c -> c != ' ');
			// A UUID is refused here as too long, while the game accepts one in place of a name.
			if (name.isEmpty() || name.length() > 16) {
				reader.setCursor(start);
				throw new CommandSyntaxException("Invalid name or UUID", reader);
			}
			return new EntitySelector('n', name, 1);
		}
		reader.skip();
		if (!reader.canRead())
			throw new CommandSyntaxException("Missing selector type", reader);
		char kind = reader.read();
		if ("sprae".indexOf(kind) < 0) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown selector type '@" + kind + "'", reader);
		}
		EntitySelector selector = new EntitySelector(kind, null, kind == 'a' || kind == 'e' ? Integer.MAX_VALUE : 1);
		if (reader.canRead() && reader.peek() == '[') {
			reader.skip();
			while (reader.canRead() && reader.peek() != ']') {
				int optionStart = reader.getCursor();
				String option = reader.readWhile(c -> c != '=' && c != ',' && c != ']' && c != ' ');
				if (!reader.canRead() || reader.peek() != '=') {
					reader.setCursor(optionStart);
					throw new CommandSyntaxException("Expected value for option '" + option + "'", reader);
				}
				reader.skip();
				int valueStart = reader.getCursor();
				if (option.equals("type")) {
					String id = reader.readWhile(c -> c != ',' && c != ']' && c != ' ');
					ResourceLocation location = null;
					try {
						location = ResourceLocation.parse(id);
					} catch (IllegalArgumentException e) {
					}
					if (location == null || (selector.type = BuiltInRegistries.ENTITY_TYPE.get(location)) == null) {
						reader.setCursor(valueStart);
						throw new CommandSyntaxException("Invalid or unknown entity type '" + id + "'", reader);
					}
				} else if (option.equals("limit")) {
					selector.limit = reader.readInt();
					if (selector.limit < 1) {
						reader.setCursor(valueStart);
						throw new CommandSyntaxException("Limit must be at least 1", reader);
					}
				} else {
					// Only type and limit are read; options the game knows, such as distance, tag,
					// name or sort, are refused here.
					reader.setCursor(optionStart);
					throw new CommandSyntaxException("Unknown option '" + option + "'", reader);
				}
				if (reader.canRead() && reader.peek() == ',')
					reader.skip();
			}
			if (!reader.canRead())
				throw new CommandSyntaxException("Expected end of options", reader);
			reader.skip();
		}
		return selector;
	}

	/** The entities it names for the source, as the game orders them: nearest player for @p, in a random order for @r. */
	public List<Entity> findEntities(CommandSourceStack source) {
		List<Entity> found = new ArrayList<>();
		if (kind == 's') {
			if (source.getEntity() != null)
				found.add(source.getEntity());
		} else if (kind == 'e') {
			found.addAll(source.getLevel().getAllEntities());
		} else {
			found.addAll(source.getLevel().players());
		}
		// Names match case-sensitively here, while the game finds a player by name ignoring case;
		// the game's @a also finds dead players, which this drops.
		found.removeIf(e -> !e.isAlive() || type != null && e.getType() != type || kind == 'n' && !(e instanceof Player p && p.getScoreboardName().equals(playerName)));
		if (kind == 'p')
			found.sort(Comparator.comparingDouble(e -> e.distanceToSqr(source.getPosition())));
		else if (kind == 'r')
			Collections.shuffle(found);
		return found.size() > limit ? found.subList(0, limit) : found;
	}
}
