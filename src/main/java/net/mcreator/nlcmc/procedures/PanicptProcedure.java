/*
 * Makes an entity react to panic at steady intervals: whenever the remaining duration of the
 * PANICEF effect is a multiple of 60, it rolls fresh random numbers. It then either applies a mild
 * disruption or makes the entity strike itself. The branch is picked by the nlcmaxstat field of
 * the entity's PLAYER_VARIABLES attachment (2, 3, 4 or anything else). A self-strike lowers LChp
 * by a random share of a maximum parsed from the lcmcstat string, calls markSyncDirty and shows
 * players an action-bar readout of both pools.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class PanicptProcedure {
	/**
	 * Each roll below comes from a new RandomSource, so rolls in different branches are
	 * independent of each other.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity, or one without PANICEF, yields duration 0, and 0 % 60 == 0, so it
		// still passes. With the effect running, only durations such as 120, 60 and 0 pass,
		// spacing reactions 60 ticks apart as the duration counts down.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(NlcmcModMobEffects.PANICEF) ? _livEnt.getEffect(NlcmcModMobEffects.PANICEF).getDuration() : 0 : 0) % 60 == 0) {
			// Level 2: rolls 25 to 100 (76 of 100) give slowness; rolls 1 to 24 trigger the
			// self-strike.
			if (entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcmaxstat == 2) {
				if (Mth.nextInt(RandomSource.create(), 1, 100) >= 25) {
					// Slowness at amplifier 4 for 50 ticks wears off before the next 60-tick
					// check; the two false flags make it non-ambient and hide its particles.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 50, 4, false, false));
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.MAIN_HAND, true);
					{
						// The attachment object is fetched once and changed in place, so the
						// readout below sees the reduced LChp.
						NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
						// The loss is a random whole number from R/20 to R/10 inclusive, where R
						// is the text between ".R." and ".W." in lcmcstat. For example, R = 100
						// gives 5 to 10, and R = 30 gives 1 to 3 after the int casts truncate 1.5
						// and 3.0.
						_vars.LChp = entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp - Mth.nextInt(RandomSource.create(), (int) (new Object() {
							// Parses the trimmed text as a double; any parse failure returns 0,
							// making both bounds 0 and the loss 0.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
								entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".R.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0))) / 20),
								(int) (new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".R.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0))) / 10));
						// Comes after the LChp write so that the changed value is what gets
						// synced.
						_vars.markSyncDirty();
					}
					// A 0.01 magic hit costs almost no vanilla health but still goes through
					// normal hurt handling; the real cost is the LChp deduction above.
					entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MAGIC)), (float) 0.01);
					// Server-side players get an action-bar line: red "LChp / R", a white bar,
					// then aqua "LCsp / W", with W read between ".W." and ".B.". The "##.#"
					// pattern keeps at most one decimal and drops a zero fraction, so 40.0 shows
					// as 40.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7c"
								+ new DecimalFormat("##.#").format(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp) + " / " + entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".R.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0))
								+ "\u00A7f" + " | " + "\u00A7b"
								+ new DecimalFormat("##.#").format(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp) + " / " + entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".B.", 0)))),
								true);
				}
			} else if (entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcmaxstat == 3) {
				// Level 3: the 76-in-100 case jolts the gaze instead; the rest is the same
				// self-strike as level 2.
				if (Mth.nextInt(RandomSource.create(), 1, 100) >= 25) {
					// The target is eye position plus look vector plus a whole offset from -2 to 2
					// per axis, so the view stays near its old direction. Offsets (0,0,0) leave it
					// unchanged.
					entity.lookAt(EntityAnchorArgument.Anchor.EYES,
							entity.getEyePosition().add(new Vec3(Mth.nextInt(RandomSource.create(), -2, 2) + entity.getLookAngle().x, Mth.nextInt(RandomSource.create(), -2, 2) + entity.getLookAngle().y,
									Mth.nextInt(RandomSource.create(), -2, 2) + entity.getLookAngle().z)));
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.MAIN_HAND, true);
					{
						NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
						// Same LChp loss of R/20 to R/10 as in level 2.
						_vars.LChp = entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp - Mth.nextInt(RandomSource.create(), (int) (new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
								entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".R.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0))) / 20),
								(int) (new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".R.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0))) / 10));
						_vars.markSyncDirty();
					}
					entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MAGIC)), (float) 0.01);
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7c"
								+ new DecimalFormat("##.#").format(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp) + " / " + entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".R.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0))
								+ "\u00A7f" + " | " + "\u00A7b"
								+ new DecimalFormat("##.#").format(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp) + " / " + entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".B.", 0)))),
								true);
				}
			} else if (entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcmaxstat == 4) {
				// Level 4: the 76-in-100 case gives Hunger at amplifier 1 for 50 ticks; the rest
				// is the self-strike.
				if (Mth.nextInt(RandomSource.create(), 1, 100) >= 25) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 50, 1, false, false));
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.MAIN_HAND, true);
					{
						NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
						_vars.LChp = entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp - Mth.nextInt(RandomSource.create(), (int) (new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
								entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".R.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0))) / 20),
								(int) (new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".R.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0))) / 10));
						_vars.markSyncDirty();
					}
					entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MAGIC)), (float) 0.01);
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7c"
								+ new DecimalFormat("##.#").format(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp) + " / " + entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".R.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0))
								+ "\u00A7f" + " | " + "\u00A7b"
								+ new DecimalFormat("##.#").format(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp) + " / " + entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".B.", 0)))),
								true);
				}
			} else if (Mth.nextInt(RandomSource.create(), 1, 100) >= 25) {
				// Any other nlcmaxstat reverses the odds. Rolls 25 to 100 cause the self-strike,
				// and only rolls 1 to 24 fall through to the further rolls below.
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				{
					NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
					_vars.LChp = entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp - Mth.nextInt(RandomSource.create(), (int) (new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
							entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".R.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0))) / 20),
							(int) (new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".R.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0))) / 10));
					_vars.markSyncDirty();
				}
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MAGIC)), (float) 0.01);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7c"
							+ new DecimalFormat("##.#").format(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp) + " / " + entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".R.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0))
							+ "\u00A7f" + " | " + "\u00A7b"
							+ new DecimalFormat("##.#").format(entity.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp) + " / " + entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.substring(
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".W.", 0) + 3, entity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat.indexOf(".B.", 0)))),
							true);
			} else if (Mth.nextInt(RandomSource.create(), 1, 100) >= 34) {
				// A second roll of 34 to 100 (67 of 100) gives Hunger, about 16% of checks overall
				// (0.24 × 0.67).
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 50, 1, false, false));
			} else if (Mth.nextInt(RandomSource.create(), 1, 100) > 50) {
				// Otherwise, a third roll above 50 turns the view toward a point up to 180 blocks
				// away per axis, so the offset rather than the old view sets the direction (about
				// 4% of checks). The remaining case applies the same slowness as level 2.
				entity.lookAt(EntityAnchorArgument.Anchor.EYES,
						entity.getEyePosition().add(new Vec3(Mth.nextInt(RandomSource.create(), -180, 180) + entity.getLookAngle().x, Mth.nextInt(RandomSource.create(), -180, 180) + entity.getLookAngle().y,
								Mth.nextInt(RandomSource.create(), -180, 180) + entity.getLookAngle().z)));
			} else if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 50, 4, false, false));
		}
	}
}
