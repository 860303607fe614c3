/*
 * Spends a resource stored on a target entity's boots to give the acting entity an item. The
 * actor's main-hand item holds an "AbnWork" string with two numeric costs set between marker
 * pairs, plus a "Targetabn" UUID that names the target. When the actor's unlock count reaches the
 * first cost and the target's boots hold at least the second cost in "nlcpe", that amount is taken
 * off and a copy of slot 0 of the actor's open menu is dropped at its position. After that,
 * whether or not anything was spent, the target's remaining "nlcpe" is copied onto the held item.
 */
package net.mcreator.nlcmc.procedures;

import java.util.UUID;

import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class EwbceProcedure {
	/**
	 * The target lookup only finds anything on a ServerLevel. Anywhere else the target's boots
	 * count as empty and their nlcpe reads as 0, so only an nlcpe cost of 0 or less passes, and 0
	 * is mirrored onto the held item.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// All four markers must be present before any substring call, because indexOf would return
		// -1 and substring would throw. When one is missing nothing runs, including the mirroring
		// at the end.
		if (!work.contains(".Ewo.") || !work.contains(".Eso.") || !work.contains(".Ewc.") || !work.contains(".Esc."))
			return;
		// Requires enough unlocks and enough "nlcpe" on the target's boots to pay the cost stored between ".Ewc." and ".Esc."
		if (GlobalunlocksProcedure.execute(entity) >= new Object() {
			// Trims the span and parses it; text that is not a number, including an empty span,
			// yields 0. Example: AbnWork "a.Ewo.3.Eso.b.Ewc.12.5.Esc." gives an unlock cost of 3
			// here and an nlcpe cost of 12.5 below, since each span starts 5 characters past its
			// opening marker.
			public double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
				.getString("AbnWork").substring(((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").indexOf(".Ewo.", 0)) + 5,
						(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
								.copyTag().getString("AbnWork").indexOf(".Eso.", 0))))
				&& ((((world instanceof ServerLevel _level
						? getEntityFromUUID(_level,
								(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getString("Targetabn"))
						: null) instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA,
								CustomData.EMPTY)
						.copyTag().getDouble("nlcpe") >= new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").substring(
										((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").indexOf(".Ewc.", 0))
												+ 5,
										(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA,
												CustomData.EMPTY).copyTag().getString("AbnWork").indexOf(".Esc.", 0)))))) {
			{
				String _tagName = "nlcpe";
				// The new boots balance is the current balance minus the nlcpe cost, so with the
				// example cost of 12.5 and a balance of 20 the boots keep 7.5.
				double _tagValue = (((((world instanceof ServerLevel _level
						? getEntityFromUUID(_level,
								(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getString("Targetabn"))
						: null) instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA,
								CustomData.EMPTY)
						.copyTag().getDouble("nlcpe"))
						- new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(
								(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getString("AbnWork")
										.substring(
												((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
														.indexOf(".Ewc.", 0))
														+ 5,
												(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").indexOf(".Esc.", 0)
														))));
				// Writes the reduced balance back into the custom data of the boots, found again
				// through the same "Targetabn" UUID.
				CustomData.update(DataComponents.CUSTOM_DATA,
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn"))
								: null) instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
						_tag -> _tag.putDouble(_tagName, _tagValue));
			}
			if (world instanceof ServerLevel _level) {
				// The dropped stack is a copy of slot 0 of the player's open mod menu; a
				// non-player, or a player without such a menu open, drops an empty stack.
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY()), (entity.getZ()),
						((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem().copy()
								: ItemStack.EMPTY)));
				// A pickup delay of 1 tick lets the drop be collected almost at once.
				entityToSpawn.setPickUpDelay(1);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// Mirror the target's current "nlcpe" value onto the held item
		{
			String _tagName = "nlcpe";
			double _tagValue = (((
					(world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
											.copyTag().getString("Targetabn"))
							: null) instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA,
									CustomData.EMPTY)
							.copyTag().getDouble("nlcpe")));
			// Runs after any deduction, so the held item shows the balance that is left, 7.5 in
			// the example. EwbutcProcedure reads this copy instead of the boots.
			CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY,
					_tag -> _tag.putDouble(_tagName, _tagValue));
		}
	}

	/**
	 * Returns null rather than throwing for a string that is not a valid UUID, including an absent
	 * "Targetabn" tag, which reads as an empty string.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.getEntity(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
