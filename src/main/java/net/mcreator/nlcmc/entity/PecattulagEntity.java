/*
 * A hostile mob carrying one synced boolean flag, readable through its entity data, plus the
 * default attribute set that NlcmcModEntities registers for PECATTULAG.
 */
package net.mcreator.nlcmc.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class PecattulagEntity extends Monster {
	/**
	 * This boolean is synced from server to tracking clients. Its id is allocated against this
	 * class, so its default has to be given in defineSynchedData.
	 */
	public static final EntityDataAccessor<Boolean> DATA_danmage = SynchedEntityData.defineId(PecattulagEntity.class, EntityDataSerializers.BOOLEAN);

	public PecattulagEntity(EntityType<PecattulagEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// The parent's entries come first. The flag starts false for every new entity.
		super.defineSynchedData(builder);
		builder.define(DATA_danmage, false);
	}

	/**
	 * Speed 0.3, max health 10, armor 0, attack damage 3 and follow range 16 are added to Mob's
	 * defaults.
	 */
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
