/*
 * Builds a setup string from the values in the player's open menu, summons a NewOneSin entity at
 * the given position, and stores the string on the boots of the nearest NewOneSin. The menu is
 * read through MenuAccessor state keys; a non-player entity or any other menu yields empty
 * strings, which become default numbers. The string is written under "Modedre" right away. After
 * the queued delay it is copied into "AbnPersist", and both writes find their target with
 * findEntityInWorldRange.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Comparator;
import java.util.Locale;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.entity.NewOneSinEntity;
import net.mcreator.nlcmc.init.NlcmcModEntities;
import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.minecraft.core.BlockPos;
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

public class AbnmodProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double damageColor = 0;
		double riskLevel = 0;
		double minDamage = 0;
		double maxDamage = 0;
		double prod = 0;
		String tempstr = "";
		// Only "white", "black" and "pale" give codes 2, 3 and 4; any other value, including an
		// empty one, falls to code 1.
		if ((entity instanceof Player _plr ? _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getMenuState(0, "Damagecolor", "") : "" : "").equals("white")) {
			damageColor = 2;
		} else if ((entity instanceof Player _plr ? _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getMenuState(0, "Damagecolor", "") : "" : "").equals("black")) {
			damageColor = 3;
		} else if ((entity instanceof Player _plr ? _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getMenuState(0, "Damagecolor", "") : "" : "").equals("pale")) {
			damageColor = 4;
		} else {
			damageColor = 1;
		}
		// Parsing, formatting with "##.##" in Locale.ROOT and parsing again rounds the risk to at
		// most two decimals, so "3.456" becomes 3.46. Text that does not parse becomes 0.
		riskLevel = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert((entity instanceof Player _plr ? _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getMenuState(0, "risklevel", "") : "" : ""))));
		// "Damage" holds "min-max"; a single number is both
		minDamage = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}
				.convert(((entity instanceof Player _plr ? _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getMenuState(0, "Damage", "") : "" : "") + "-").substring(0,
						((entity instanceof Player _plr ? _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getMenuState(0, "Damage", "") : "" : "") + "-").indexOf("-", 0)));
		// Because "-" is appended before the first dash is searched for, the minimum part always
		// has a cut point. For the maximum, "4-8" gives the text after the first dash, 8. "5" has
		// no dash, so indexOf returns -1, the start becomes 0 and the whole string gives 5.
		maxDamage = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}
				.convert(((entity instanceof Player _plr ? _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getMenuState(0, "Damage", "") : "" : "").substring(
						(entity instanceof Player _plr ? _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getMenuState(0, "Damage", "") : "" : "").indexOf("-", 0) + 1)));
		prod = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert((entity instanceof Player _plr ? _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getMenuState(0, "Production", "") : "" : ""));
		// Each number is formatted with "##", which drops any fraction after rounding, so a risk
		// of 3.46 is written as "3". The minimum and maximum each fill two fields, and everything
		// after the production value is fixed text.
		tempstr = ".Rl." + new DecimalFormat("##").format(riskLevel) + ".Dc." + new DecimalFormat("##").format(damageColor) + ".Dt.2.Wm." + new DecimalFormat("##").format(minDamage) + ".Wx." + new DecimalFormat("##").format(maxDamage)
				+ ".Dm." + new DecimalFormat("##").format(minDamage) + ".Dx." + new DecimalFormat("##").format(maxDamage) + ".Pp." + new DecimalFormat("##").format(prod)
				+ ".Pg.8.Pn.4.Rr.1.2.Rw.0.5.Rb.0.7.Rp.1.5.Rs.0.9.Ri.0.9.Ru.1.2.Cr1.50.Cr2.40.Cr3.30.Cr4.30.Cr5.30.Cw1.70.Cw2.70.Cw3.50.Cw4.50.Cw5.50.Cb1.70.Cb2.70.Cb3.70.Cb4.70.Cb5.70.Cp1.50.Cp2.40.Cp3.30.Cp4.30.Cp5.30.An.10003.end.";
		if (world instanceof ServerLevel _level) {
			// The spawn runs only on a server level; its velocity is zeroed so the new entity
			// stays where it was placed.
			Entity entityToSpawn = NlcmcModEntities.NEW_ONE_SIN.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.setDeltaMovement(0, 0, 0);
			}
		}
		{
			String _setval = tempstr;
			// The target is the NewOneSin nearest the point within a 7-block cube, and the newly
			// summoned one only if no other is closer. With no match, the update is applied to
			// ItemStack.EMPTY.
			CustomData.update(DataComponents.CUSTOM_DATA, (findEntityInWorldRange(world, NewOneSinEntity.class, x, y, z, 7) instanceof LivingEntity _entity
					? _entity.getItemBySlot(EquipmentSlot.FEET)
					: ItemStack.EMPTY), tag -> tag.putString("Modedre", _setval));
		}
		// a few ticks later, copy the stored setup into the persistent tag
		NlcmcMod.queueServerWork(5, () -> {
			{
				// The entity is looked up again when the task runs, so the copy goes to whichever
				// NewOneSin is nearest at that moment. A missing "Modedre" reads as an empty
				// string.
				String _setval = (findEntityInWorldRange(world, NewOneSinEntity.class, x, y, z, 7) instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Modedre");
				CustomData.update(DataComponents.CUSTOM_DATA, (findEntityInWorldRange(world, NewOneSinEntity.class, x, y, z, 7) instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY),
						tag -> tag.putString("AbnPersist", _setval));
			}
		});
	}

	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// The box has side length range centred on the point, so it reaches range/2 each way.
		// Matches are sorted by squared distance and the closest one is returned, or null when
		// there is none.
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst()
				.orElse(null);
	}
}
