/*
 * Sets up a player's starting stats and resets work state when the player logs in, or when
 * execute(Entity) is called directly. The stats live in one marker-delimited string, lcmcstat, in
 * the order ".R.", ".W.", ".B.", ".P.", ".Str.", ".ed.". While the flag between ".Str." and ".ed."
 * reads "0", the code rolls a value of 13–20 into each of the R, W, B and P slots. It then sets
 * that flag to "1" and copies the R and W values into LChp and LCsp. On every call it then sets
 * nlcwt to the player's UUID string, zeroes nlcwam and nlcwer, and removes the NLC_WORK effect.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class StartingstatsProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// For this event, getEntity is the player who just logged in.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		// The +5 skips the five characters of ".Str.", so this reads the flag text up to ".ed.".
		// Stats are rolled only when it is exactly "0".
		if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
				(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".Str.", 0) + 5, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".ed.", 0))
				.equals("0")) {
			// Mth.nextInt includes both bounds, so each of the four rolls is an integer from 13 to
			// 20. Each roll uses a newly created RandomSource.
			rand = Mth.nextInt(RandomSource.create(), 13, 20);
			{
				NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
				// Keeps everything up to and including ".R.", then replaces the old value up to
				// ".W." with the roll. For example, ".R.0.W." becomes ".R.17.W." after a roll of
				// 17.
				_vars.lcmcstat = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(0, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3)
						+ new DecimalFormat("##").format(rand)
						+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0));
				_vars.markSyncDirty();
			}
			rand = Mth.nextInt(RandomSource.create(), 13, 20);
			{
				NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
				_vars.lcmcstat = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(0, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3)
						+ new DecimalFormat("##").format(rand)
						+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0));
				_vars.markSyncDirty();
			}
			rand = Mth.nextInt(RandomSource.create(), 13, 20);
			{
				NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
				_vars.lcmcstat = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(0, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0) + 3)
						+ new DecimalFormat("##").format(rand)
						+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".P.", 0));
				_vars.markSyncDirty();
			}
			rand = Mth.nextInt(RandomSource.create(), 13, 20);
			{
				NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
				_vars.lcmcstat = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(0, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".P.", 0) + 3)
						+ new DecimalFormat("##").format(rand)
						+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".Str.", 0));
				_vars.markSyncDirty();
			}
			{
				NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
				// Writing "1" here stops later logins from rolling the stats again.
				_vars.lcmcstat = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(0, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".Str.", 0) + 5)
						+ "1"
						+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".ed.", 0));
				_vars.markSyncDirty();
			}
			{
				NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
				// Runs after the R and W slots are rewritten, so it reads the fresh rolls. Text
				// that fails to parse becomes 0.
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
			{
				NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
				// LCsp takes the W slot value in the same way that LChp takes the R slot.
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
		{
			NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
			// This block and those after it run on every call, whether or not stats were just
			// rolled.
			_vars.nlcwt = entity.getStringUUID();
			_vars.markSyncDirty();
		}
		{
			NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
			_vars.nlcwam = 0;
			_vars.markSyncDirty();
		}
		// The effect is removed only from living entities.
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(NlcmcModMobEffects.NLC_WORK);
		{
			NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
			_vars.nlcwer = 0;
			_vars.markSyncDirty();
		}
	}
}
