/*
 * Applies the WEPREC effect to the attacking living entity whenever any entity takes incoming
 * damage, as long as the attacker's main-hand item has nlcwepinic set and nlcpacked unset. The
 * effect length comes from the item's AbnPersist text and is shortened by the attacker's P stat,
 * parsed from its lcmcstat text. The PENITENCEW and BEAKW items then add their own steps. All
 * numbers are marker-delimited slices of these strings, parsed by small inline converters that
 * turn unparseable text into 0.
 */
package net.mcreator.nlcmc.procedures;

import javax.annotation.Nullable;

import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class UniversalmeeleweprecProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		// The null check is on the damaged entity; the attacker is passed on and may be null,
		// which execute handles by returning early.
		if (event.getEntity() != null) {
			execute(event, event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers without an event; it runs the same checks with a null event, which
	 * the logic below never reads.
	 */
	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Only main-hand items whose custom data sets nlcwepinic to true go further; without
		// custom data the tag is empty, getBoolean is false, and the method returns.
		if (!(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("nlcwepinic")) {
			return;
		}
		// Packed weapons get none of the effects below, not even the fixed BEAKW one.
		if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("nlcpacked")) {
			return;
		}
		// Effects are only added on the server side. The duration in ticks is round(Wm × (1 −
		// 0.002 × P)), at amplifier 1, ambient and without particles; e.g. Wm 40 and P 50 give 40
		// × 0.9 = 36 ticks.
		if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity
					.addEffect(new MobEffectInstance(NlcmcModMobEffects.WEPREC, (int) Math
							.round(((new Object() {
								// Trims the slice and parses it as a double; any failure yields 0,
								// so an unreadable Wm gives a zero-length effect.
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist").substring(
									(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist").indexOf(".Wm.", 0) + 4,
									(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist").indexOf(".Wx.", 0)))))
									* (1 - 0.002
											* (new Object() {
												// An unreadable P slice counts as 0, which leaves
												// the Wm value unreduced.
												double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert((((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).substring(((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).indexOf(".P.", 0) + 3,
													((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).indexOf(".Str.", 0))))))))),
							1, true, false));
		// Holders of PENITENCEW with a P stat of at least 25 gain 10 LCsp per hit, capped at their
		// W stat.
		if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == NlcmcModItems.PENITENCEW.get()
				&& (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert((((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).substring(((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).indexOf(".P.", 0) + 3,
						((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).indexOf(".Str.", 0))))) >= 25) {
			{
				NlcmcModVariables.PlayerVariables _vars = (sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES));
				_vars.LCsp = (sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp + 10;
				// Flags the changed player variables so they get synced.
				_vars.markSyncDirty();
			}
			// Clamp step: with LCsp 95 and W 100, the hit raises it to 105, which is above 100 and
			// is set back to 100; a value equal to W is kept.
			if ((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp > new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).substring(((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).indexOf(".W.", 0) + 3,
					((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).indexOf(".B.", 0))))) {
				{
					NlcmcModVariables.PlayerVariables _vars = (sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES));
					_vars.LCsp = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).substring(((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).indexOf(".W.", 0) + 3,
							((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).indexOf(".B.", 0))));
					_vars.markSyncDirty();
				}
			}
		}
		// BEAKW also gets a fixed 60-tick WEPREC at amplifier 1, added after the scaled one above.
		if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == NlcmcModItems.BEAKW.get()) {
			if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(NlcmcModMobEffects.WEPREC, 60, 1, true, false));
		}
	}
}
