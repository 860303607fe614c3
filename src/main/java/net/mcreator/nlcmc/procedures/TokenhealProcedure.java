/*
 * While the TRTOKEN effect runs, periodically raises health, LCsp and LChp, scaling each gain by
 * the world-wide nlccogcli value. Afterwards it clamps LCsp and LChp to caps read from the
 * lcmcstat string. Each cap is parsed from the text between two markers in that string.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class TokenhealProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Fires only when the remaining duration is a multiple of 100, such as 200 or 100 but not
		// 150. An entity without the effect counts as duration 0, so it qualifies on every call.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.TRTOKEN)) ? _livEnt.getEffect(NlcmcModMobEffects.TRTOKEN).getDuration() : 0) % 100 == 0) {
			// Adds half of nlccogcli to current health; for example, a nlccogcli of 4 adds 2.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 0.5 * NlcmcModVariables.MapVariables.get(world).nlccogcli));
			{
				NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
				_vars.LCsp = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp + 0.5 * NlcmcModVariables.MapVariables.get(world).nlccogcli;
				_vars.markSyncDirty();
			}
			{
				NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
				_vars.LChp = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LChp + 0.5 * NlcmcModVariables.MapVariables.get(world).nlccogcli;
				_vars.markSyncDirty();
			}
			// The LCsp cap is the number between ".W." and ".B."; with lcmcstat ".R.20.W.15.B." it
			// is 15, so an LCsp of 18 drops to 15.
			if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp > new Object() {
				double convert(String s) {
					// Text that fails to parse yields 0, which then serves as the cap and pulls
					// any positive value down to 0.
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
					(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0)))) {
				{
					NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
					_vars.LCsp = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}
							.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
									(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0)));
					_vars.markSyncDirty();
				}
			}
			// The same clamp applies to LChp, using the number between ".R." and ".W."; the
			// example string gives a cap of 20.
			if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LChp > new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3,
					(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0)))) {
				{
					NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
					_vars.LChp = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}
							.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3,
									(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0)));
					_vars.markSyncDirty();
				}
			}
		}
	}
}
