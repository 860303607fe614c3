/*
 * Lowers four stats in a player's stat string to values typed into the open menu, keeping the old
 * string and applying BEAKILOWER for 1200 ticks.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class BeakidownProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Nothing happens unless a MenuAccessor menu is open and the player lacks BEAKILOWER.
		if (!(entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current) || entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.BEAKILOWER))
			return;
		String stats = entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat;
		String[] marks = {".R.", ".W.", ".B.", ".P.", ".Str."};
		String[] boxes = {"red", "white", "black", "pale"};
		// The string must hold .R., .W., .B., .P. and .Str. in that order, e.g.
		// "x.R.50.W.40.B.30.P.20.Str.9"; typing 10, 40, 30 and 20 yields
		// "x.R.10.W.40.B.30.P.20.Str.9".
		String lowered = stats.substring(0, stats.indexOf(".R."));
		// Each stat becomes the amount typed in its box, which must be a number no higher than the stat that rounds to a whole number above 0
		for (int i = 0; i < 4; i++) {
			double typed = convert(_current.getMenuState(0, boxes[i], ""));
			// Any failed box returns before writing, leaving the stats untouched.
			if (Math.rint(typed) <= 0 || typed > convert(stats.substring(stats.indexOf(marks[i]) + marks[i].length(), stats.indexOf(marks[i + 1]))))
				return;
			// The "##" pattern prints no decimals, so a typed 12.6 is stored as 13.
			lowered = lowered + marks[i] + new DecimalFormat("##").format(typed);
		}
		{
			NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
			_vars.nlctempstat = stats;
			_vars.lcmcstat = lowered + stats.substring(stats.indexOf(".Str."));
			_vars.markSyncDirty();
		}
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(NlcmcModMobEffects.BEAKILOWER, 1200, 0, false, true));
	}

	private static double convert(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
		}
		// Blank or non-numeric text gives 0, which the rounding check rejects.
		return 0;
	}
}
