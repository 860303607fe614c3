/*
 * Defines the egg mob, a Monster whose only custom behaviour is running EggclickProcedure with its
 * position, itself and the player whenever a player interacts with it, on both client and server.
 */
package net.mcreator.nlcmc.entity;

import net.mcreator.nlcmc.procedures.EggclickProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EggEntity extends Monster {
	public EggEntity(EntityType<EggEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The result is fixed before super runs: SUCCESS on the client and CONSUME on the server,
		// whatever the vanilla handling returns.
		InteractionResult retval = InteractionResult.sidedSuccess(this.level().isClientSide());
		super.mobInteract(sourceentity, hand);
		EggclickProcedure.execute(this.getX(), this.getY(), this.getZ(), this, sourceentity);
		return retval;
	}

	/**
	 * Speed 0.3, 10 health, no armour, 3 attack damage and a follow range of 16 blocks.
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
