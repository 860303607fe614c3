// Stand-in for Minecraft's DataCommands: /data merge block <targetPos> <nbt> merges a compound into a block entity's saved data.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.CompoundTagArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DataCommands {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Only the merge block branch is registered here. Minecraft's /data also has get, modify
		// and remove, and entity and storage targets.
		dispatcher.register(Commands.literal("data").requires(s -> s.hasPermission(2))
				.then(Commands.literal("merge").then(Commands.literal("block").then(Commands.argument("targetPos", BlockPosArgument.blockPos())
						.then(Commands.argument("nbt", CompoundTagArgument.compoundTag()).executes(c -> mergeBlockData(c.getSource(), BlockPosArgument.getBlockPos(c, "targetPos"), CompoundTagArgument.getCompoundTag(c, "nbt"))))))));
	}

	/** Saves the block entity, merges the tag in and loads the result back, then sends the block, with its block entity's data, to the players. */
	private static int mergeBlockData(CommandSourceStack source, BlockPos pos, CompoundTag nbt) throws CommandSyntaxException {
		ServerLevel level = source.getLevel();
		BlockEntity blockEntity = level.getBlockEntity(pos);
		if (blockEntity == null)
			throw new CommandSyntaxException("The target block is not a block entity");
		CompoundTag old = blockEntity.saveWithFullMetadata(level.registryAccess());
		CompoundTag merged = old.copy().merge(nbt);
		if (merged.equals(old))
			throw new CommandSyntaxException("Nothing changed. The specified properties already have these values");
		blockEntity.loadWithComponents(merged, level.registryAccess());
		blockEntity.setChanged();
		BlockState state = level.getBlockState(pos);
		level.sendBlockUpdated(pos, state, state, 3);
		source.sendSuccess(() -> Component.literal("Modified block data of " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ()), true);
		return 1;
	}
}
