/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.nlcmc.init;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.potion.BeakilowerMobEffect;
import net.mcreator.nlcmc.potion.MinigamepotinMobEffect;
import net.mcreator.nlcmc.potion.NlcWorkEndMobEffect;
import net.mcreator.nlcmc.potion.NlcWorkMobEffect;
import net.mcreator.nlcmc.potion.PanicefMobEffect;
import net.mcreator.nlcmc.potion.TrtokenMobEffect;
import net.mcreator.nlcmc.potion.WeprecMobEffect;
import net.mcreator.nlcmc.procedures.BeakiupProcedure;
import net.mcreator.nlcmc.procedures.NlcWorktickProcedure;
import net.mcreator.nlcmc.procedures.PanicendProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class NlcmcModMobEffects {
	/**
	 * Deferred register for the mod's mob effects; expireEffects compares against these holders,
	 * so each one decides which end-of-effect procedure runs.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, NlcmcMod.MODID);
	public static final DeferredHolder<MobEffect, MobEffect> NLC_WORK = REGISTRY.register("nlc_work", () -> new NlcWorkMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> NLC_WORK_END = REGISTRY.register("nlc_work_end", () -> new NlcWorkEndMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> MINIGAMEPOTIN = REGISTRY.register("minigamepotin", () -> new MinigamepotinMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> PANICEF = REGISTRY.register("panicef", () -> new PanicefMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> TRTOKEN = REGISTRY.register("trtoken", () -> new TrtokenMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> WEPREC = REGISTRY.register("weprec", () -> new WeprecMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BEAKILOWER = REGISTRY.register("beakilower", () -> new BeakilowerMobEffect());

	/**
	 * Fires when an effect is taken off before it runs out; getEffectInstance can be null here, so
	 * such events are skipped.
	 */
	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	/**
	 * Fires when an effect runs out on its own; it uses the same handler, so expiry and removal
	 * end an effect the same way.
	 */
	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	/**
	 * Only three of the seven effects have cleanup, matched by holder. NLC_WORK runs
	 * NlcWorktickProcedure with the entity's level, PANICEF runs PanicendProcedure and BEAKILOWER
	 * runs BeakiupProcedure. Any other effect ends with nothing extra, and the else-if chain means
	 * one effect triggers at most one procedure.
	 */
	private static void expireEffects(Entity entity, MobEffectInstance effectInstance) {
		if (effectInstance.getEffect().is(NLC_WORK)) {
			NlcWorktickProcedure.execute(entity.level(), entity);
		} else if (effectInstance.getEffect().is(PANICEF)) {
			PanicendProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(BEAKILOWER)) {
			BeakiupProcedure.execute(entity);
		}
	}
}
