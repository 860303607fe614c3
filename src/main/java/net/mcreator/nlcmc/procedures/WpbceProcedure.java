/*
 * Syncs a work record between the held main-hand item and the boots worn by a target entity, then
 * fills an open menu with that target's armor. The held item's "Targetabn" tag names the target by
 * a UUID string, which getEntityFromUUID resolves on a server level only. Both items' "AbnWork"
 * strings must contain eight dot-delimited markers, and the text between two markers is read as a
 * field. When the target's Wpo field is "0" and its "nlcpe" balance covers the held item's Wfc
 * cost, the cost is deducted and Wpo becomes "1". The held item then mirrors the target's
 * "AbnWork" and "nlcpe", and three thresholds each unlock menu slots.
 */
package net.mcreator.nlcmc.procedures;

import java.util.UUID;

import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no state of its own: everything lives in item custom data, so each call acts on whatever
 * the items hold at that moment.
 */
public class WpbceProcedure {
	/**
	 * Every read and write goes through the entity's main-hand item and the target's equipment,
	 * fetched again at each use. getMainHandItem and getItemBySlot return the live stacks, so each
	 * lookup sees the writes made by earlier steps.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing custom-data component gives an empty tag, and a missing key gives an empty
		// string. A non-living entity or an item with no data therefore yields "".
		String held = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// Outside a ServerLevel no target is resolved, so work is "" and the marker check below
		// returns. The procedure therefore only acts server side. An invalid or unknown UUID has
		// the same effect.
		String work = ((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target ? _target.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// Both strings need every marker, and one missing from either ends the whole method, menu
		// steps included. This keeps indexOf from returning -1 in the slicing below, but the
		// markers must also appear in this listed order or substring throws.
		for (String marker : new String[] {".Wpo.", ".Go.", ".Wfc.", ".Wro.", ".Ewo.", ".Eso.", ".Ego.", ".Ewc."})
			if (!held.contains(marker) || !work.contains(marker))
				return;
		{
			// _hand and _feet are read only by the condition below; the later blocks look both
			// stacks up again.
			ItemStack _hand = entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY;
			// Feet item of the entity whose UUID is stored in the held item's "Targetabn" tag
			ItemStack _feet = (world instanceof ServerLevel _level0
					? getEntityFromUUID(_level0, _hand.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn"))
					: null) instanceof LivingEntity _ent
							? _ent.getItemBySlot(EquipmentSlot.FEET)
							: ItemStack.EMPTY;
			// Fields are sliced the same way throughout. indexOf of a five-character marker plus 5
			// is the first character after it, and the next marker's index ends the field. For
			// "x.Wpo.0.Go.y" the Wpo field is "0", the only value that allows the deduction.
			if (_feet.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
					.substring((_feet.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
							.indexOf(".Wpo.", 0))
							+ 5, _feet.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").indexOf(".Go.", 0))
					.equals("0")
					&& (new Object() {
						// Trims and parses the field as a double, and any parse failure, such as
						// an empty field, counts as 0. An unreadable cost therefore passes
						// whenever nlcpe is 0 or more. Exceptions from substring happen before
						// this call and are not caught here.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(_hand.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
							.getString("AbnWork")
							.substring((_hand.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
									.indexOf(".Wfc.", 0))
									+ 5, _hand.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").indexOf(".Wro.", 0)))) <= ((world instanceof ServerLevel _level0
											? getEntityFromUUID(_level0, (entity instanceof LivingEntity _ent
													? _ent.getMainHandItem()
													: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn"))
											: null) instanceof LivingEntity _ent
													? _ent.getItemBySlot(EquipmentSlot.FEET)
													: ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
											.getDouble("nlcpe")) {
				// Deducts the held item's Wfc cost from the target boots' nlcpe. For example, a
				// balance of 40 and a cost of 25 leaves 15. The comparison above keeps the result
				// from going below zero.
				if (true) {
					ItemStack _setstack = ((world instanceof ServerLevel _level0
							? getEntityFromUUID(_level0, (entity instanceof LivingEntity _ent
									? _ent.getMainHandItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn"))
							: null) instanceof LivingEntity _ent
									? _ent.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY);
					// CustomData.update copies the stack's tag, applies the lambda and stores the
					// result back on the same stack, so the target's boots change in place.
					CustomData.update(DataComponents.CUSTOM_DATA, _setstack, tag -> {
						tag.putDouble("nlcpe", (((world instanceof ServerLevel _level0
								? getEntityFromUUID(_level0, (entity instanceof LivingEntity _ent
										? _ent.getMainHandItem()
										: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn"))
								: null) instanceof LivingEntity _ent
										? _ent.getItemBySlot(EquipmentSlot.FEET)
										: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
												.getDouble("nlcpe")
												- new Object() {
													double convert(String s) {
														try {
															return Double.parseDouble(s.trim());
														} catch (Exception e) {
														}
														return 0;
													}
												}.convert((entity instanceof LivingEntity _ent
														? _ent.getMainHandItem()
														: ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
														.substring(
																((entity instanceof LivingEntity _ent
																		? _ent.getMainHandItem()
																		: ItemStack.EMPTY)
																				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
																				.getString("AbnWork").indexOf(".Wfc.", 0))
																		+ 5,
																((entity instanceof LivingEntity _ent
																		? _ent.getMainHandItem()
																		: ItemStack.EMPTY)
																				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
																				.getString("AbnWork").indexOf(".Wro.", 0))))));
					});
				}
				{
					ItemStack _ist = ((world instanceof ServerLevel _level0
							? getEntityFromUUID(
									_level0,
									(entity instanceof LivingEntity _ent
											? _ent.getMainHandItem()
											: ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn"))
							: null) instanceof LivingEntity _ent
									? _ent.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY);
					if (true) {
						CustomData.update(DataComponents.CUSTOM_DATA, _ist, tag -> {
							// Rewrites only the Wpo field: the prefix up to and including ".Wpo.",
							// then "1", then the rest from ".Go." on. So "x.Wpo.0.Go.y" becomes
							// "x.Wpo.1.Go.y", and a later call no longer passes the "0" test. The
							// lambda reads _ist's tag as it was before this update, which is what
							// the splice needs.
							tag.putString("AbnWork",
									_ist.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
											.getString("AbnWork").substring(0,
													(_ist.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
															.indexOf(".Wpo.", 0))
															+ 5)
											+ "1"
											+ _ist.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork").substring(
													(_ist.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
															.indexOf(".Go.", 0))));
						});
					}
				}
			}
			{
				// Runs whether or not the deduction happened. The held item's "AbnWork" is
				// overwritten with the target's, including any Wpo change, so the threshold fields
				// below are read from the target's record.
				ItemStack _ist = (world instanceof ServerLevel _level0
						? getEntityFromUUID(_level0, (entity instanceof LivingEntity _ent
								? _ent.getMainHandItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn"))
						: null) instanceof LivingEntity _ent
								? _ent.getItemBySlot(EquipmentSlot.FEET)
								: ItemStack.EMPTY;
				if (true) {
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _ent
							? _ent.getMainHandItem()
							: ItemStack.EMPTY, tag -> {
								// Prefixing "" only forces string concatenation; the stored value
								// is the target's string unchanged.
								tag.putString("AbnWork",
										"" + _ist.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork"));
							});
				}
			}
			{
				ItemStack _ist = (world instanceof ServerLevel _level0
						? getEntityFromUUID(_level0, (entity instanceof LivingEntity _ent
								? _ent.getMainHandItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn"))
						: null) instanceof LivingEntity _ent
								? _ent.getItemBySlot(EquipmentSlot.FEET)
								: ItemStack.EMPTY;
				if (true) {
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _ent
							? _ent.getMainHandItem()
							: ItemStack.EMPTY, tag -> {
								// Copies the target's balance, reduced or not, onto the held item,
								// so both items carry the same nlcpe after each call.
								tag.putDouble("nlcpe",
										(_ist.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcpe")));
							});
				}
			}
		}
		// Fill the open menu's slots with the target's equipment once enough unlocks are reached
		if ((GlobalunlocksProcedure.execute(entity)) >= new Object() {
			// The threshold for slot 0 is the number between ".Ewo." and ".Eso." in the held
			// item's "AbnWork", which by now is the target's copy. The value
			// GlobalunlocksProcedure.execute returns for the entity is compared against it. An
			// unparsable field gives 0, so any unlock count of 0 or more passes.
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(
				(entity instanceof LivingEntity _ent
						? _ent.getMainHandItem()
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
								.substring(
										((entity instanceof LivingEntity _ent
												? _ent.getMainHandItem()
												: ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
														.indexOf(".Ewo.", 0))
												+ 5,
										(entity instanceof LivingEntity _ent
												? _ent.getMainHandItem()
												: ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
														.getString("AbnWork").indexOf(".Eso.", 0))))
			if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor) {
				// The target's boots are copied, so the menu slot holds a separate stack and the
				// worn item is untouched. If the target cannot be resolved, the empty stack is
				// used.
				ItemStack _setstack = ((world instanceof ServerLevel _level0
						? getEntityFromUUID(_level0, (entity instanceof LivingEntity _ent
								? _ent.getMainHandItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn"))
						: null) instanceof LivingEntity _ent
								? _ent.getItemBySlot(EquipmentSlot.FEET)
								: ItemStack.EMPTY).copy();
				// The count is forced to 1 so the slot shows a single item whatever the size of
				// the worn stack.
				_setstack.setCount(1);
				((NlcmcModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).set(_setstack);
				// Sends the changed slot contents to the client so the open screen updates.
				_player.containerMenu.broadcastChanges();
			}
		// The second threshold is the field between ".Eso." and ".Ego." and puts the target's
		// leggings in slot 1. The three checks are independent: each calls GlobalunlocksProcedure
		// again and passes or fails on its own.
		if ((GlobalunlocksProcedure.execute(entity)) >= new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(
				(entity instanceof LivingEntity _ent
						? _ent.getMainHandItem()
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
								.substring(
										((entity instanceof LivingEntity _ent
												? _ent.getMainHandItem()
												: ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
														.indexOf(".Eso.", 0))
												+ 5,
										(entity instanceof LivingEntity _ent
												? _ent.getMainHandItem()
												: ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
														.getString("AbnWork").indexOf(".Ego.", 0))))
			if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor) {
				ItemStack _setstack = ((world instanceof ServerLevel _level0
						? getEntityFromUUID(_level0, (entity instanceof LivingEntity _ent
								? _ent.getMainHandItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn"))
						: null) instanceof LivingEntity _ent
								? _ent.getItemBySlot(EquipmentSlot.LEGS)
								: ItemStack.EMPTY).copy();
				_setstack.setCount(1);
				((NlcmcModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		// The third threshold is the field between ".Ego." and ".Ewc.", and it fills two slots at
		// once: head into slot 3 and chest into slot 2.
		if ((GlobalunlocksProcedure.execute(entity)) >= new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(
				(entity instanceof LivingEntity _ent
						? _ent.getMainHandItem()
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
								.substring(
										((entity instanceof LivingEntity _ent
												? _ent.getMainHandItem()
												: ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
														.indexOf(".Ego.", 0))
												+ 5,
										(entity instanceof LivingEntity _ent
												? _ent.getMainHandItem()
												: ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
														.getString("AbnWork").indexOf(".Ewc.", 0))))
			if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor) {
				ItemStack _setstack = ((world instanceof ServerLevel _level0
						? getEntityFromUUID(_level0, (entity instanceof LivingEntity _ent
								? _ent.getMainHandItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn"))
						: null) instanceof LivingEntity _ent
								? _ent.getItemBySlot(EquipmentSlot.HEAD)
								: ItemStack.EMPTY).copy();
				_setstack.setCount(1);
				((NlcmcModMenus.MenuAccessor) _player.containerMenu).getSlots().get(3).set(_setstack);
				ItemStack _setstack1 = ((world instanceof ServerLevel _level1
						? getEntityFromUUID(_level1, (entity instanceof LivingEntity _ent
								? _ent.getMainHandItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn"))
						: null) instanceof LivingEntity _ent
								? _ent.getItemBySlot(EquipmentSlot.CHEST)
								: ItemStack.EMPTY).copy();
				_setstack1.setCount(1);
				((NlcmcModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack1);
				// One broadcast covers both slot writes above.
				_player.containerMenu.broadcastChanges();
			}
	}

	/**
	 * Resolves a UUID string to an entity in the given level only. An empty or malformed string
	 * makes UUID.fromString throw IllegalArgumentException, which is caught and returned as null.
	 * A well-formed UUID with no matching entity in the level also gives null.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			UUID targetUUID = UUID.fromString(uuid);
			return level.getEntity(targetUUID);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
