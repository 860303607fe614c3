/*
 * Runs one step of a work session between a player and a target entity, whose UUID string is
 * stored in the player's nlcwt variable. It reads numbers out of marker-delimited AbnPersist text
 * kept in item custom data, and out of the player's own lcmcstat text. While nlcwam is at least 1,
 * each call consumes the first character of nlcwr. A "0" damages the player's LChp or LCsp, scaled
 * by the player's chest item and the target's feet item; any other character adds a success to
 * counters on the target's feet item and in nlcwer. Once nlcwam is below 1, nlcwer picks a stat
 * gain that is added to one lcmcstat segment, and the session counters reset. Non-player entities
 * only receive NLC_WORK_END.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;
import java.util.UUID;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * All logic is static and the class keeps no state of its own. Everything carried between calls
 * lives in the player's attachment variables and in item custom data.
 */
public class NlcWorktickProcedure {
	/**
	 * The player's variables are fetched again through getData at every read rather than cached.
	 * So each write earlier in the call is seen by the checks that follow it, such as the LCsp and
	 * LChp tests after damage is applied. The target can only be resolved when world is a
	 * ServerLevel.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity does nothing.
		if (entity == null)
			return;
		// A player returns early unless nlcwt resolves, on a server level, to a loaded
		// LivingEntity. A client level, a malformed UUID string or a missing or non-living target
		// all give null and fail the instanceof. Non-players skip this check and go straight to
		// the NLC_WORK_END branch.
		if (entity instanceof Player && !((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt) : null) instanceof LivingEntity))
			return;
		// The damage value is overwritten in stages: first it holds a level difference, then the
		// rolled damage amount.
		double dmg = 0;
		// Stays 0 unless the level difference matches an entry in the table below, so an unmatched
		// difference turns the roll into 0 damage.
		double dmgMultiplier = 0;
		// Gain added to an lcmcstat segment when a session finishes; it is raised to 1 whenever it
		// comes out lower.
		double statGain = 0;
		if (entity instanceof Player) {
			// A step is taken only while charges remain in nlcwam. A player whose nlcwt equals
			// their own UUID matches neither this branch nor the finishing one, so the call has no
			// effect for them.
			if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwam >= 1
					&& (!entity.getStringUUID().equals((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt))) {
				// nlcwr works as a queue of outcomes read one character per step: the character at
				// index 0 decides this step and is removed further down. substring(0, 1) requires
				// nlcwr to be non-empty.
				if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwr.substring(0, 1).equals("0")) {
					// A chest item counts as present only when its AbnPersist text is longer than
					// 4 characters. A missing tag reads as an empty string and takes the else
					// branch.
					if (((entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST)
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")
							.length() > 4) {
						// Level difference: the chest item's value minus the target feet item's
						// value, each parsed from the text between ".Rl." and ".Dc.". For example,
						// 2 on the chest and 4 on the target gives -2.
						dmg = new Object() {
							// Parses the trimmed text as a double and returns 0 when parsing
							// fails, so a malformed segment reads as 0 rather than stopping the
							// step. Every numeric read in this method goes through an identical
							// helper.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((entity instanceof LivingEntity _entGetArmor1
								? _entGetArmor1.getItemBySlot(EquipmentSlot.CHEST)
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
								.getString("AbnPersist")
								.substring((entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.getItemBySlot(EquipmentSlot.CHEST)
										: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
										.getString("AbnPersist").indexOf(".Rl.", 0) + 4,
										(entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.getItemBySlot(EquipmentSlot.CHEST)
												: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
												.getString("AbnPersist").indexOf(".Dc.", 0)))
								- new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(((world instanceof ServerLevel _level10
										? getEntityFromUUID(_level10, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
										: null) instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.getItemBySlot(EquipmentSlot.FEET)
												: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
										.getString("AbnPersist")
										.substring(((world instanceof ServerLevel _level13
												? getEntityFromUUID(_level13, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
												: null) instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.getItemBySlot(EquipmentSlot.FEET)
														: ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
												.indexOf(".Rl.", 0) + 4,
												((world instanceof ServerLevel _level16
														? getEntityFromUUID(_level16, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
														: null) instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.getItemBySlot(EquipmentSlot.FEET)
																: ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
														.indexOf(".Dc.", 0)));
					} else {
						// Without a chest item the player counts as level 1, so a target value of
						// 3 gives 1 - 3 = -2. The target's AbnPersist must contain ".Rl." followed
						// by ".Dc.", or substring throws.
						dmg = 1 - new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(((world instanceof ServerLevel _level19
								? getEntityFromUUID(_level19, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
								: null) instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.getItemBySlot(EquipmentSlot.FEET)
										: ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
								.substring(((world instanceof ServerLevel _level22
										? getEntityFromUUID(_level22, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
										: null) instanceof LivingEntity _entGetArmor8 ? _entGetArmor8.getItemBySlot(EquipmentSlot.FEET)
												: ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
										.getString("AbnPersist").indexOf(".Rl.", 0) + 4,
										((world instanceof ServerLevel _level25
												? getEntityFromUUID(_level25, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
												: null) instanceof LivingEntity _entGetArmor9 ? _entGetArmor9.getItemBySlot(EquipmentSlot.FEET)
														: ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
												.indexOf(".Dc.", 0)));
					}
					// A negative difference means the target's value is higher, which raises
					// damage up to 2x at -4. A positive difference lowers it, down to 0.4x at 4.
					// Because dmg is a double, only exact whole values from -4 to 4 match.
					if (dmg == -4) {
						dmgMultiplier = 2;
					} else if (dmg == -3) {
						dmgMultiplier = 1.5;
					} else if (dmg == -2) {
						dmgMultiplier = 1.2;
					} else if (dmg == 0 || dmg == -1) {
						dmgMultiplier = 1;
					} else if (dmg == 1) {
						dmgMultiplier = 0.8;
					} else if (dmg == 2) {
						dmgMultiplier = 0.7;
					} else if (dmg == 3) {
						dmgMultiplier = 0.6;
					} else if (dmg == 4) {
						dmgMultiplier = 0.4;
					}
					// Rolls a whole number between the target's ".Wm."–".Wx." value and its
					// ".Wx."–".Dm." value, inclusive. Both bounds are truncated to int first, and
					// Mth.nextInt returns the lower bound when it is not below the upper one. For
					// example, bounds 3 and 6 with multiplier 1.5 give 4.5 to 9.
					dmg = dmgMultiplier * Mth.nextInt(RandomSource.create(),
							(int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(((world instanceof ServerLevel _level28
									? getEntityFromUUID(_level28, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
									: null) instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.getItemBySlot(EquipmentSlot.FEET)
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
									.substring(((world instanceof ServerLevel _level31
											? getEntityFromUUID(_level31, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
											: null) instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.getItemBySlot(EquipmentSlot.FEET)
													: ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
											.indexOf(".Wm.", 0) + 4,
											((world instanceof ServerLevel _level34
													? getEntityFromUUID(_level34, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
													: null) instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.getItemBySlot(EquipmentSlot.FEET)
															: ItemStack.EMPTY)
													.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
													.indexOf(".Wx.", 0))),
							(int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(((world instanceof ServerLevel _level37
									? getEntityFromUUID(_level37, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
									: null) instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.getItemBySlot(EquipmentSlot.FEET)
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
									.substring(((world instanceof ServerLevel _level40
											? getEntityFromUUID(_level40, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
											: null) instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.getItemBySlot(EquipmentSlot.FEET)
													: ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
											.indexOf(".Wx.", 0) + 4,
											((world instanceof ServerLevel _level43
													? getEntityFromUUID(_level43, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
													: null) instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.getItemBySlot(EquipmentSlot.FEET)
															: ItemStack.EMPTY)
													.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
													.indexOf(".Dm.", 0))));
					// The damage type, read from the target's ".Dc."–".Dt." text, chooses the pool
					// hit. 2 hits LCsp, 3 hits both pools, 4 hits LChp by a share of the R stat.
					// Any other value, including an unparseable 0, hits LChp.
					if (new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(((world instanceof ServerLevel _level47
							? getEntityFromUUID(_level47, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
							: null) instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
							.substring(((world instanceof ServerLevel _level50
									? getEntityFromUUID(_level50, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
									: null) instanceof LivingEntity _entGetArmor8 ? _entGetArmor8.getItemBySlot(EquipmentSlot.FEET)
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
									.indexOf(".Dc.", 0) + 4,
									((world instanceof ServerLevel _level53
											? getEntityFromUUID(_level53, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
											: null) instanceof LivingEntity _entGetArmor9 ? _entGetArmor9.getItemBySlot(EquipmentSlot.FEET)
													: ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
											.indexOf(".Dt.", 0))) == 2) {
						// Type 2 with a chest item scales the roll by the chest's ".Rw."–".Rb."
						// factor. For example, a roll of 6 at factor 0.5 removes 3 LCsp.
						if (((entity instanceof LivingEntity _entGetArmor10 ? _entGetArmor10.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist").length() > 4) {
							{
								double _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp
										- (dmg * new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert((entity instanceof LivingEntity _entGetArmor11 ? _entGetArmor11.getItemBySlot(EquipmentSlot.CHEST)
												: ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
												.substring((entity instanceof LivingEntity _entGetArmor12 ? _entGetArmor12.getItemBySlot(EquipmentSlot.CHEST)
														: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
														.getString("AbnPersist").indexOf(".Rw.", 0) + 4,
														(entity instanceof LivingEntity _entGetArmor13
																? _entGetArmor13.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
																.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
																.indexOf(".Rb.", 0))));
								{
									// Every variable write in this method uses this pattern: fetch
									// the attachment, set one field, then call markSyncDirty so
									// the change is flagged for syncing.
									NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
									_vars.LCsp = _setval;
									_vars.markSyncDirty();
								}
							}
						} else {
							{
								// Type 2 without a chest item removes the full roll from LCsp.
								double _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp - dmg;
								{
									NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
									_vars.LCsp = _setval;
									_vars.markSyncDirty();
								}
							}
						}
					} else if (new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(((world instanceof ServerLevel _level64
							? getEntityFromUUID(_level64, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
							: null) instanceof LivingEntity _entGetArmor10 ? _entGetArmor10.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
							.substring(((world instanceof ServerLevel _level67
									? getEntityFromUUID(_level67, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
									: null) instanceof LivingEntity _entGetArmor11 ? _entGetArmor11.getItemBySlot(EquipmentSlot.FEET)
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
									.indexOf(".Dc.", 0) + 4,
									((world instanceof ServerLevel _level70
											? getEntityFromUUID(_level70, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
											: null) instanceof LivingEntity _entGetArmor12 ? _entGetArmor12.getItemBySlot(EquipmentSlot.FEET)
													: ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
											.indexOf(".Dt.", 0))) == 3) {
						// Type 3 with a chest item applies the chest's ".Rb."–".Rp." factor to
						// both pools. The factor is parsed separately for each pool.
						if (((entity instanceof LivingEntity _entGetArmor13 ? _entGetArmor13.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist").length() > 4) {
							{
								double _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp
										- (dmg * new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert((entity instanceof LivingEntity _entGetArmor14 ? _entGetArmor14.getItemBySlot(EquipmentSlot.CHEST)
												: ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
												.substring((entity instanceof LivingEntity _entGetArmor15 ? _entGetArmor15.getItemBySlot(EquipmentSlot.CHEST)
														: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
														.getString("AbnPersist").indexOf(".Rb.", 0) + 4,
														(entity instanceof LivingEntity _entGetArmor16
																? _entGetArmor16.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
																.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
																.indexOf(".Rp.", 0))));
								{
									NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
									_vars.LCsp = _setval;
									_vars.markSyncDirty();
								}
							}
							{
								// Second half of type 3: LChp loses the same scaled amount that
								// LCsp just lost.
								double _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LChp
										- (dmg * new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert((entity instanceof LivingEntity _entGetArmor17 ? _entGetArmor17.getItemBySlot(EquipmentSlot.CHEST)
												: ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
												.substring((entity instanceof LivingEntity _entGetArmor18 ? _entGetArmor18.getItemBySlot(EquipmentSlot.CHEST)
														: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
														.getString("AbnPersist").indexOf(".Rb.", 0) + 4,
														(entity instanceof LivingEntity _entGetArmor19
																? _entGetArmor19.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
																.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
																.indexOf(".Rp.", 0))));
								{
									NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
									_vars.LChp = _setval;
									_vars.markSyncDirty();
								}
							}
						} else {
							{
								// Type 3 without a chest item costs each pool 1.5 times the roll.
								// For example, a roll of 4 removes 6 LChp and 6 LCsp.
								double _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LChp - (dmg * 1.5);
								{
									NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
									_vars.LChp = _setval;
									_vars.markSyncDirty();
								}
							}
							{
								double _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp - (dmg * 1.5);
								{
									NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
									_vars.LCsp = _setval;
									_vars.markSyncDirty();
								}
							}
						}
					} else if (new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(((world instanceof ServerLevel _level87
							? getEntityFromUUID(_level87, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
							: null) instanceof LivingEntity _entGetArmor13 ? _entGetArmor13.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
							.substring(((world instanceof ServerLevel _level90
									? getEntityFromUUID(_level90, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
									: null) instanceof LivingEntity _entGetArmor14 ? _entGetArmor14.getItemBySlot(EquipmentSlot.FEET)
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
									.indexOf(".Dc.", 0) + 4,
									((world instanceof ServerLevel _level93
											? getEntityFromUUID(_level93, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
											: null) instanceof LivingEntity _entGetArmor15 ? _entGetArmor15.getItemBySlot(EquipmentSlot.FEET)
													: ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
											.indexOf(".Dt.", 0))) == 4) {
						// Type 4 scales the loss by the player's own R stat, read from lcmcstat
						// between ".R." and ".W." and used as a percentage. A higher R stat
						// therefore means a larger loss.
						if (((entity instanceof LivingEntity _entGetArmor16 ? _entGetArmor16.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist").length() > 4) {
							{
								// Loss = R / 100 * roll * the chest's ".Rp."–".Rs." factor. For
								// example, R 80, a roll of 5 and factor 0.5 remove 2 LChp.
								double _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LChp
										- new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
												(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3,
												(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0)))
												/ 100 * dmg
												* new Object() {
													double convert(String s) {
														try {
															return Double.parseDouble(s.trim());
														} catch (Exception e) {
														}
														return 0;
													}
												}.convert((entity instanceof LivingEntity _entGetArmor17 ? _entGetArmor17.getItemBySlot(
														EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA,
																CustomData.EMPTY).copyTag().getString("AbnPersist").substring(
																		(entity instanceof LivingEntity _entGetArmor18
																				? _entGetArmor18.getItemBySlot(EquipmentSlot.CHEST)
																				: ItemStack.EMPTY)
																				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
																				.getString("AbnPersist").indexOf(".Rp.", 0) + 4,
																		(entity instanceof LivingEntity _entGetArmor19
																				? _entGetArmor19.getItemBySlot(EquipmentSlot.CHEST)
																				: ItemStack.EMPTY)
																				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
																				.getString("AbnPersist").indexOf(".Rs.", 0)));
								{
									NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
									_vars.LChp = _setval;
									_vars.markSyncDirty();
								}
							}
						} else {
							{
								// Without a chest item the factor is fixed at 2. For example, R 80
								// and a roll of 5 remove 8 LChp.
								double _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LChp
										- new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
												(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3,
												(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0)))
												/ 100 * 2 * dmg;
								{
									NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
									_vars.LChp = _setval;
									_vars.markSyncDirty();
								}
							}
						}
					} else if (((entity instanceof LivingEntity _entGetArmor13 ? _entGetArmor13.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist").length() > 4) {
						{
							// Any other damage type with a chest item scales the roll by the
							// chest's ".Rr."–".Rw." factor and takes it from LChp.
							double _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LChp
									- (dmg * new Object() {
										double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert((entity instanceof LivingEntity _entGetArmor20 ? _entGetArmor20.getItemBySlot(EquipmentSlot.CHEST)
											: ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
											.substring((entity instanceof LivingEntity _entGetArmor21
													? _entGetArmor21.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
													.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
													.indexOf(".Rr.", 0) + 4,
													(entity instanceof LivingEntity _entGetArmor22
															? _entGetArmor22.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
															.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
															.indexOf(".Rw.", 0))));
							{
								NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
								_vars.LChp = _setval;
								_vars.markSyncDirty();
							}
						}
					} else {
						{
							// Any other damage type without a chest item takes the full roll from
							// LChp.
							double _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LChp - dmg;
							{
								NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
								_vars.LChp = _setval;
								_vars.markSyncDirty();
							}
						}
					}
					// The action-bar line shows current LChp over the R stat in red and current
					// LCsp over the W stat in aqua, using section-sign colour codes. The "##.#"
					// pattern prints at most one decimal, so 12.34 shows as 12.3. lcmcstat must
					// hold ".R.", ".W." and ".B." in that order.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7c"
								+ new DecimalFormat("##.#").format((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LChp) + " / "
								+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
										(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3,
										(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0))
								+ "\u00A7f | " + "\u00A7b"
								+ new DecimalFormat("##.#").format((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp) + " / "
								+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
										(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
										(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0))),
								true);
					// Emptying LCsp ends the session by zeroing nlcwam. The decrement further down
					// then leaves it at -1, so the next call takes the finishing branch.
					if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp <= 0) {
						{
							double _setval = 0;
							{
								NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
								_vars.nlcwam = _setval;
								_vars.markSyncDirty();
							}
						}
					}
					// Emptying LChp also zeroes the charges, and is followed by a 100-point magic
					// hit on the player.
					if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LChp <= 0) {
						{
							double _setval = 0;
							{
								NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
								_vars.nlcwam = _setval;
								_vars.markSyncDirty();
							}
						}
						// The magic damage type is looked up through the world's registry holder;
						// holderOrThrow throws if it is absent.
						entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MAGIC)), 100);
					}
					// Every failed step ends with a 0.01 magic hit, whether or not either pool ran
					// out.
					entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MAGIC)), 0.01F);
				} else {
					// Success path: the target's feet item counts successes in its nlcpe
					// custom-data number. A missing or non-positive value reads as 0 and restarts
					// the count at 1.
					if (((world instanceof ServerLevel _level117
							? getEntityFromUUID(_level117, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
							: null) instanceof LivingEntity _entGetArmor13 ? _entGetArmor13.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcpe") > 0) {
						{
							String _tagName = "nlcpe";
							// The incremented value is computed first and captured by the lambda.
							// CustomData.update then writes it back into the target's feet item.
							double _tagValue = (((world instanceof ServerLevel _level120
									? getEntityFromUUID(_level120, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
									: null) instanceof LivingEntity _entGetArmor14 ? _entGetArmor14.getItemBySlot(EquipmentSlot.FEET)
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcpe")
									+ 1);
							CustomData.update(DataComponents.CUSTOM_DATA,
									(world instanceof ServerLevel _level123
											? getEntityFromUUID(_level123, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
											: null) instanceof LivingEntity _entArmor ? _entArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
									(t) -> t.putDouble(_tagName, _tagValue));
						}
					} else {
						{
							String _tagName = "nlcpe";
							double _tagValue = 1;
							CustomData.update(DataComponents.CUSTOM_DATA,
									(world instanceof ServerLevel _level126
											? getEntityFromUUID(_level126, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
											: null) instanceof LivingEntity _entArmor ? _entArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
									(t) -> t.putDouble(_tagName, _tagValue));
						}
					}
					// A second counter on the same item, nlcpeprod, is raised by the same rule.
					if (((world instanceof ServerLevel _level129
							? getEntityFromUUID(_level129, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
							: null) instanceof LivingEntity _entGetArmor15 ? _entGetArmor15.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcpeprod") > 0) {
						{
							String _tagName = "nlcpeprod";
							double _tagValue = (((world instanceof ServerLevel _level132
									? getEntityFromUUID(_level132, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
									: null) instanceof LivingEntity _entGetArmor16 ? _entGetArmor16.getItemBySlot(EquipmentSlot.FEET)
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcpeprod")
									+ 1);
							CustomData.update(DataComponents.CUSTOM_DATA,
									(world instanceof ServerLevel _level135
											? getEntityFromUUID(_level135, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
											: null) instanceof LivingEntity _entArmor ? _entArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
									(t) -> t.putDouble(_tagName, _tagValue));
						}
					} else {
						{
							String _tagName = "nlcpeprod";
							double _tagValue = 1;
							CustomData.update(DataComponents.CUSTOM_DATA,
									(world instanceof ServerLevel _level138
											? getEntityFromUUID(_level138, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
											: null) instanceof LivingEntity _entArmor ? _entArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
									(t) -> t.putDouble(_tagName, _tagValue));
						}
					}
					// nlcwer counts this session's successes on the player. The finishing branch
					// compares it with the target's thresholds.
					if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwer > 0) {
						{
							double _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwer + 1;
							{
								NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
								_vars.nlcwer = _setval;
								_vars.markSyncDirty();
							}
						}
					} else {
						{
							double _setval = 1;
							{
								NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
								_vars.nlcwer = _setval;
								_vars.markSyncDirty();
							}
						}
					}
					// The translated "workpeprod" text is split at its "/1/" placeholder, and the
					// success count is inserted between the two halves. The translation must
					// contain "/1/", since substring(0, -1) would throw.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7a"
								+ Component.translatable("workpeprod").getString().substring(0,
										Component.translatable("workpeprod").getString().indexOf("/1/", 0))
								+ " " + new DecimalFormat("##").format((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwer) + " "
								+ Component.translatable("workpeprod").getString()
										.substring(Component.translatable("workpeprod").getString().indexOf("/1/", 0) + 3)),
								true);
					// Bell sound at the player's position. A server level broadcasts it with no
					// excluded player, while a client level only plays it locally.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.bell")), SoundSource.PLAYERS, 0.5F, 1);
						} else {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.bell")), SoundSource.PLAYERS, 0.5F, 1,
									false);
						}
					}
				}
				{
					// Both outcome paths reach this point: one charge is spent and the nlcwr
					// character just used is dropped. For example, nlcwam 3 with nlcwr "01x"
					// becomes 2 with "1x".
					double _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwam - 1;
					{
						NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
						_vars.nlcwam = _setval;
						_vars.markSyncDirty();
					}
				}
				{
					// nlcwr must hold at least as many characters as there are charges, because
					// the index-0 read above needs a character on every step.
					String _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwr.substring(1);
					{
						NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
						_vars.nlcwr = _setval;
						_vars.markSyncDirty();
					}
				}
				{
					// NLC_WORK is reapplied through NlcmcMod.queueServerWork instead of
					// immediately. Duration comes from nlcwc and amplifier from the remaining
					// charges. Both are read when the lambda runs, not when it is queued.
					final int _tagid = 1;
					final Entity _entity = entity;
					NlcmcMod.queueServerWork(_tagid, () -> {
						// Only server-side living entities get the effect; the instance is created
						// with ambient true and visible false.
						if (_entity instanceof LivingEntity _entity11 && !_entity11.level().isClientSide())
							_entity11.addEffect(
									new MobEffectInstance(NlcmcModMobEffects.NLC_WORK, (int) (_entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwc,
											(int) (_entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwam, true, false));
					});
				}
			} else if ((!entity.getStringUUID().equals((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt))) {
				// Finishing branch, taken once nlcwam is below 1. nlcwer is tested first against
				// the target's ".Pg."–".Pn." threshold, then against its ".Pn."–".Rr." threshold.
				if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwer >= new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(((world instanceof ServerLevel _level153
						? getEntityFromUUID(_level153, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
						: null) instanceof LivingEntity _entGetArmor10 ? _entGetArmor10.getItemBySlot(EquipmentSlot.FEET)
								: ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
						.substring(((world instanceof ServerLevel _level156
								? getEntityFromUUID(_level156, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
								: null) instanceof LivingEntity _entGetArmor11 ? _entGetArmor11.getItemBySlot(EquipmentSlot.FEET)
										: ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
								.indexOf(".Pg.", 0) + 4,
								((world instanceof ServerLevel _level159
										? getEntityFromUUID(_level159, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
										: null) instanceof LivingEntity _entGetArmor12 ? _entGetArmor12.getItemBySlot(EquipmentSlot.FEET)
												: ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
										.indexOf(".Pn.", 0)))) {
					// Reaching the first threshold grants the target's full ".Rl." value.
					statGain = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(((world instanceof ServerLevel _level162
							? getEntityFromUUID(_level162, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
							: null) instanceof LivingEntity _entGetArmor13 ? _entGetArmor13.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
							.substring(((world instanceof ServerLevel _level165
									? getEntityFromUUID(_level165, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
									: null) instanceof LivingEntity _entGetArmor14 ? _entGetArmor14.getItemBySlot(EquipmentSlot.FEET)
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
									.indexOf(".Rl.", 0) + 4,
									((world instanceof ServerLevel _level168
											? getEntityFromUUID(_level168, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
											: null) instanceof LivingEntity _entGetArmor15 ? _entGetArmor15.getItemBySlot(EquipmentSlot.FEET)
													: ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
											.getString("AbnPersist").indexOf(".Dc.", 0)));
				} else if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwer >= new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(((world instanceof ServerLevel _level171
						? getEntityFromUUID(_level171, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
						: null) instanceof LivingEntity _entGetArmor16 ? _entGetArmor16.getItemBySlot(EquipmentSlot.FEET)
								: ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
						.substring(((world instanceof ServerLevel _level174
								? getEntityFromUUID(_level174, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
								: null) instanceof LivingEntity _entGetArmor17 ? _entGetArmor17.getItemBySlot(EquipmentSlot.FEET)
										: ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
								.indexOf(".Pn.", 0) + 4,
								((world instanceof ServerLevel _level177
										? getEntityFromUUID(_level177, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
										: null) instanceof LivingEntity _entGetArmor18 ? _entGetArmor18.getItemBySlot(EquipmentSlot.FEET)
												: ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
										.getString("AbnPersist").indexOf(".Rr.", 0)))) {
					// Reaching only the second threshold grants one less. For example, a ".Rl."
					// value of 3 gives 2.
					statGain = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(((world instanceof ServerLevel _level180
							? getEntityFromUUID(_level180, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
							: null) instanceof LivingEntity _entGetArmor19 ? _entGetArmor19.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
							.substring(((world instanceof ServerLevel _level183
									? getEntityFromUUID(_level183, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
									: null) instanceof LivingEntity _entGetArmor20 ? _entGetArmor20.getItemBySlot(EquipmentSlot.FEET)
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
									.indexOf(".Rl.", 0) + 4,
									((world instanceof ServerLevel _level186
											? getEntityFromUUID(_level186, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
											: null) instanceof LivingEntity _entGetArmor21 ? _entGetArmor21.getItemBySlot(EquipmentSlot.FEET)
													: ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
											.getString("AbnPersist").indexOf(".Dc.", 0)))
							- 1;
				} else {
					// Falling below both thresholds grants two less. A ".Rl." value of 2 gives 0
					// here, which the clamp below raises to 1.
					statGain = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(((world instanceof ServerLevel _level189
							? getEntityFromUUID(_level189, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
							: null) instanceof LivingEntity _entGetArmor22 ? _entGetArmor22.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
							.substring(((world instanceof ServerLevel _level192
									? getEntityFromUUID(_level192, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
									: null) instanceof LivingEntity _entGetArmor23 ? _entGetArmor23.getItemBySlot(EquipmentSlot.FEET)
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist")
									.indexOf(".Rl.", 0) + 4,
									((world instanceof ServerLevel _level195
											? getEntityFromUUID(_level195, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlcwt)
											: null) instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.getItemBySlot(EquipmentSlot.FEET)
													: ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
											.getString("AbnPersist").indexOf(".Dc.", 0)))
							- 2;
				}
				// The player's open container screen is closed when the session finishes.
				if (entity instanceof Player) {
					Player _player = (Player) entity;
					_player.closeContainer();
				}
				// Every finished session grants at least 1, whatever the thresholds or the ".Rl."
				// value.
				if (statGain < 1) {
					statGain = 1;
				}
				// lastworktype picks the segment raised: 2 raises W, 3 raises B, 4 raises P, and
				// anything else raises R. Each rebuild keeps the text up to and including the
				// opening marker, writes the new number, then appends everything from the closing
				// marker on.
				if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lastworktype == 2) {
					{
						// For example, "….W.20.B.…" with statGain 3 becomes "….W.23.B.…". The "##"
						// pattern prints no decimals and rounds away any fraction.
						String _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat
								.substring(0, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3)
								+ new DecimalFormat("##")
										.format(new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
												(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
												(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0))) + statGain)
								+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
										(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0));
						{
							NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
							_vars.lcmcstat = _setval;
							_vars.markSyncDirty();
						}
					}
				} else if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lastworktype == 3) {
					{
						// The B segment runs from ".B." to ".P.".
						String _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat
								.substring(0, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0) + 3)
								+ new DecimalFormat("##")
										.format(new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
												(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0) + 3,
												(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".P.", 0))) + statGain)
								+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
										(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".P.", 0));
						{
							NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
							_vars.lcmcstat = _setval;
							_vars.markSyncDirty();
						}
					}
				} else if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lastworktype == 4) {
					{
						// The P segment ends at ".Str.", so lcmcstat must contain ".Str." after
						// ".P.".
						String _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat
								.substring(0, (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".P.", 0) + 3)
								+ new DecimalFormat("##")
										.format(new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
												(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".P.", 0) + 3,
												(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".Str.", 0))) + statGain)
								+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
										(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".Str.", 0));
						{
							NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
							_vars.lcmcstat = _setval;
							_vars.markSyncDirty();
						}
					}
				} else {
					{
						// Default segment: R, between ".R." and ".W.".
						String _setval = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(0,
								(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3)
								+ new DecimalFormat("##")
										.format(new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
												(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3,
												(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0))) + statGain)
								+ (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
										(entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0));
						{
							NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
							_vars.lcmcstat = _setval;
							_vars.markSyncDirty();
						}
					}
				}
				{
					// lastworktype and nlcwer are cleared, so the next session starts from the
					// default type and a zero success count.
					double _setval = 0;
					{
						NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
						_vars.lastworktype = _setval;
						_vars.markSyncDirty();
					}
				}
				{
					double _setval = 0;
					{
						NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
						_vars.nlcwer = _setval;
						_vars.markSyncDirty();
					}
				}
			}
		} else {
			// Non-player living entities on the server get NLC_WORK_END for 200 ticks at amplifier
			// 1, with ambient true and visible false.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(NlcmcModMobEffects.NLC_WORK_END, 200, 1, true, false));
		}
	}

	/**
	 * Resolves a UUID string to an entity currently loaded in the given server level. A string not
	 * in UUID form returns null instead of throwing.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuidString) {
		try {
			UUID uuid = UUID.fromString(uuidString);
			// Also null when no entity with that UUID is loaded in this level; callers rely on the
			// instanceof LivingEntity tests to handle that.
			return level.getEntity(uuid);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
