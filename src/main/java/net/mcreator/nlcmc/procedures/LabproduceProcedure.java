/*
 * Turns colour amounts staged on a block entity into one item. When the four staged amounts
 * (rcolortemp, wcolortemp, bcolortemp, pcolortemp) total at least 20 and slot 1 of the player's
 * open menu holds exactly one SYRGINE item, it rolls a risk level and a colour, tags a new COGITO
 * item with both, and puts that item in slot 1. Every amount is read through getBlockNBTNumber
 * from the block entity's persistent data at the given position. On the server side the staged
 * amounts are then subtracted from the matching nlc...cog totals and reset to zero, so a second
 * call fails the guard until new amounts are staged.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LabproduceProcedure {
	/**
	 * Nothing is cached, so each getBlockNBTNumber call does a fresh block entity lookup. All of
	 * these reads see the same values because nothing is written until the item is made.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// color, excess and risk start at 0 and keep that value unless a branch below sets them.
		double color = 0;
		double excess = 0;
		double rngcolor = 0;
		double risk = 0;
		ItemStack result = ItemStack.EMPTY;
		// The guard needs a total above 19 and a stack of exactly one item in slot 1. With no
		// block entity each read gives -1, so the total is -4 and nothing happens. If the entity
		// is not a player, or its menu is not a MenuAccessor, the stack is empty with count 0,
		// which also stops here.
		if ((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")) > 19
				&& (((entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getCount()) == 1)) {
			// Risk level grows with the total amount of colour put in; between thresholds it is rolled
			if ((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) == 20) {
				// A total of exactly 20, the smallest that passes the guard, always gives risk 1.
				risk = 1;
			} else if ((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) > 20
					&& (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
							+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) < 50) {
				// Excess is how far the total is past 20, and the roll from 1 to 30 succeeds when
				// it is at most that excess. For example, a total of 35 gives excess 15, a 15 in
				// 30 chance of risk 2; at a total of 49 the chance is 29 in 30.
				excess = (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) - 20;
				if (Mth.nextInt(RandomSource.create(), 1, 30) <= excess) {
					risk = 2;
				} else {
					risk = 1;
				}
			} else if ((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) == 50) {
				// Each exact boundary (50, 100, 200, 500) gives the higher risk level with no
				// roll.
				risk = 2;
			} else if ((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) > 50
					&& (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
							+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) < 100) {
				excess = (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) - 50;
				// Totals from 51 to 99 follow the same scheme: a total of 75 gives excess 25
				// against a roll of 1 to 50, a one in two chance of risk 3.
				if (Mth.nextInt(RandomSource.create(), 1, 50) <= excess) {
					risk = 3;
				} else {
					risk = 2;
				}
			} else if ((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) == 100) {
				risk = 3;
			} else if ((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) > 100
					&& (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
							+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) < 200) {
				excess = (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) - 100;
				// For totals from 101 to 199 the roll range is 100, so the excess is the
				// percentage chance of risk 4; a total of 130 gives 30%.
				if (Mth.nextInt(RandomSource.create(), 1, 100) <= excess) {
					risk = 4;
				} else {
					risk = 3;
				}
			} else if ((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) == 200) {
				risk = 4;
			} else if ((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) > 200
					&& (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
							+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) < 500) {
				excess = (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) - 200;
				// The roll range of 300 equals the width of the 200 to 500 band, so a total of 350
				// gives excess 150, a 150 in 300 chance of risk 5.
				if (Mth.nextInt(RandomSource.create(), 1, 300) <= excess) {
					risk = 5;
				} else {
					risk = 4;
				}
			} else if ((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) == 500) {
				// A total above 500 matches no branch, so risk keeps its starting 0 and that 0 is
				// written to the item.
				risk = 5;
			}
			// Colour is picked with a chance proportional to each colour's share of the total
			rngcolor = Mth.nextInt(RandomSource.create(), 1,
					(int) (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
							+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")));
			// The checks use running sums in the order rcolortemp, wcolortemp, bcolortemp,
			// pcolortemp, so each amount owns a stretch of the roll as wide as itself. For
			// example, four amounts of 5 give a total of 20: rolls 1–5 give 1, 6–10 give 2, 11–15
			// give 3 and 16–20 give 4. The int cast on the roll's upper bound drops any fraction
			// of the total.
			if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") >= rngcolor) {
				color = 1;
			} else if ((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")) >= rngcolor) {
				color = 2;
			} else if ((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")) >= rngcolor) {
				color = 3;
			} else {
				color = 4;
			}
			// Only a SYRGINE item is consumed. Any other single item in slot 1 leaves the block
			// and the slot unchanged, even though risk and colour were already rolled.
			if (((entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem()) == NlcmcModItems.SYRGINE.get()) {
				(entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).shrink(1);
				result = new ItemStack(NlcmcModItems.COGITO.get()).copy();
				String _tagName67 = "nlcrisk";
				double _tagValue67 = risk;
				// Risk (0 to 5) and colour (1 to 4) are stored as doubles under nlcrisk and
				// nlccolor in the item's custom data component.
				CustomData.update(DataComponents.CUSTOM_DATA, result, tag -> tag.putDouble(_tagName67, _tagValue67));
				String _tagName68 = "nlccolor";
				double _tagValue68 = color;
				CustomData.update(DataComponents.CUSTOM_DATA, result, tag -> tag.putDouble(_tagName68, _tagValue68));
				{
					// Block data changes only on the server side, while the slot replacement below
					// runs on whichever side calls this.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						// Each nlc...cog total is reduced by its staged amount before the staged
						// amounts are zeroed. Reversing these steps would subtract 0 and leave the
						// totals unchanged.
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("nlcredcog", (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "nlcredcog") - getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")));
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("nlcwhitecog", (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "nlcwhitecog") - getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")));
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("nlcblackcog", (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "nlcblackcog") - getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")));
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("nlcpalecog", (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "nlcpalecog") - getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")));
						// Once the staged amounts are zeroed, a repeat call fails the total above
						// 19 guard.
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("rcolortemp", 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("wcolortemp", 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("bcolortemp", 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("pcolortemp", 0);
						// The same state is passed as old and new, so this only triggers a block
						// update with flags 3 (neighbours and clients) and changes no state.
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				}
				// The new item replaces the emptied stack in slot 1, with its count forced to 1,
				// and broadcastChanges pushes the new slot content to the client.
				if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (result).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
	}

	/**
	 * Reads a number from the block entity's persistent data; a missing key reads as 0 through
	 * CompoundTag.getDouble.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		// -1 marks a missing block entity; four such reads sum to -4, which never passes the
		// guard.
		return -1;
	}
}
