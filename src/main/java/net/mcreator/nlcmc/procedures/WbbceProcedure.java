/*
 * Runs a work and unlock step between the acting entity's main-hand item and a target entity's
 * FEET-slot item, both of which carry a marker-delimited "AbnWork" string in custom data. The held
 * item names its target by a UUID string under "Targetabn", and that UUID is resolved only on a
 * ServerLevel. If the target's ".Wbo." field is "0" and its "nlcpe" balance covers the cost in the
 * held string's ".Wfc." field, the cost is deducted and the field becomes "1". The target's
 * "AbnWork" and "nlcpe" are then copied onto the held item. Three thresholds read from that copy
 * are compared with GlobalunlocksProcedure's result to put copies of the target's armor pieces
 * into the player's open menu.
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

public class WbbceProcedure {
	/**
	 * Every read of the target goes through the held item's "Targetabn" and getEntityFromUUID
	 * again and rereads the tags, so each step sees the writes made by the steps before it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing custom data component or a missing key yields an empty string, and such a
		// string fails the marker check below.
		String held = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// On the client, or when the UUID is malformed or the entity is not loaded, the target is
		// null and this falls back to ItemStack.EMPTY, whose "AbnWork" is empty, so the method
		// returns at the marker check.
		String work = ((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target ? _target.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// Both strings must contain all eight markers before any indexOf below can be trusted not
		// to return -1. The substring calls also need each pair of markers in order, for example
		// ".Wbo." before ".Wpo." and ".Ewo." before ".Eso.".
		for (String marker : new String[] {".Wbo.", ".Wpo.", ".Wfc.", ".Wro.", ".Ewo.", ".Eso.", ".Ego.", ".Ewc."})
			if (!held.contains(marker) || !work.contains(marker))
				return;
		// Reused by the three menu blocks, and each block overwrites it with a fresh copy.
		ItemStack armor = ItemStack.EMPTY;
		// Unlock the target's ".Wbo." entry if it is still "0" and the target has enough "nlcpe" to pay the ".Wfc." cost
		if ((((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target ? _target.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")
						.substring((((((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target ? _target.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA,
												CustomData.EMPTY))
								.copyTag()
								.getString("AbnWork")).indexOf(".Wbo.", 0) + 5),
								(((((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target ? _target.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA,
														CustomData.EMPTY))
										.copyTag()
										.getString("AbnWork")).indexOf(".Wpo.", 0))).equals("0")
				&& (((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target ? _target.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getDouble("nlcpe") >= new Object() {
											// Turns a field taken from between two markers into a
											// number; an unparsable or empty field counts as 0
											// cost.
											public double convert(String s) {
												try {
													// Trimming allows spaces around the digits, so a
													// field of " 25 " parses as 25.
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												// Reached only when parsing threw.
												return 0;
											}
										}.convert(((((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
												.copyTag()
												.getString("AbnWork")).substring(((((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA,
														CustomData.EMPTY))
																.copyTag()
																.getString("AbnWork")).indexOf(".Wfc.", 0)
																		+ 5),
												((((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
														.copyTag()
														.getString("AbnWork")).indexOf(".Wro.", 0)))))) {
			{
				// The cost is taken from the held item's ".Wfc."…".Wro." field, while the balance
				// belongs to the target's feet item.
				String _setval = "nlcpe";
				// New balance is the target's "nlcpe" minus the cost, for example 40 − 25 = 15.
				// The condition above guarantees the result is at least 0.
				double _setvalnumber = (((world instanceof ServerLevel _level ? getEntityFromUUID(_level,
						(((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target
								? _target.getItemBySlot(EquipmentSlot.FEET)
								: ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("nlcpe") - new Object() {
									public double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(((((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getString("AbnWork")).substring(((((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")).indexOf(".Wfc.", 0) + 5),
												((((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA,
														CustomData.EMPTY))
																.copyTag()
																.getString("AbnWork")).indexOf(".Wro.", 0)))));
				// Writes into the target's FEET item in place, which is why the later copy onto
				// the held item sees the reduced balance.
				CustomData.update(DataComponents.CUSTOM_DATA,
						(world instanceof ServerLevel _level ? getEntityFromUUID(_level,
								(((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target
										? _target.getItemBySlot(EquipmentSlot.FEET)
										: ItemStack.EMPTY,
						_tag -> _tag.putDouble(_setval, _setvalnumber));
			}
			{
				// Rebuilds the target string with the ".Wbo." field replaced by "1".
				String _setval = "AbnWork";
				// Takes the prefix through ".Wbo." and the suffix from ".Wpo." onward. For
				// "A.Wbo.0.Wpo.x", indexOf(".Wbo.") is 1, so the prefix is substring(0, 6) =
				// "A.Wbo.". Then "1" and ".Wpo.x" follow, giving "A.Wbo.1.Wpo.x".
				String _setvalstring = (((world instanceof ServerLevel _level ? getEntityFromUUID(_level,
						(((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target
								? _target.getItemBySlot(EquipmentSlot.FEET)
								: ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")
										.substring(0, (((((world instanceof ServerLevel _level ? getEntityFromUUID(_level,
												(((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target
																? _target.getItemBySlot(EquipmentSlot.FEET)
																: ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA,
												CustomData.EMPTY))
										.copyTag()
										.getString("AbnWork"))
												.indexOf(".Wbo.", 0)
												+ 5))
										+ "1" + (((world instanceof ServerLevel _level ? getEntityFromUUID(_level,
												(((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target
														? _target.getItemBySlot(EquipmentSlot.FEET)
														: ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")
																.substring((((((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY)
																		.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target ? _target.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
																				.getOrDefault(DataComponents.CUSTOM_DATA,
																						CustomData.EMPTY))
																		.copyTag()
																		.getString("AbnWork")).indexOf(".Wpo.", 0)));
				// Once the field is "1", the condition no longer matches, so the cost is charged
				// only once per field.
				CustomData.update(DataComponents.CUSTOM_DATA,
						(world instanceof ServerLevel _level ? getEntityFromUUID(_level,
								(((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target
										? _target.getItemBySlot(EquipmentSlot.FEET)
										: ItemStack.EMPTY,
						_tag -> _tag.putString(_setval, _setvalstring));
			}
		}
		// Mirror the target's work data onto the held item
		{
			// Copied whether or not the unlock above ran, so the held item always reflects the
			// target's current state, including a just-flipped flag.
			String _setval = "AbnWork";
			String _setvalstring = (((world instanceof ServerLevel _level ? getEntityFromUUID(_level,
					(((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target
							? _target.getItemBySlot(EquipmentSlot.FEET)
							: ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork");
			// After this write, the held item's "AbnWork" equals the target's, so the threshold
			// fields read below come from the target's data.
			CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY), _tag -> _tag.putString(_setval, _setvalstring));
		}
		{
			// A missing "nlcpe" reads as 0 through getDouble, so the held item is then given 0.
			String _setval = "nlcpe";
			double _setvalnumber = (((world instanceof ServerLevel _level
					? getEntityFromUUID(_level, (((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target
							? _target.getItemBySlot(EquipmentSlot.FEET)
							: ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("nlcpe");
			// Keeps the held item's balance in step with the deduction made above.
			CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY), _tag -> _tag.putDouble(_setval, _setvalnumber));
		}
		// Show the target's armor pieces in the open menu once the required unlock level is reached
		if ((GlobalunlocksProcedure.execute(entity)) >= new Object() {
			// Parses the ".Ewo."…".Eso." threshold. For example, a field of "2" is met when
			// GlobalunlocksProcedure returns 2 or more.
			public double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
				.getString("AbnWork")).substring(((((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")).indexOf(".Ewo.", 0) + 5),
						(((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")
								.indexOf(".Eso.", 0)))))) {
			// Only a player whose open container is a MenuAccessor gets the preview; other
			// entities skip it with no effect.
			if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor) {
				// copy() keeps the menu from sharing the target's actual stack, so changes in the
				// menu do not touch the equipped item.
				armor = (((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target
						? _target.getItemBySlot(EquipmentSlot.FEET)
						: ItemStack.EMPTY).copy());
				// Only one item is shown, whatever the stack size.
				armor.setCount(1);
				((NlcmcModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).set((armor));
				// Sends the changed slot contents to the client.
				_player.containerMenu.broadcastChanges();
			}
		}
		// Second threshold, read from the ".Eso."…".Ego." field, controls the LEGS item in menu
		// slot 1.
		if ((GlobalunlocksProcedure.execute(entity)) >= new Object() {
			public double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
				.getString("AbnWork")).substring(((((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")).indexOf(".Eso.", 0) + 5),
						(((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")
								.indexOf(".Ego.", 0)))))) {
			// Same guard as the FEET block, with the LEGS slot of the target shown instead.
			if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor) {
				armor = (((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target
						? _target.getItemBySlot(EquipmentSlot.LEGS)
						: ItemStack.EMPTY).copy());
				armor.setCount(1);
				((NlcmcModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).set((armor));
				_player.containerMenu.broadcastChanges();
			}
		}
		// Third threshold, read from the ".Ego."…".Ewc." field, reveals both the head and chest
		// items at once.
		if ((GlobalunlocksProcedure.execute(entity)) >= new Object() {
			public double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
				.getString("AbnWork")).substring(((((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")).indexOf(".Ego.", 0) + 5),
						(((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")
								.indexOf(".Ewc.", 0)))))) {
			// Slot order in the menu is FEET 0, LEGS 1, CHEST 2, HEAD 3, and this block fills
			// slots 3 and 2.
			if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor) {
				// HEAD item goes to slot 3.
				armor = (((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target
						? _target.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY).copy());
				armor.setCount(1);
				((NlcmcModMenus.MenuAccessor) _player.containerMenu).getSlots().get(3).set((armor));
				{
					// CHEST item is copied and clipped to a count of one in the same way, then
					// goes to slot 2.
					ItemStack _setstack = (((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (((entity instanceof LivingEntity _livScan ? _livScan.getMainHandItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("Targetabn")) : null) instanceof LivingEntity _target ? _target.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).copy());
					_setstack.setCount(1);
					((NlcmcModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack);
				}
				// A single broadcast covers both slots set in this block.
				_player.containerMenu.broadcastChanges();
			}
		}
	}

	/**
	 * Resolves a UUID string to an entity in the given level, returning null instead of throwing.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			// getEntity returns null when no loaded entity has that UUID.
			return level.getEntity(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			// UUID.fromString rejects malformed text, including an empty "Targetabn", so a missing
			// target becomes null.
			return null;
		}
	}
}
