/*
 * Reads the number stored as "nlcpalecog" in the persistent data of the block entity at x, y, z,
 * and formats it as a whole-number string.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LabcogshpProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// DecimalFormat("##") drops the fraction and rounds half to even: 12.5 gives "12" and 13.5
		// gives "14".
		return new DecimalFormat("##").format(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "nlcpalecog"));
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		// With no block entity the result is -1, shown as "-1"; a block entity without the key
		// gives 0.
		return -1;
	}
}
