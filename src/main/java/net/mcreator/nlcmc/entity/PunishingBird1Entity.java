/*
 * Defines a melee mob that strikes back when hurt and drives two animation states each tick. One
 * state plays all the time and the other plays while PecgatkanimProcedure returns true.
 * PbatkProcedure runs on every melee hit, before vanilla damage is applied.
 */
package net.mcreator.nlcmc.entity;

import net.mcreator.nlcmc.procedures.PbatkProcedure;
import net.mcreator.nlcmc.procedures.PecgatkanimProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class PunishingBird1Entity extends Monster {
	/**
	 * A synced boolean flag that starts as false and is shared between server and client through
	 * entity data.
	 */
	public static final EntityDataAccessor<Boolean> DATA_atk = SynchedEntityData.defineId(PunishingBird1Entity.class, EntityDataSerializers.BOOLEAN);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();

	public PunishingBird1Entity(EntityType<PunishingBird1Entity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// The flag has to be defined here so that entity data has a slot for it.
		builder.define(DATA_atk, false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Priority 1 melee chase at 1.2 times speed; false means it gives up a target it cannot
		// see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		// Targets whatever last hurt it.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
	}

	@Override
	public void tick() {
		super.tick();
		this.animationState0.animateWhen(true, this.tickCount);
		// The procedure is checked every tick, so this animation starts and stops with its result.
		this.animationState2.animateWhen(PecgatkanimProcedure.execute(this), this.tickCount);
	}

	@Override
	public boolean doHurtTarget(Entity target) {
		// The procedure runs before any damage is dealt, even if the hit then fails.
		PbatkProcedure.execute(this.level(), this);
		return super.doHurtTarget(target);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
