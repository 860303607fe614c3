package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LabriskshowProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double vc1 = 0;
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") == 20) {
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
			vc1 = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") - 20;
			return new DecimalFormat("##").format(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) + "§aZ"
					+ new DecimalFormat("##").format((30 - vc1) * 3.3) + "%§3T"
					+ new DecimalFormat("##").format(vc1 * 3.3) + "%";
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
			vc1 = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") - 50;
			return new DecimalFormat("##").format(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) + "§3T"
					+ new DecimalFormat("##").format((50 - vc1) * 2) + "%§eH"
					+ new DecimalFormat("##").format(vc1 * 2) + "%";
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
			vc1 = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") - 100;
			return new DecimalFormat("##").format(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) + "§eH"
					+ new DecimalFormat("##").format(100 - vc1) + "%§5W" + new DecimalFormat("##").format(vc1)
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
			vc1 = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") - 200;
			return new DecimalFormat("##").format(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) + "§5W"
					+ new DecimalFormat("##").format((300 - vc1) * 0.33) + "%§cA"
					+ new DecimalFormat("##").format(vc1 * 0.33) + "%";
		}
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
				+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp") >= 500) {
			return new DecimalFormat("##").format(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "rcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "wcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "bcolortemp")
					+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pcolortemp")) + "§cA:100%";
		}
		return "";
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}
}
