/*
 * Defines an arrow-like projectile that carries an air stack. It runs ShortshotProcedure every
 * tick and GunshotdestrProcedure when it hits a block, and it removes itself as soon as it is
 * stuck in the ground.
 */
package net.mcreator.nlcmc.entity;

import javax.annotation.Nullable;

import net.mcreator.nlcmc.procedures.GunshotdestrProcedure;
import net.mcreator.nlcmc.procedures.ShortshotProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * ItemSupplier is stripped from the interface list outside the client, where its rendering role is
 * not needed.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class GShotunEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One air stack, shared by every instance, serves as both the rendered item and the pickup
	 * item.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.AIR);

	public GShotunEntity(EntityType<? extends GShotunEntity> type, Level world) {
		super(type, world);
	}

	public GShotunEntity(EntityType<? extends GShotunEntity> type, LivingEntity entity, Level world, @Nullable ItemStack firedFromWeapon) {
		super(type, entity, world, PROJECTILE_ITEM, firedFromWeapon);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack getItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		GunshotdestrProcedure.execute(this);
	}

	@Override
	public void tick() {
		super.tick();
		ShortshotProcedure.execute(this.level(), this);
		// The per-tick procedure runs before this check, so it still sees the tick on which the
		// projectile lands.
		if (this.inGround)
			this.discard();
	}
}
