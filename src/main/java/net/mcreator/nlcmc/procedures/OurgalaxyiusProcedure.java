/*
 * Uses up one item for a stat effect. Sneaking removes the TRTOKEN effect and takes one item, but
 * only if the entity has that effect. Otherwise, if either of the player variables LCsp or LChp is
 * below its cap, both gain 10, the entity gains 2 health, and each value is then clamped to its
 * cap. Both caps are read from the lcmcstat string: the LChp cap sits between ".R." and ".W.", and
 * the LCsp cap between ".W." and ".B.".
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class OurgalaxyiusProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Sneaking takes priority, so a sneaking player never gets the stat boost, even when the
		// TRTOKEN check fails.
		if (entity.isShiftKeyDown()) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.hasEffect(NlcmcModMobEffects.TRTOKEN)) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(NlcmcModMobEffects.TRTOKEN);
				// One item is consumed only when the effect was actually present and removed.
				itemstack.shrink(1);
			}
		} else if (entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp < new Object() {
			// This reads the LCsp cap, the text between ".W." and ".B.". lcmcstat must contain
			// these markers in that order, or substring throws.
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
					// Text that is not a number counts as a cap of 0, and then the "below cap"
					// test cannot pass.
					return 0;
				}
			}
		}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0) + 3,
				(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0)))
				|| (entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp < new Object() {
					// This reads the LChp cap, the text between ".R." and ".W.".
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
							return 0;
						}
					}
				}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".R.", 0) + 3,
						(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0))))) {
			{
				var _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
				// Both values rise by 10 even when only one of them was below its cap.
				_vars.LCsp = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp) + 1e1;
				_vars.LChp = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp) + 1e1;
				// The variables are flagged so that the changed values get synchronised.
				_vars.markSyncDirty();
			}
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _livEnt)
					_livEnt.setHealth((float) ((_ent instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1) + 2));
			}
			// For example, with ".W.15.B." and LCsp at 8, the boost gives 18, which this step
			// clamps back down to 15.
			if (entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp > new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
						return 0;
					}
				}
			}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0) + 3,
					(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0)))) {
				{
					var _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
					_vars.LCsp = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
								return 0;
							}
						}
					}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0) + 3,
							(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0)));
					_vars.markSyncDirty();
				}
			}
			// This applies the same clamp to LChp using its ".R."/".W." cap.
			if (entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp > new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
						return 0;
					}
				}
			}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".R.", 0) + 3,
					(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0)))) {
				{
					var _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
					_vars.LChp = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
								return 0;
							}
						}
					}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".R.", 0) + 3,
							(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0)));
					_vars.markSyncDirty();
				}
			}
			// When both values were already at or above their caps, the whole branch is skipped
			// and the item is kept.
			itemstack.shrink(1);
		}
	}
}
