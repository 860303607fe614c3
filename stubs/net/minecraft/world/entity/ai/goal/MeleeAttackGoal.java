// Stand-in for Minecraft's MeleeAttackGoal: the mob steps straight towards its living target and hits it when in reach, at most once every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MeleeAttackGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private int ticksUntilNextAttack;

	/** The mob has no sight in this stand-in, so whether it follows an unseen target changes nothing. */
	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
	}

	@Override
	public boolean canUse() {
		LivingEntity target = mob.getTarget();
		return target != null && target.isAlive();
	}

	/** In reach is the mob's box, grown by a block, touching the target's. */
	@Override
	public void tick() {
		LivingEntity target = mob.getTarget();
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (mob.getBoundingBox().inflate(1).intersects(target.getBoundingBox())) {
			if (ticksUntilNextAttack == 0) {
				ticksUntilNextAttack = 20;
				mob.doHurtTarget(target);
			}
		} else {
			Vec3 way = target.position().add(mob.position().scale(-1));
			mob.setPos(mob.position().add(way.normalize().scale(Math.min(way.length(), mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier))));
		}
	}
}
