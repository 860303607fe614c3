/*
 * Turns a boots item into a summoned entity. The caller's player variables hold a UUID string in
 * nlcegtg, which is resolved to a source entity in the server level. The AbnPersist string in the
 * custom data of that source's feet item is then tested for five codes. For each code found, an
 * entity type tied to that code is spawned at the source's block position. Work queued two ticks
 * later finds the nearest entity of that type in a small box, moves the source's feet item onto it
 * and discards the source. Each branch also closes the caller's open container at once, before the
 * queued work runs.
 */
package net.mcreator.nlcmc.procedures;

import java.util.Comparator;
import java.util.UUID;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.entity.ChildofgalaxyEntity;
import net.mcreator.nlcmc.entity.JudgementbirdEntity;
import net.mcreator.nlcmc.entity.NewOneSinEntity;
import net.mcreator.nlcmc.entity.NtsmolEntity;
import net.mcreator.nlcmc.entity.PunishingBirdEntity;
import net.mcreator.nlcmc.init.NlcmcModEntities;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only static members, so nothing is kept between calls. execute is the entry point, and the
 * two private helpers carry every UUID lookup and every nearby search it makes.
 */
public class HatchingProcedure {
	/**
	 * world may be any LevelAccessor, but the source lookup needs a ServerLevel. On any other
	 * level every lookup gives null, the boots read as ItemStack.EMPTY, and none of the five code
	 * tests match, so nothing is spawned or queued.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null caller has no player variables to read the source UUID from, so the method
		// returns before any lookup.
		if (entity == null)
			return;
		// The source is the entity whose UUID string sits in the caller's nlcegtg variable, not
		// the caller itself. A missing or non-living source reads as ItemStack.EMPTY, whose empty
		// tag gives an empty AbnPersist string, so the test fails. The match is a plain substring
		// test, so a string holding several codes enters several of the branches below.
		if (((world instanceof ServerLevel _level
				? getEntityFromUUID(_level,
						entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
				: null) instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getString("AbnPersist").contains("10056")) {
			// Spawning needs a ServerLevel. The coordinates come from resolving the source UUID
			// again, once for each axis.
			if (world instanceof ServerLevel _level) {
				// BlockPos.containing floors each coordinate, so a source at (10.7, 64.0, -3.2)
				// gives block (10, 64, -4). spawn can return null when the spawn does not happen,
				// which is why the next line checks the result.
				Entity entityToSpawn = NlcmcModEntities.PUNISHING_BIRD.get().spawn(_level,
						BlockPos.containing(
								(world instanceof ServerLevel _level0
										? getEntityFromUUID(_level0,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getX(),
								(world instanceof ServerLevel _level1
										? getEntityFromUUID(_level1,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getY(),
								(world instanceof ServerLevel _level2
										? getEntityFromUUID(_level2,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getZ()),
						MobSpawnType.MOB_SUMMONED);
				// Clears whatever velocity the new entity has just after spawning, so it starts at
				// rest at the source's block.
				if (entityToSpawn != null) {
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			// Two ticks later: hand the boots to the hatched entity, then remove the source entity
			NlcmcMod.queueServerWork(2, () -> {
				// The new entity is found again by class and position, not through entityToSpawn.
				// The nearest PunishingBirdEntity in the 4-wide box around the source is chosen,
				// and that may be a different entity of the same class. The source UUID and its
				// position are read afresh when this runs, two ticks later.
				Entity _entfound = findEntityInWorldRange(world, PunishingBirdEntity.class,
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getX(),
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getY(),
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getZ(),
						4);
				// For a player, index 0 of the armor list is the feet slot. Other living entities
				// take the item through setItemSlot with FEET. A found entity that is neither,
				// including null, receives nothing.
				if (_entfound instanceof Player _player)
					_player.getInventory().armor.set(0, (world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null) instanceof LivingEntity _entGetArmor
									? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY);
				else if (_entfound instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.FEET, (world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null) instanceof LivingEntity _entGetArmor
									? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY);
				// The player branch writes straight into the armor list, so the inventory is
				// marked changed here.
				if (_entfound instanceof Player _player)
					_player.getInventory().setChanged();
				{
					// Only this branch rewrites tags. Both blocks run after the hand-over, so they
					// edit the item the found entity now wears in its feet slot, not the source's
					// copy.
					final String _tagName = "AbnPersist";
					// The AbnPersist string is replaced whole. The new value still contains 10056,
					// so the item matches this branch again if the procedure runs on it later.
					final String _tagValue = ".Rl.2.Dc.1.Dt.2.Wm.2.Wx.4.Dm.1.Dx.2.Pp.12.Pg.9.Pn.5.Rr.2.Rw.2.Rb.2.Rp.2.Rs.1.Ri.1.Ru.1.Cr1.40.Cr2.40.Cr3.40.Cr4.45.Cr5.45.Cw1.60.Cw2.60.Cw3.60.Cw4.60.Cw5.60.Cb1.55.Cb2.55.Cb3.50.Cb4.50.Cb5.50.Cp1.30.Cp2.20.Cp3.10.Cp4.0.Cp5.0.An.10056.end.";
					final DataComponentType _customData = DataComponents.CUSTOM_DATA;
					// Searches the box again instead of reusing _entfound, so the write targets
					// whichever PunishingBirdEntity is nearest at this moment.
					Entity _ent = findEntityInWorldRange(world, PunishingBirdEntity.class,
							(world instanceof ServerLevel _ml
									? getEntityFromUUID(_ml,
											entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
									: null).getX(),
							(world instanceof ServerLevel _ml
									? getEntityFromUUID(_ml,
											entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
									: null).getY(),
							(world instanceof ServerLevel _ml
									? getEntityFromUUID(_ml,
											entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
									: null).getZ(),
							4);
					// CustomData.update applies the lambda to a copy of the item's tag and stores
					// the result back, so other keys already on the item stay in place.
					CustomData.update(_customData, (_ent instanceof LivingEntity _entity
							? _entity.getItemBySlot(EquipmentSlot.FEET)
							: ItemStack.EMPTY), tag -> tag.putString(_tagName, _tagValue));
				}
				{
					final String _tagName = "nlclipoth";
					// Stored as a double with putDouble under nlclipoth, replacing any earlier
					// value under that key.
					final double _tagValue = 4;
					final DataComponentType _customData = DataComponents.CUSTOM_DATA;
					// Same nearest-entity search as the block above. If no living match is found,
					// the update is given ItemStack.EMPTY and no worn item is tagged.
					Entity _ent = findEntityInWorldRange(world, PunishingBirdEntity.class,
							(world instanceof ServerLevel _ml
									? getEntityFromUUID(_ml,
											entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
									: null).getX(),
							(world instanceof ServerLevel _ml
									? getEntityFromUUID(_ml,
											entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
									: null).getY(),
							(world instanceof ServerLevel _ml
									? getEntityFromUUID(_ml,
											entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
									: null).getZ(),
							4);
					CustomData.update(_customData, (_ent instanceof LivingEntity _entity
							? _entity.getItemBySlot(EquipmentSlot.FEET)
							: ItemStack.EMPTY), tag -> tag.putDouble(_tagName, _tagValue));
				}
				// The source is discarded last, after its boots have been handed over and tagged.
				// Any lookup of its UUID after this point finds no entity. Removal happens only
				// when the source's level is server-side.
				if (!(world instanceof ServerLevel _level
						? getEntityFromUUID(_level,
								entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
						: null).level().isClientSide()) {
					(world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null).discard();
				}
			});
			// Runs at once, before the queued work, so the caller's open menu closes as soon as
			// the hatch is scheduled.
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
		// Same source lookup and substring test as the first branch, here for 10003. It is still
		// checked when an earlier branch matched, because the boots stay on the source until the
		// queued work runs.
		if (((world instanceof ServerLevel _level
				? getEntityFromUUID(_level,
						entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
				: null) instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getString("AbnPersist").contains("10003")) {
			if (world instanceof ServerLevel _level) {
				// Spawns a NewOneSinEntity at the floored source position, as in the first branch.
				Entity entityToSpawn = NlcmcModEntities.NEW_ONE_SIN.get().spawn(_level,
						BlockPos.containing(
								(world instanceof ServerLevel _level3
										? getEntityFromUUID(_level3,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getX(),
								(world instanceof ServerLevel _level4
										? getEntityFromUUID(_level4,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getY(),
								(world instanceof ServerLevel _level5
										? getEntityFromUUID(_level5,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getZ()),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			// Same delayed hand-over as the first branch but with no tag rewrite: the boots move
			// unchanged to the nearest NewOneSinEntity, and then the source is discarded.
			NlcmcMod.queueServerWork(2, () -> {
				// If no NewOneSinEntity lies within two blocks of the source on each axis,
				// _entfound is null and no item moves, but the source is still discarded below.
				Entity _entfound = findEntityInWorldRange(world, NewOneSinEntity.class,
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getX(),
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getY(),
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getZ(),
						4);
				if (_entfound instanceof Player _player)
					_player.getInventory().armor.set(0, (world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null) instanceof LivingEntity _entGetArmor
									? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY);
				else if (_entfound instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.FEET, (world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null) instanceof LivingEntity _entGetArmor
									? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY);
				// Only the direct armor-list write for a player needs this inventory change mark.
				if (_entfound instanceof Player _player)
					_player.getInventory().setChanged();
				// Discarding after the hand-over keeps the source resolvable while its boots are
				// read in the lines above.
				if (!(world instanceof ServerLevel _level
						? getEntityFromUUID(_level,
								entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
						: null).level().isClientSide()) {
					(world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null).discard();
				}
			});
			// Closes the caller's container before the queued hand-over runs.
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
		// Same test for 10055. A source whose string also held an earlier code spawns an entity
		// here as well.
		if (((world instanceof ServerLevel _level
				? getEntityFromUUID(_level,
						entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
				: null) instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getString("AbnPersist").contains("10055")) {
			if (world instanceof ServerLevel _level) {
				// Spawns a ChildofgalaxyEntity at the floored source block and zeroes its velocity
				// below.
				Entity entityToSpawn = NlcmcModEntities.CHILDOFGALAXY.get().spawn(_level,
						BlockPos.containing(
								(world instanceof ServerLevel _level6
										? getEntityFromUUID(_level6,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getX(),
								(world instanceof ServerLevel _level7
										? getEntityFromUUID(_level7,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getY(),
								(world instanceof ServerLevel _level8
										? getEntityFromUUID(_level8,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getZ()),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			NlcmcMod.queueServerWork(2, () -> {
				// Finds the nearest ChildofgalaxyEntity in the 4-wide box around the source's
				// position at run time, two ticks after spawning.
				Entity _entfound = findEntityInWorldRange(world, ChildofgalaxyEntity.class,
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getX(),
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getY(),
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getZ(),
						4);
				// The source's feet item goes to the found entity, by armor index 0 for a player
				// or by the FEET slot for other living entities.
				if (_entfound instanceof Player _player)
					_player.getInventory().armor.set(0, (world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null) instanceof LivingEntity _entGetArmor
									? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY);
				else if (_entfound instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.FEET, (world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null) instanceof LivingEntity _entGetArmor
									? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY);
				if (_entfound instanceof Player _player)
					_player.getInventory().setChanged();
				// Removes the source on the server once its boots have moved.
				if (!(world instanceof ServerLevel _level
						? getEntityFromUUID(_level,
								entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
						: null).level().isClientSide()) {
					(world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null).discard();
				}
			});
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
		// Same test for 10062. The branches run in order 10056, 10003, 10055, 10062, 10020, each
		// with its own queued task.
		if (((world instanceof ServerLevel _level
				? getEntityFromUUID(_level,
						entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
				: null) instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getString("AbnPersist").contains("10062")) {
			if (world instanceof ServerLevel _level) {
				// Spawns a JudgementbirdEntity at the floored source block.
				Entity entityToSpawn = NlcmcModEntities.JUDGEMENTBIRD.get().spawn(_level,
						BlockPos.containing(
								(world instanceof ServerLevel _level9
										? getEntityFromUUID(_level9,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getX(),
								(world instanceof ServerLevel _level10
										? getEntityFromUUID(_level10,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getY(),
								(world instanceof ServerLevel _level11
										? getEntityFromUUID(_level11,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getZ()),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			NlcmcMod.queueServerWork(2, () -> {
				// Finds the nearest JudgementbirdEntity to the source when the task runs, not
				// necessarily the one just spawned.
				Entity _entfound = findEntityInWorldRange(world, JudgementbirdEntity.class,
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getX(),
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getY(),
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getZ(),
						4);
				// Hands over the source's feet item with no tag changes, unlike the 10056 branch.
				if (_entfound instanceof Player _player)
					_player.getInventory().armor.set(0, (world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null) instanceof LivingEntity _entGetArmor
									? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY);
				else if (_entfound instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.FEET, (world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null) instanceof LivingEntity _entGetArmor
									? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY);
				if (_entfound instanceof Player _player)
					_player.getInventory().setChanged();
				// Discards the source once the hand-over is done, as in the other branches.
				if (!(world instanceof ServerLevel _level
						? getEntityFromUUID(_level,
								entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
						: null).level().isClientSide()) {
					(world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null).discard();
				}
			});
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
		// Last code test, for 10020, using the same source lookup and feet-item read.
		if (((world instanceof ServerLevel _level
				? getEntityFromUUID(_level,
						entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
				: null) instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getString("AbnPersist").contains("10020")) {
			if (world instanceof ServerLevel _level) {
				// Spawns an NtsmolEntity at the floored source block.
				Entity entityToSpawn = NlcmcModEntities.NTSMOL.get().spawn(_level,
						BlockPos.containing(
								(world instanceof ServerLevel _level12
										? getEntityFromUUID(_level12,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getX(),
								(world instanceof ServerLevel _level13
										? getEntityFromUUID(_level13,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getY(),
								(world instanceof ServerLevel _level14
										? getEntityFromUUID(_level14,
												entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
										: null).getZ()),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			NlcmcMod.queueServerWork(2, () -> {
				// Finds the nearest NtsmolEntity within two blocks of the source on each axis when
				// the task runs.
				Entity _entfound = findEntityInWorldRange(world, NtsmolEntity.class,
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getX(),
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getY(),
						(world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
								: null).getZ(),
						4);
				// Moves the source's feet item onto the found entity, or does nothing if none was
				// found.
				if (_entfound instanceof Player _player)
					_player.getInventory().armor.set(0, (world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null) instanceof LivingEntity _entGetArmor
									? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY);
				else if (_entfound instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.FEET, (world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null) instanceof LivingEntity _entGetArmor
									? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY);
				if (_entfound instanceof Player _player)
					_player.getInventory().setChanged();
				// Discards the source on the server after the hand-over.
				if (!(world instanceof ServerLevel _level
						? getEntityFromUUID(_level,
								entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
						: null).level().isClientSide()) {
					(world instanceof ServerLevel _level
							? getEntityFromUUID(_level,
									entity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcegtg)
							: null).discard();
				}
			});
			// Closes the caller's container right away, as every branch does.
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}

	// Returns null when the stored string is not a valid UUID
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			// A well-formed UUID can still give null here when no entity with that UUID is loaded
			// in this level, and callers treat that the same as no source.
			return level.getEntity(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	// Nearest entity of the given class inside a cube of side 'range' centred on the point
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y,
			double z, double range) {
		// The box spans range on each axis, half on either side: range 4 around (10, 64, 10)
		// covers 8 to 12 on each axis. e -> true keeps every entity of the class. Sorting by
		// squared distance and taking the first gives the nearest, and an empty box gives null.
		return (Entity) world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true)
				.stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
