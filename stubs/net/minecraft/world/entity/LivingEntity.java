// Stand-in for Minecraft's LivingEntity: health, attributes, equipment and mob effects that tick down.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new IdentityHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final AttributeSupplier attributes;
	private float health;
	protected boolean dead;
	private LivingEntity lastHurtByMob;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.getSupplier(type);
		this.health = getMaxHealth();
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.hasAttribute(attribute) ? attributes.getBaseValue(attribute) : attribute.value().getDefaultValue();
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && health > 0;
	}

	/** Takes damage after the incoming-damage event, remembers a living attacker, and dies when health runs out. */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || dead || isRemoved())
			return false;
		if (NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source)).isCanceled())
			return false;
		if (source.getEntity() instanceof LivingEntity attacker)
			lastHurtByMob = attacker;
		setHealth(health - amount);
		if (isDeadOrDying())
			die(source);
		return true;
	}

	@Override
	public void kill() {
		hurt(genericKill(), Float.MAX_VALUE);
	}

	public void die(DamageSource source) {
		if (dead)
			return;
		dead = true;
		onDeath(source);
	}

	/** What follows death: a mob is removed from its level. */
	protected void onDeath(DamageSource source) {
		remove(RemovalReason.KILLED);
	}

	/** The arm's swing is only drawn, so nothing changes. */
	public void swing(InteractionHand hand, boolean updateSelf) {
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public boolean addEffect(MobEffectInstance instance) {
		return addEffect(instance, null);
	}

	/** Adds the effect, or strengthens the one there; a new effect starts at once. */
	public boolean addEffect(MobEffectInstance instance, Entity source) {
		MobEffectInstance old = activeEffects.get(instance.getEffect().value());
		if (old == null) {
			activeEffects.put(instance.getEffect().value(), instance);
			onEffectsChanged(instance, false);
			if (!level().isClientSide())
				instance.getEffect().value().onEffectStarted(this, instance.getAmplifier());
			return true;
		}
		if (!old.update(instance))
			return false;
		onEffectsChanged(old, false);
		return true;
	}

	/** Puts the effect in place of the one there, as it is, with no event: the client's copy of what the server has. */
	public void forceAddEffect(MobEffectInstance instance) {
		activeEffects.put(instance.getEffect().value(), instance);
	}

	/** Takes the effect away with no event: the client's copy of what the server has. */
	public void removeEffectNoUpdate(Holder<MobEffect> effect) {
		activeEffects.remove(effect.value());
	}

	/** An effect came, changed or went; a server player tells its client. */
	protected void onEffectsChanged(MobEffectInstance instance, boolean removed) {
	}

	/** Removes the effect unless the removal event is cancelled. */
	public boolean removeEffect(Holder<MobEffect> effect) {
		MobEffectInstance instance = activeEffects.get(effect.value());
		if (instance == null || NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, instance)).isCanceled())
			return false;
		activeEffects.remove(effect.value());
		onEffectsChanged(instance, true);
		return true;
	}

	public boolean removeAllEffects() {
		List<MobEffectInstance> all = new ArrayList<>(activeEffects.values());
		all.forEach(i -> removeEffect(i.getEffect()));
		return !all.isEmpty();
	}

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide())
			tickEffects();
	}

	/** Each effect applies and counts down; one that runs out is removed and its expiry posted. */
	protected void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			if (activeEffects.get(instance.getEffect().value()) != instance)
				continue;
			if (!instance.tick(this) && activeEffects.get(instance.getEffect().value()) == instance) {
				activeEffects.remove(instance.getEffect().value());
				onEffectsChanged(instance, true);
				NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
			}
		}
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putFloat("Health", health);
		ListTag effects = new ListTag();
		activeEffects.values().forEach(i -> effects.add(i.save()));
		tag.put("active_effects", effects);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		if (tag.contains("Health"))
			health = tag.getFloat("Health");
		ListTag effects = tag.getList("active_effects", Tag.TAG_COMPOUND);
		for (int i = 0; i < effects.size(); i++) {
			MobEffectInstance instance = MobEffectInstance.load(effects.getCompound(i));
			if (instance != null)
				activeEffects.put(instance.getEffect().value(), instance);
		}
	}
}
