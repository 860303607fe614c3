/*
 * On the server, stores the numbers typed into the red, White, black and pale boxes of the
 * player's open menu on the block entity at the position, as rcolortemp, wcolortemp, bcolortemp
 * and pcolortemp, then sends a block update.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LabincertProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			if (_blockEntity != null) {
				// Without an open MenuAccessor menu each box reads as empty text, which is stored
				// as 0.
				_blockEntity.getPersistentData().putDouble("rcolortemp", convert(entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getMenuState(0, "red", "") : ""));
				_blockEntity.getPersistentData().putDouble("wcolortemp", convert(entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getMenuState(0, "White", "") : ""));
				_blockEntity.getPersistentData().putDouble("bcolortemp", convert(entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getMenuState(0, "black", "") : ""));
				_blockEntity.getPersistentData().putDouble("pcolortemp", convert(entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getMenuState(0, "pale", "") : ""));
			}
			// The state is passed as both old and new because only block entity data changed; flag
			// 3 also sends the update to clients.
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
	}

	private static double convert(String s) {
		try {
			// Surrounding spaces are trimmed first, so " 7 " gives 7.0; unparsable text falls
			// through to 0.
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
		}
		return 0;
	}
}
