/*
 * Lets the holder of an item spend a numeric balance stored on another entity's equipment, then
 * mirrors that entity's data into the held item and an open menu. The main-hand item's "Targetabn"
 * UUID selects a living entity in the server level, whose feet item carries an "nlcpe" number and
 * an "AbnWork" string of dot-delimited marker fields. When the target's ".Wro." field is "0" and
 * its balance covers the cost in the held item's ".Wfc." field, the cost is debited and the field
 * flips to "1". The held item then receives copies of both values. Three thresholds compared with
 * GlobalunlocksProcedure's result decide which of the target's armour pieces are copied into menu
 * slots.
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
 * Keeps no fields; all state lives in the custom data components of the two items involved.
 */
public class WrbceProcedure {
	/**
	 * Every value is re-read from the item components where it is used, so any read placed after a
	 * CustomData.update sees the updated data.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// getString gives an empty string when the key or the custom data is absent, so an
		// untagged item fails the marker check below.
		String held = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// A target is found only on a ServerLevel, from a parseable UUID naming a living entity;
		// otherwise ItemStack.EMPTY is read, work is empty and the marker loop returns.
		String work = ((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target ? _target.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// Both strings must contain all seven markers, or the call ends before anything is
		// written. This keeps every indexOf below non-negative. The substring calls further on
		// also expect each pair in the order listed, with the first marker before the second.
		for (String marker : new String[] {".Wfc.", ".Wro.", ".Wwo.", ".Ewo.", ".Eso.", ".Ego.", ".Ewc."})
			if (!held.contains(marker) || !work.contains(marker))
				return;
		// The first condition reads the target's ".Wro." field: the text from the ".Wro." index
		// plus 5, the marker length, up to ".Wwo.". For "a.Wro.0.Wwo.b" that is "0". The second
		// condition compares the target's "nlcpe", which reads as 0 when missing, with the cost
		// parsed from the held item's ".Wfc." field.
		if ((((world instanceof ServerLevel _level0 ? getEntityFromUUID(_level0, (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target0
				? _target0.getItemBySlot(EquipmentSlot.FEET)
				: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork"))
				.substring((((world instanceof ServerLevel _level1 ? getEntityFromUUID(_level1, (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target1
						? _target1.getItemBySlot(EquipmentSlot.FEET)
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Wro.", 0) + 5,
						(((world instanceof ServerLevel _level2 ? getEntityFromUUID(_level2, (entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target2
								? _target2.getItemBySlot(EquipmentSlot.FEET)
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Wwo.", 0))
				.equals("0")
				&& ((world instanceof ServerLevel _level3 ? getEntityFromUUID(_level3, (entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target3
						? _target3.getItemBySlot(EquipmentSlot.FEET)
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcpe") >= new Object() {
							// Parses a trimmed field as a double and turns any parse failure into
							// 0. For example, an empty cost field is always covered by a balance
							// that is not negative.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork"))
								.substring(((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Wfc.", 0) + 5,
										((entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Wro.", 0)))) {
			// Debits the cost from the target's feet item. With "nlcpe" at 12 and a ".Wfc." cost
			// of "5", the stored value becomes 7.
			CustomData.update(DataComponents.CUSTOM_DATA,
					((world instanceof ServerLevel _level7 ? getEntityFromUUID(_level7, (entity instanceof LivingEntity _livEnt7 ? _livEnt7.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target7
							? _target7.getItemBySlot(EquipmentSlot.FEET)
							: ItemStack.EMPTY),
					nbt -> {
						nbt.putDouble("nlcpe",
								((world instanceof ServerLevel _level8 ? getEntityFromUUID(_level8, (entity instanceof LivingEntity _livEnt8 ? _livEnt8.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target8
										? _target8.getItemBySlot(EquipmentSlot.FEET)
										: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcpe") - new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
													return 0;
												}
											}
										}.convert(((entity instanceof LivingEntity _livEnt9 ? _livEnt9.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork"))
												.substring(((entity instanceof LivingEntity _livEnt10 ? _livEnt10.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Wfc.", 0) + 5,
														((entity instanceof LivingEntity _livEnt11 ? _livEnt11.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Wro.", 0))));
					});
			// Runs after the debit, which left "AbnWork" untouched, and splices "1" over the
			// ".Wro." field. It keeps everything through ".Wro.", adds "1", then keeps everything
			// from ".Wwo." on, so "a.Wro.0.Wwo.b" becomes "a.Wro.1.Wwo.b". The branch needs the
			// field to be exactly "0", so a later call sees "1" and skips the debit.
			CustomData.update(DataComponents.CUSTOM_DATA,
					((world instanceof ServerLevel _level12 ? getEntityFromUUID(_level12, (entity instanceof LivingEntity _livEnt12 ? _livEnt12.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target12
							? _target12.getItemBySlot(EquipmentSlot.FEET)
							: ItemStack.EMPTY),
					nbt -> {
						nbt.putString("AbnWork",
								(((world instanceof ServerLevel _level13 ? getEntityFromUUID(_level13, (entity instanceof LivingEntity _livEnt13 ? _livEnt13.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target13
										? _target13.getItemBySlot(EquipmentSlot.FEET)
										: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).substring(0,
												(((world instanceof ServerLevel _level14 ? getEntityFromUUID(_level14, (entity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target14
														? _target14.getItemBySlot(EquipmentSlot.FEET)
														: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Wro.", 0) + 5)
										+ "1"
										+ (((world instanceof ServerLevel _level15 ? getEntityFromUUID(_level15, (entity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target15
												? _target15.getItemBySlot(EquipmentSlot.FEET)
												: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).substring(
														(((world instanceof ServerLevel _level16 ? getEntityFromUUID(_level16, (entity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target16
																? _target16.getItemBySlot(EquipmentSlot.FEET)
																: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Wwo.", 0)));
					});
		}
		// Copies the target's "AbnWork" into the held item whether or not the debit ran. Placing
		// this after the two updates above means the held item gets the flipped ".Wro." field.
		CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY), nbt -> {
			nbt.putString("AbnWork",
					("" + ((world instanceof ServerLevel _level17 ? getEntityFromUUID(_level17, (entity instanceof LivingEntity _livEnt17 ? _livEnt17.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target17
							? _target17.getItemBySlot(EquipmentSlot.FEET)
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")));
		});
		// Mirrors the target's current "nlcpe" the same way, already reduced when a debit ran,
		// e.g. 7 in the example above.
		CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY), nbt -> {
			nbt.putDouble("nlcpe",
					((world instanceof ServerLevel _level18 ? getEntityFromUUID(_level18, (entity instanceof LivingEntity _livEnt18 ? _livEnt18.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target18
							? _target18.getItemBySlot(EquipmentSlot.FEET)
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcpe"));
		});
		// The held "AbnWork" now equals the target's string, so the ".Ewo." to ".Eso." field read
		// here comes from the target. The feet item is shown in slot 0 when
		// GlobalunlocksProcedure's value for this entity reaches that field and the player has a
		// MenuAccessor menu open. The three checks are independent, so a failed one does not block
		// the others.
		if ((GlobalunlocksProcedure.execute(entity)) >= new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
					return 0;
				}
			}
		}.convert(((entity instanceof LivingEntity _livEnt19 ? _livEnt19.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork"))
				.substring(((entity instanceof LivingEntity _livEnt20 ? _livEnt20.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Ewo.", 0) + 5,
						((entity instanceof LivingEntity _livEnt21 ? _livEnt21.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Eso.", 0)))
				&& (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu)) {
			{
				// A copy with count 1 goes into the slot, leaving the target's own stack in place.
				ItemStack _setstack = ((world instanceof ServerLevel _level22 ? getEntityFromUUID(_level22, (entity instanceof LivingEntity _livEnt22 ? _livEnt22.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target22
						? _target22.getItemBySlot(EquipmentSlot.FEET)
						: ItemStack.EMPTY).copy();
				_setstack.setCount(1);
				// Across the three branches, slot 0 receives feet, 1 legs, 2 chest and 3 head.
				_menu.getSlots().get(0).set(_setstack);
				// Pushes the changed slot contents out through the container menu.
				_player.containerMenu.broadcastChanges();
			}
		}
		// Same test against the ".Eso." to ".Ego." field, placing the target's leg item in slot 1.
		if ((GlobalunlocksProcedure.execute(entity)) >= new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
					return 0;
				}
			}
		}.convert(((entity instanceof LivingEntity _livEnt23 ? _livEnt23.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork"))
				.substring(((entity instanceof LivingEntity _livEnt24 ? _livEnt24.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Eso.", 0) + 5,
						((entity instanceof LivingEntity _livEnt25 ? _livEnt25.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Ego.", 0)))
				&& (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu)) {
			{
				ItemStack _setstack = ((world instanceof ServerLevel _level26 ? getEntityFromUUID(_level26, (entity instanceof LivingEntity _livEnt26 ? _livEnt26.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target26
						? _target26.getItemBySlot(EquipmentSlot.LEGS)
						: ItemStack.EMPTY).copy();
				_setstack.setCount(1);
				_menu.getSlots().get(1).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		}
		// The third threshold, the ".Ego." to ".Ewc." field, fills two slots: head into slot 3 and
		// chest into slot 2.
		if ((GlobalunlocksProcedure.execute(entity)) >= new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
					return 0;
				}
			}
		}.convert(((entity instanceof LivingEntity _livEnt27 ? _livEnt27.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork"))
				.substring(((entity instanceof LivingEntity _livEnt28 ? _livEnt28.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Ego.", 0) + 5,
						((entity instanceof LivingEntity _livEnt29 ? _livEnt29.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")).indexOf(".Ewc.", 0)))
				&& (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu)) {
			{
				ItemStack _setstack = ((world instanceof ServerLevel _level30 ? getEntityFromUUID(_level30, (entity instanceof LivingEntity _livEnt30 ? _livEnt30.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target30
						? _target30.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY).copy();
				_setstack.setCount(1);
				_menu.getSlots().get(3).set(_setstack);
			}
			{
				ItemStack _setstack = ((world instanceof ServerLevel _level31 ? getEntityFromUUID(_level31, (entity instanceof LivingEntity _livEnt31 ? _livEnt31.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target31
						? _target31.getItemBySlot(EquipmentSlot.CHEST)
						: ItemStack.EMPTY).copy();
				_setstack.setCount(1);
				_menu.getSlots().get(2).set(_setstack);
				// A single broadcast after both sets covers slots 3 and 2 together.
				_player.containerMenu.broadcastChanges();
			}
		}
	}

	// Returns null when the string is not a valid UUID
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			// An empty "Targetabn" string also fails UUID.fromString and lands in the catch. A
			// well-formed UUID with no matching entity in this level yields null from getEntity.
			return level.getEntity(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
