// Stand-in for Minecraft's Vec3Argument: a point in the world, absolute or relative to the source.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<WorldCoordinates> {
	public static Vec3Argument vec3() {
		return new Vec3Argument();
	}

	public static Vec3 getVec3(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, WorldCoordinates.class).getPosition(context.getSource());
	}

	/**
	 * Takes no ^ local coordinates and always centers whole x and z, where the game's vec3(false)
	 * turns that off.
	 */
	@Override
	public WorldCoordinates parse(StringReader reader) throws CommandSyntaxException {
		return WorldCoordinates.parse(reader, false);
	}
}
