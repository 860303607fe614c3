/*
 * Stores the block at the given position in the entity's player variables as an item stack. It
 * then copies four cogito amounts from that block's block entity onto the stored stack's custom
 * data, using the same key names. The stack is created and marked for sync first. Each later
 * CustomData.update call changes the component on that same stored stack, so the four keys build
 * up on it.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BrokenblockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcbrokenblock = (new ItemStack(world.getBlockState(BlockPos.containing(x, y, z)).getBlock())).copy();
		(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).markSyncDirty();
		// Copy the block entity's cogito amounts onto the stored block item
		String redTagName = "nlcredcog";
		// Lambdas may only capture effectively final locals, so each key's name and value are held
		// in their own variables, and the value is read before the update runs.
		double redTagValue = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "nlcredcog");
		CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcbrokenblock, tag -> tag.putDouble(redTagName, redTagValue));
		String whiteTagName = "nlcwhitecog";
		double whiteTagValue = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "nlcwhitecog");
		CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcbrokenblock, tag -> tag.putDouble(whiteTagName, whiteTagValue));
		String blackTagName = "nlcblackcog";
		double blackTagValue = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "nlcblackcog");
		CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcbrokenblock, tag -> tag.putDouble(blackTagName, blackTagValue));
		String paleTagName = "nlcpalecog";
		double paleTagValue = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "nlcpalecog");
		CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcbrokenblock, tag -> tag.putDouble(paleTagName, paleTagValue));
	}

	/**
	 * Reads a number from the block entity's persistent data. A key that was never set reads as 0.
	 * A position with no block entity gives -1, so a plain block stores -1 under all four keys.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}
}
