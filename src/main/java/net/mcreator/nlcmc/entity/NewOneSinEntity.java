/*
 * A hostile mob that adds nothing to its base class except the attribute set that NlcmcModEntities
 * registers for NEW_ONE_SIN.
 */
package net.mcreator.nlcmc.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class NewOneSinEntity extends Monster {
	public NewOneSinEntity(EntityType<NewOneSinEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Begins with Mob's defaults, then sets speed 0.3, max health 10, armor 0, attack damage 3 and
	 * follow range 16.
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
