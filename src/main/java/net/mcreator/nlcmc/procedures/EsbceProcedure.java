/*
 * Runs a purchase against the "AbnWork" recipe string on the held item. The purchase happens when
 * two tests pass: the value from GlobalunlocksProcedure meets the unlock cost written in that
 * string, and the target's stored points meet the point cost. The target is found from the UUID
 * text in the held item's "Targetabn" tag, and its points are kept as "nlcpe" in the custom data
 * of the item in its feet slot. A purchase takes the points from that feet item and drops a copy
 * of slot 1 of the player's open menu at the entity's position. Whether or not a purchase happens,
 * the target's current points are then copied onto the held item's own "nlcpe".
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

public class EsbceProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every marker test and cost below reads this same tag again from the main hand item. A
		// non-living entity yields an empty stack with empty custom data, so the string is empty
		// and the next check returns.
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// All four markers must be present because the costs are cut out between them; without
		// one, indexOf gives -1 and the substring calls below would throw.
		if (!work.contains(".Eso.") || !work.contains(".Ego.") || !work.contains(".Esc.") || !work.contains(".Egc."))
			return;
		// The unlock cost is the text between the end of the first ".Eso." and the first ".Ego.",
		// and the +5 skips the five-character marker. For "x.Eso.3.Ego.y.Esc.10.Egc." this cuts
		// "3" as the unlock cost and "10" as the point cost, taken from between ".Esc." and
		// ".Egc.". The point test runs only if the unlock test passes.
		if (GlobalunlocksProcedure.execute(entity) >= new Object() {
			// Trims, then parses; any parse failure becomes 0, so a blank or non-numeric cost is a
			// zero threshold.
			public double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(

				(entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
						.substring((

								(entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
										.getString("AbnWork").indexOf(".Eso.",
												0))
								+ 5,
								(

										(entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem()
												: ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
												.getString("AbnWork").indexOf(".Ego.", 0))))
				&& (((world instanceof ServerLevel serverLevel
						? getEntityFromUUID(serverLevel, (
								(entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem()
										: ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getString("Targetabn")))
						: null) instanceof LivingEntity _livEntToCheck
								? _livEntToCheck.getItemBySlot(EquipmentSlot.FEET)
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
										.getDouble("nlcpe") >= new Object() {
											public double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert(

												(entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMainHandItem()
														: ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
														.copyTag().getString("AbnWork").substring((

																(entity instanceof LivingEntity _livEnt7
																		? _livEnt7.getMainHandItem()
																		: ItemStack.EMPTY)
																		.getOrDefault(DataComponents.CUSTOM_DATA,
																				CustomData.EMPTY)
																		.copyTag().getString("AbnWork").indexOf(
																				".Esc.", 0))
																+ 5,
																(

																		(entity instanceof LivingEntity _livEnt8
																				? _livEnt8.getMainHandItem()
																				: ItemStack.EMPTY)
																				.getOrDefault(
																						DataComponents.CUSTOM_DATA,
																						CustomData.EMPTY)
																				.copyTag().getString("AbnWork")
																				.indexOf(".Egc.", 0)))))) {
			{
				String _tagName = "nlcpe";
				// The new balance is the target's points minus the point cost, for example 25 - 10
				// = 15. The comparison above already required points >= cost, so the result is
				// never below zero.
				double _tagValue = ((world instanceof ServerLevel serverLevel
						? getEntityFromUUID(serverLevel, (
								(entity instanceof LivingEntity _livEnt9 ? _livEnt9.getMainHandItem()
										: ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getString("Targetabn")))
						: null) instanceof LivingEntity _livEntToCheck3
								? _livEntToCheck3.getItemBySlot(EquipmentSlot.FEET)
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
										.getDouble("nlcpe") - new Object() {
											public double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert(

												(entity instanceof LivingEntity _livEnt12 ? _livEnt12.getMainHandItem()
														: ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
														.copyTag().getString("AbnWork").substring((

																(entity instanceof LivingEntity _livEnt13
																		? _livEnt13.getMainHandItem()
																		: ItemStack.EMPTY)
																		.getOrDefault(DataComponents.CUSTOM_DATA,
																				CustomData.EMPTY)
																		.copyTag().getString("AbnWork").indexOf(
																				".Esc.", 0))
																+ 5,
																(

																		(entity instanceof LivingEntity _livEnt14
																				? _livEnt14.getMainHandItem()
																				: ItemStack.EMPTY)
																				.getOrDefault(
																						DataComponents.CUSTOM_DATA,
																						CustomData.EMPTY)
																				.copyTag().getString("AbnWork")
																				.indexOf(".Egc.", 0))));
				// Finds the feet item again through the same UUID lookup and writes the balance to
				// it. The value was computed into a local first, because the lambda can only
				// capture an effectively final variable.
				CustomData.update(DataComponents.CUSTOM_DATA, (
						(world instanceof ServerLevel serverLevel
								? getEntityFromUUID(serverLevel,
										((entity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem()
												: ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
												.copyTag().getString("Targetabn")))
								: null) instanceof LivingEntity _entity
										? _entity.getItemBySlot(EquipmentSlot.FEET)
										: ItemStack.EMPTY),
						tag -> tag.putDouble(_tagName, _tagValue));
			}
			if (world instanceof ServerLevel _level) {
				// The reward is a copy of slot 1 of the open menu when the player's menu
				// implements NlcmcModMenus.MenuAccessor; otherwise an empty stack is spawned. The
				// copy leaves the slot's own stack untouched.
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY()), (entity.getZ()),
						(((entity instanceof Player _plr
								&& _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu)
										? _menu.getSlots().get(1).getItem().copy()
										: ItemStack.EMPTY)));
				entityToSpawn.setPickUpDelay(1);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		{
			String _tagName = "nlcpe";
			// This runs after the purchase block, so the value mirrored onto the held item already
			// includes any deduction. If no living target is found, the value read is 0.
			double _tagValue = ((world instanceof ServerLevel serverLevel
					? getEntityFromUUID(serverLevel, ((entity instanceof LivingEntity _livEnt21 ? _livEnt21.getMainHandItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")))
					: null) instanceof LivingEntity _livEntToCheck5 ? _livEntToCheck5.getItemBySlot(EquipmentSlot.FEET)
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcpe");
			CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt22 ? _livEnt22.getMainHandItem() : ItemStack.EMPTY),
					tag -> tag.putDouble(_tagName, _tagValue));
		}
	}
	/**
	 * Turns the "Targetabn" text into an entity in this level. Malformed text makes
	 * UUID.fromString throw IllegalArgumentException, which becomes null; an unknown UUID also
	 * gives null.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.getEntity(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
