/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.nlcmc.init;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.entity.ChildofgalaxyEntity;
import net.mcreator.nlcmc.entity.EggEntity;
import net.mcreator.nlcmc.entity.GShotunEntity;
import net.mcreator.nlcmc.entity.Judgementbird1Entity;
import net.mcreator.nlcmc.entity.JudgementbirdEntity;
import net.mcreator.nlcmc.entity.NewOneSinEntity;
import net.mcreator.nlcmc.entity.NtsmolEntity;
import net.mcreator.nlcmc.entity.PecattulagEntity;
import net.mcreator.nlcmc.entity.PecattulaoEntity;
import net.mcreator.nlcmc.entity.PunishingBird1Entity;
import net.mcreator.nlcmc.entity.PunishingBird2Entity;
import net.mcreator.nlcmc.entity.PunishingBirdEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Subscribing on the mod event bus lets registerAttributes receive EntityAttributeCreationEvent
 * during startup.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class NlcmcModEntities {
	/**
	 * A deferred register for entity types under the mod id. Each holder below stays unbound until
	 * the entity-type registry is filled, so calling get() on it works only after that point.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, NlcmcMod.MODID);
	/**
	 * Every mob type here uses the same builder settings: MONSTER category, velocity updates sent
	 * to clients, tracking range 64, position updates every 3 ticks, and a hitbox 0.6 wide and 1.8
	 * high. Adding a new mob needs a holder like this and a matching put in registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PecattulaoEntity>> PECATTULAO = register("pecattulao",
			EntityType.Builder.<PecattulaoEntity>of(PecattulaoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<PecattulagEntity>> PECATTULAG = register("pecattulag",
			EntityType.Builder.<PecattulagEntity>of(PecattulagEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<PunishingBirdEntity>> PUNISHING_BIRD = register("punishing_bird",
			EntityType.Builder.<PunishingBirdEntity>of(PunishingBirdEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<PunishingBird1Entity>> PUNISHING_BIRD_1 = register("punishing_bird_1",
			EntityType.Builder.<PunishingBird1Entity>of(PunishingBird1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<PunishingBird2Entity>> PUNISHING_BIRD_2 = register("punishing_bird_2",
			EntityType.Builder.<PunishingBird2Entity>of(PunishingBird2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<NewOneSinEntity>> NEW_ONE_SIN = register("new_one_sin",
			EntityType.Builder.<NewOneSinEntity>of(NewOneSinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<EggEntity>> EGG = register("egg",
			EntityType.Builder.<EggEntity>of(EggEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ChildofgalaxyEntity>> CHILDOFGALAXY = register("childofgalaxy",
			EntityType.Builder.<ChildofgalaxyEntity>of(ChildofgalaxyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<JudgementbirdEntity>> JUDGEMENTBIRD = register("judgementbird",
			EntityType.Builder.<JudgementbirdEntity>of(JudgementbirdEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<Judgementbird1Entity>> JUDGEMENTBIRD_1 = register("judgementbird_1",
			EntityType.Builder.<Judgementbird1Entity>of(Judgementbird1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<NtsmolEntity>> NTSMOL = register("ntsmol",
			EntityType.Builder.<NtsmolEntity>of(NtsmolEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The projectile that BeakwItem fires uses different settings. It is in the MISC category, has
	 * its updates sent every tick instead of every 3, and has a 0.5 by 0.5 box. It has no entry in
	 * registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GShotunEntity>> G_SHOTUN = register("g_shotun",
			EntityType.Builder.<GShotunEntity>of(GShotunEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));

	// Start of user code block custom entities
	// End of user code block custom entities
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is captured in a supplier, so the EntityType is only built when the registry
		// fires. build receives the same name used for registration.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	/**
	 * By the time this event fires the holders are bound, so get() returns the registered types.
	 * Each living type listed above is paired with an attribute map built fresh from its class's
	 * createAttributes.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// For the classes whose code is shown, the map holds speed 0.3, health 10, armor 0, damage
		// 3 and follow range 16.
		event.put(PECATTULAO.get(), PecattulaoEntity.createAttributes().build());
		event.put(PECATTULAG.get(), PecattulagEntity.createAttributes().build());
		event.put(PUNISHING_BIRD.get(), PunishingBirdEntity.createAttributes().build());
		// The map for this type comes from PunishingBird1Entity's own createAttributes.
		event.put(PUNISHING_BIRD_1.get(), PunishingBird1Entity.createAttributes().build());
		event.put(PUNISHING_BIRD_2.get(), PunishingBird2Entity.createAttributes().build());
		event.put(NEW_ONE_SIN.get(), NewOneSinEntity.createAttributes().build());
		// The egg type's map is built by EggEntity's own createAttributes.
		event.put(EGG.get(), EggEntity.createAttributes().build());
		event.put(CHILDOFGALAXY.get(), ChildofgalaxyEntity.createAttributes().build());
		event.put(JUDGEMENTBIRD.get(), JudgementbirdEntity.createAttributes().build());
		event.put(JUDGEMENTBIRD_1.get(), Judgementbird1Entity.createAttributes().build());
		event.put(NTSMOL.get(), NtsmolEntity.createAttributes().build());
	}
}
