/*
 * Builds a one-line status text for the block at the given coordinates from four numbers kept in
 * its block entity's persistent data. The four values are summed, and the sum is placed into bands
 * bounded at 20, 50, 100, 200 and 500. A sum exactly on a bound gives a single letter at 100%. A
 * sum inside a band is split into two percentages that move linearly from the band's lower letter
 * to its upper one. The raw sum leads the string, and each letter is preceded by a Minecraft §
 * formatting code. Every read goes through the private helper.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LabriskshowProcedure {
	/**
	 * Each condition re-reads all four tags through the helper instead of reusing one computed
	 * sum, so every comparison and every printed figure comes from fresh reads of the block
	 * entity. The first matching branch returns.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// How far the sum lies above the lower bound of the matched band; it is set and used only
		// inside the range branches.
		double excess = 0;
		// These are exact comparisons on doubles, so a sum such as 20.0001 misses this branch and
		// lands in the 20–50 band instead.
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") == 20) {
			// Unlike the other boundary results, this text has no colon between the letter and
			// "100%".
			return "20§aZ100%";
		}
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") > 20
				&& getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") < 50) {
			// For a sum of 30, excess is 30 - 20 = 10.
			excess = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") - 20;
			// The 30-wide band is scaled by 3.3 per unit. For sum 30 and excess 10, Z is (30 - 10)
			// * 3.3 = 66 and T is 10 * 3.3 = 33, giving "30§aZ66%§3T33%". DecimalFormat "##"
			// prints no fraction and rounds half-even, so here the two shares total 99.
			return new DecimalFormat("##").format(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) + "§aZ"
					+ new DecimalFormat("##").format((30 - excess) * 3.3) + "%§3T"
					+ new DecimalFormat("##").format(excess * 3.3) + "%";
		}
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") == 50) {
			return "50§3T:100%";
		}
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") > 50
				&& getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") < 100) {
			// Excess lies strictly between 0 and 50 here, so doubling it spans 0 to 100.
			excess = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") - 50;
			// For sum 60, excess is 10, T is (50 - 10) * 2 = 80 and H is 10 * 2 = 20, giving
			// "60§3T80%§eH20%".
			return new DecimalFormat("##").format(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) + "§3T"
					+ new DecimalFormat("##").format((50 - excess) * 2) + "%§eH"
					+ new DecimalFormat("##").format(excess * 2) + "%";
		}
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") == 100) {
			return "100§eH:100%";
		}
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") > 100
				&& getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") < 200) {
			excess = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") - 100;
			// This band is exactly 100 wide, so excess is printed directly as the W share: sum 150
			// gives "150§eH50%§5W50%".
			return new DecimalFormat("##").format(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) + "§eH"
					+ new DecimalFormat("##").format(100 - excess) + "%§5W" + new DecimalFormat("##").format(excess)
					+ "%";
		}
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") == 200) {
			return "200§5W:100%";
		}
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") > 200
				&& getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") < 500) {
			excess = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") - 200;
			// The 300-wide band is scaled by 0.33. For sum 300, excess is 100, W is (300 - 100) *
			// 0.33 = 66 and A is 100 * 0.33 = 33, giving "300§5W66%§cA33%".
			return new DecimalFormat("##").format(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) + "§5W"
					+ new DecimalFormat("##").format((300 - excess) * 0.33) + "%§cA"
					+ new DecimalFormat("##").format(excess * 0.33) + "%";
		}
		// This is the open-ended top band: any sum of 500 or more shows A at 100% after the actual
		// sum, for example "750§cA:100%".
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") >= 500) {
			return new DecimalFormat("##").format(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) + "§cA:100%";
		}
		// Reached for any sum below 20. That includes a missing block entity, where each read
		// gives -1 for a total of -4, and a block entity without these tags, where each read gives
		// 0.
		return "";
	}

	/**
	 * CompoundTag.getDouble yields 0 for an absent tag. This helper instead yields -1 when no
	 * block entity exists at the position, so callers can tell the two cases apart.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}
}
