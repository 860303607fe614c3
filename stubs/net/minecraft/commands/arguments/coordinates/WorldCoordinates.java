// Stand-in for Minecraft's WorldCoordinates: three typed coordinates, each a number or ~ (with an offset) from the source's position.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class WorldCoordinates {
	private final double[] values = new double[3];
	private final boolean[] relative = new boolean[3];

	/**
	 * Reads three coordinates, one space apart. A block position takes whole numbers (a ~ offset may be a decimal);
	 * otherwise a whole x or z stands for the middle of its block, as the game reads them.
	 */
	public static WorldCoordinates parse(StringReader reader, boolean blockPos) throws CommandSyntaxException {
		int start = reader.getCursor();
		WorldCoordinates coordinates = new WorldCoordinates();
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ') {
					reader.setCursor(start);
					throw new CommandSyntaxException("Incomplete (expected 3 coordinates)", reader);
				}
				reader.skip();
			}
			int at = reader.getCursor();
			if (reader.canRead() && reader.peek() == '~') {
				reader.skip();
				coordinates.relative[i] = true;
				coordinates.values[i] = reader.canRead() && reader.peek() != ' ' ? reader.readDouble() : 0;
			} else {
				coordinates.values[i] = blockPos ? reader.readInt() : reader.readDouble();
				if (!blockPos && i != 1 && reader.getString().substring(at, reader.getCursor()).indexOf('.') < 0)
					coordinates.values[i] += 0.5;
			}
		}
		return coordinates;
	}

	public Vec3 getPosition(CommandSourceStack source) {
		Vec3 base = source.getPosition();
		return new Vec3(relative[0] ? base.x + values[0] : values[0], relative[1] ? base.y + values[1] : values[1], relative[2] ? base.z + values[2] : values[2]);
	}

	public BlockPos getBlockPos(CommandSourceStack source) {
		Vec3 position = getPosition(source);
		return BlockPos.containing(position.x, position.y, position.z);
	}
}
