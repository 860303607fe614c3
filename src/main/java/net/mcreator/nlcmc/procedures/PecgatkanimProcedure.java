/*
 * Reports whether an entity is in its attack state by reading one boolean synced data value,
 * chosen by the entity's type. PbatkProcedure raises the atk flags of both punishing-bird types
 * and clears them on a timer.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.entity.Judgementbird1Entity;
import net.mcreator.nlcmc.entity.PecattulagEntity;
import net.mcreator.nlcmc.entity.PecattulaoEntity;
import net.mcreator.nlcmc.entity.PunishingBird1Entity;
import net.mcreator.nlcmc.entity.PunishingBird2Entity;
import net.minecraft.world.entity.Entity;

public class PecgatkanimProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The types are tried in order. If the type matches but its flag is false, the check falls
		// through to the next test and ends at false.
		if (entity instanceof PunishingBird2Entity _datEntL && _datEntL.getEntityData().get(PunishingBird2Entity.DATA_atk) == true) {
			return true;
		} else if (entity instanceof PunishingBird1Entity _datEntL4 && _datEntL4.getEntityData().get(PunishingBird1Entity.DATA_atk) == true) {
			return true;
		} else if (entity instanceof PecattulagEntity _datEntL5 && _datEntL5.getEntityData().get(PecattulagEntity.DATA_danmage) == true) {
			return true;
		} else if (entity instanceof PecattulaoEntity _datEntG && _datEntG.getEntityData().get(PecattulaoEntity.DATA_dmg) == true) {
			return true;
		} else if (entity instanceof Judgementbird1Entity _datEntL20 && _datEntL20.getEntityData().get(Judgementbird1Entity.DATA_atka) == true) {
			return true;
		}
		// Reached for any other entity type, or when the matching flag is false.
		return false;
	}
}
