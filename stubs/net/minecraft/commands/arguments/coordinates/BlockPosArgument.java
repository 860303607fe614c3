// Stand-in for Minecraft's BlockPosArgument: a block's position, absolute or relative to the source.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public class BlockPosArgument implements ArgumentType<WorldCoordinates> {
	public static BlockPosArgument blockPos() {
		return new BlockPosArgument();
	}

	public static BlockPos getBlockPos(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, WorldCoordinates.class).getBlockPos(context.getSource());
	}

	/**
	 * Only absolute and ~ coordinates are read here; the game's argument also takes ^ local
	 * coordinates.
	 */
	@Override
	public WorldCoordinates parse(StringReader reader) throws CommandSyntaxException {
		return WorldCoordinates.parse(reader, true);
	}
}
