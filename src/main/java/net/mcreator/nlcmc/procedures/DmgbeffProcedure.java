/*
 * When the entity wears the PENITENCEA chestplate, this gives a one-in-twenty chance to raise the
 * LCsp player variable by 10. The result is then clamped to the maximum parsed from "lcmcstat"
 * between ".W." and ".B.".
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DmgbeffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (NlcmcModItems.PENITENCEA_CHESTPLATE.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem()) {
			// Mth.nextInt includes both ends, so 5 is one of 20 equally likely values. A new
			// RandomSource is created on every call.
			if (Mth.nextInt(RandomSource.create(), 1, 20) == 5) {
				(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp + 10;
				(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).markSyncDirty();
				// Clamp to the maximum stored between ".W." and ".B."
				if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp > new Object() {
					// Parses the trimmed text and turns any failure, such as an empty or
					// non-numeric slice, into 0.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
						(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0)))) {
					(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
							(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0)));
					(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).markSyncDirty();
				}
			}
		}
	}
}
