// Stand-in for Minecraft's AbstractArrow: flies, falls and slows; sticks in the first block it meets or hurts the first living entity.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean inGround;
	private double baseDamage = 2;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/**
	 * The pickupItem and firedFromWeapon arguments are ignored here; Minecraft's arrow keeps a
	 * copy of the pickup item to give back when it is picked up.
	 */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItem, @Nullable ItemStack firedFromWeapon) {
		this(type, level);
		setOwner(owner);
		setPos(owner.getX(), owner.getY() + owner.getEyeHeight() - 0.1, owner.getZ());
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	protected abstract ItemStack getDefaultPickupItem();

	/** Moves along its motion in short steps; the first block met stops it, the first living entity met takes the hit. */
	@Override
	public void tick() {
		super.tick();
		if (inGround || level().isClientSide())
			return;
		Vec3 from = position(), motion = getDeltaMovement();
		int steps = Math.max(1, (int) Math.ceil(motion.length() / 0.25));
		for (int i = 1; i <= steps; i++) {
			Vec3 at = from.add(motion.scale((double) i / steps));
			BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
			// Any block that is not air stops the arrow here, whereas Minecraft tests the block's
			// collision shape, so blocks with none let it pass.
			if (!level().getBlockState(pos).isAir()) {
				setPos(at);
				setDeltaMovement(Vec3.ZERO);
				inGround = true;
				onHitBlock(new BlockHitResult(at, faceEntered(motion), pos, false));
				return;
			}
			for (LivingEntity target : level().getEntitiesOfClass(LivingEntity.class, new AABB(at, at).inflate(0.25), e -> e != getOwner() && e.isAlive())) {
				setPos(at);
				if (target.hurt(new DamageSource(level().holderOrThrow(DamageTypes.ARROW), this, getOwner()), (float) Math.ceil(motion.length() * baseDamage)))
					discard();
				else
					setDeltaMovement(motion.scale(-0.1));
				return;
			}
		}
		setPos(from.add(motion));
		setDeltaMovement(motion.scale(0.99).add(0, -0.05, 0));
	}

	private static Direction faceEntered(Vec3 motion) {
		double ax = Math.abs(motion.x), ay = Math.abs(motion.y), az = Math.abs(motion.z);
		if (ay >= ax && ay >= az)
			return motion.y > 0 ? Direction.DOWN : Direction.UP;
		if (ax >= az)
			return motion.x > 0 ? Direction.WEST : Direction.EAST;
		return motion.z > 0 ? Direction.NORTH : Direction.SOUTH;
	}
}
