/*
 * Runs a recovery step for three custom mob types, chosen by the type of the entity passed in. The
 * per-mob state is read from, and written back to, the custom data of the item in that mob's feet
 * slot. A NewOneSin mob uses its "nlcpeprod" counter to add LCsp either to nearby players or to
 * one linked entity, then clears the counter and the link. A Childofgalaxy mob gives its linked
 * entity the TRTOKEN effect, or raises a world-wide counter if the entity already has it, guarded
 * by a short-lived "gala" score. A Judgementbird mob may lower "nlclipoth" and take a tiny hit.
 */
package net.mcreator.nlcmc.procedures;

import java.util.Comparator;
import java.util.UUID;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.entity.ChildofgalaxyEntity;
import net.mcreator.nlcmc.entity.JudgementbirdEntity;
import net.mcreator.nlcmc.entity.NewOneSinEntity;
import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ScoreHolder;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class RecoverystartProcedure {
	/**
	 * x, y and z are used only as the center of the NewOneSin search boxes. The three type checks
	 * are separate ifs, so each entity runs only the branch for its own type.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof NewOneSinEntity) {
			// copyTag returns a copy, and getDouble yields 0 when the key is absent, so a mob with
			// no feet item or no data passes neither threshold. Values from 8 up to below 10 take
			// the single-target branch below; 10 and above take this area branch.
			if (((entity instanceof LivingEntity _livEnt
					? _livEnt.getItemBySlot(EquipmentSlot.FEET)
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("nlcpeprod") >= 10) {
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches 15 blocks from the center on each axis, which makes a cube
				// rather than a sphere. Every Player inside gains 4 LCsp, and each player is
				// handled on its own, so the nearest-first order does not change the result.
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList()) {
					if (entityiterator instanceof Player) {
						{
							double _setval = ((entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp)) + 4;
							entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp = _setval;
							entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
						// Cap sanity at the W stat stored in lcmcstat
						if (((entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp)) > (new Object() {
							// Text that Double.parseDouble rejects, such as an empty span between
							// ".W." and ".B.", converts to 0, which makes the cap 0.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(((entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
								(entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0) + ".W.".length(),
								(entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0)))))) {
							{
								// The W value is parsed again so LCsp is set to exactly that
								// value; e.g. with ".W.17.B." in lcmcstat, an LCsp of 15 rises to
								// 19 and is cut back to 17.
								double _setval = (new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(((entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
										(entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0) + ".W.".length(),
										(entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0)))));
								entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp = _setval;
								entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						}
					}
				}
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
					.copyTag().getDouble("nlcpeprod") >= 8) {
				Vec3 _center = new Vec3(x, y, z);
				// This search reaches 50 blocks per axis, but only the entity whose UUID string
				// matches the "nlclwp" link gets the +4 and the same W cap. If nothing matches, no
				// value changes.
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList()) {
					if ((entityiterator.getStringUUID())
							.equals(((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
									.copyTag().getString("nlclwp"))) {
						{
							double _setval = ((entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp)) + 4;
							entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp = _setval;
							entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
						if (((entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp)) > (new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(((entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
								(entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0) + ".W.".length(),
								(entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0)))))) {
							{
								double _setval = (new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(((entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
										(entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0) + ".W.".length(),
										(entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0)))));
								entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp = _setval;
								entityiterator.getData(NlcmcModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						}
					}
				}
			}
			{
				// Both resets run after either branch, and also when nlcpeprod is below 8, so
				// every NewOneSin call leaves the link at "0" and the counter at 0. "0" is not a
				// valid UUID, so a later lookup of it finds nothing.
				String _setval = "0";
				CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
						tag -> tag.putString("nlclwp", _setval));
			}
			{
				double _setval = 0;
				CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
						tag -> tag.putDouble("nlcpeprod", _setval));
			}
		}
		// The "gala" score works as a guard: it is set to 1 here and set back to 0 by the work
		// queued below, so calls made before that work runs skip this whole branch. getEntityScore
		// reports 0 when the objective does not exist yet.
		if (entity instanceof ChildofgalaxyEntity && (getEntityScore("gala", entity) != 1)) {
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.level().getScoreboard();
				Objective _so = _sc.getObjective("gala");
				// The dummy objective is created on first use so that the score can be written.
				if (_so == null)
					_so = _sc.addObjective("gala", ObjectiveCriteria.DUMMY, Component.literal("gala"), ObjectiveCriteria.RenderType.INTEGER, true, null);
				_sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), _so).set(1);
			}
			// Raises the world-level nlccogcli to at least 1, so 0 becomes 1 while 3 stays 3.
			if ((NlcmcModVariables.MapVariables.get(world).nlccogcli) < 1) {
				{
					double _setval = 1;
					NlcmcModVariables.MapVariables.get(world).nlccogcli = _setval;
					NlcmcModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
			// The linked entity is found from the UUID in the feet item's "nlclwp". On a client
			// level, or when the string is not a UUID, the lookup is null and the block is
			// skipped.
			if ((world instanceof ServerLevel _level
					? getEntityFromUUID(_level,
							((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
									.getString("nlclwp"))
					: (Object) null) instanceof Entity _linked && _linked.isAlive()) {
				if ((world instanceof ServerLevel _level
						? getEntityFromUUID(_level,
								((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getString("nlclwp"))
						: null) instanceof LivingEntity _target) {
					// A target that already has TRTOKEN adds one to nlccogcli, capped at 5: 4
					// becomes 5, and 5 becomes 6 and is then set back to 5. A target without the
					// effect receives it instead, so its bump can only come on a later call.
					if ((_target.hasEffect(NlcmcModMobEffects.TRTOKEN)) && (!world.isClientSide())) {
						{
							double _setval = (NlcmcModVariables.MapVariables.get(world).nlccogcli) + 1;
							NlcmcModVariables.MapVariables.get(world).nlccogcli = _setval;
							NlcmcModVariables.MapVariables.get(world).markSyncDirty();
						}
						if ((NlcmcModVariables.MapVariables.get(world).nlccogcli) > 5) {
							{
								double _setval = 5;
								NlcmcModVariables.MapVariables.get(world).nlccogcli = _setval;
								NlcmcModVariables.MapVariables.get(world).markSyncDirty();
							}
						}
					} else {
						if ((world instanceof ServerLevel _level
								? getEntityFromUUID(_level,
										((entity instanceof LivingEntity _livEnt
												? _livEnt.getItemBySlot(EquipmentSlot.FEET)
												: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("nlclwp"))
								: null) instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(NlcmcModMobEffects.TRTOKEN, 72000, 0, (false), (false)));
					}
				}
			}
			// After a delay of 3 the guard score returns to 0, so the branch can run again.
			NlcmcMod.queueServerWork(3, () -> {
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.level().getScoreboard();
					Objective _so = _sc.getObjective("gala");
					if (_so == null)
						_so = _sc.addObjective("gala", ObjectiveCriteria.DUMMY, Component.literal("gala"), ObjectiveCriteria.RenderType.INTEGER, true, null);
					_sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), _so).set(0);
				}
			});
		}
		// Two tiers by nlcpeprod: at 6 or below, each call has a 7 in 10 chance (Mth.nextInt
		// includes both ends, 1 to 10); above 6 and up to 12, a 1 in 2 chance; above 12, nothing
		// happens. Each hit lowers nlclipoth by 1 and deals 0.01 generic damage to the bird
		// itself.
		if (entity instanceof JudgementbirdEntity) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
					.getDouble("nlcpeprod") <= 6) {
				if (Mth.nextInt(RandomSource.create(), 1, 10) <= 7) {
					{
						// The new value is computed from a copy of the tag, and CustomData.update
						// then writes it back to the feet item. A missing nlclipoth counts as 0
						// and becomes -1.
						double _setval = ((entity instanceof LivingEntity _livEnt
								? _livEnt.getItemBySlot(EquipmentSlot.FEET)
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("nlclipoth") - 1;
						CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
								tag -> tag.putDouble("nlclipoth", _setval));
					}
					entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), (float) 0.01);
				}
			} else {
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("nlcpeprod") <= 12) && (Mth.nextInt(RandomSource.create(), 1, 2) == 2)) {
					{
						double _setval = ((entity instanceof LivingEntity _livEnt
								? _livEnt.getItemBySlot(EquipmentSlot.FEET)
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("nlclipoth") - 1;
						CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
								tag -> tag.putDouble("nlclipoth", _setval));
					}
					entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), (float) 0.01);
				}
			}
		}
	}

	/**
	 * Returns 0 when the objective is missing. Otherwise getOrCreatePlayerScore also creates an
	 * entry for the entity's scoreboard name if it has none.
	 */
	private static int getEntityScore(String score, Entity _ent) {
		Scoreboard _sc = _ent.level().getScoreboard();
		Objective _so = _sc.getObjective(score);
		if (_so != null)
			return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), _so).get();
		return 0;
	}

	/**
	 * UUID.fromString throws IllegalArgumentException on malformed text, such as the reset value
	 * "0", and that case becomes null. level.getEntity also returns null when no entity in this
	 * level has the UUID.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.getEntity(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
