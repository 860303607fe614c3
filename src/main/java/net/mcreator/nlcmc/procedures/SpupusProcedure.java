/*
 * Moves an entity's LCsp value by 10 based on the used item: SPUP raises it, SPDOWN lowers it, and
 * any other item changes nothing. Either change also deals 0.01 magic damage.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SpupusProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((itemstack).getItem() == NlcmcModItems.SPUP.get()) {
			{
				NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
				// Reads and writes the same attached player-variable object, then marks it for
				// sync.
				_vars.LCsp = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp + 10;
				_vars.markSyncDirty();
			}
			// No bound is applied here, so repeated use keeps shifting LCsp by 10 each time.
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MAGIC)), (float) 0.01);
		} else if ((itemstack).getItem() == NlcmcModItems.SPDOWN.get()) {
			{
				NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
				_vars.LCsp = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp - 10;
				_vars.markSyncDirty();
			}
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MAGIC)), (float) 0.01);
		}
	}
}
