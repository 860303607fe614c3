/*
 * Equips certain mod mobs with a preset set of items the moment they join a level, and gives one
 * other mob a short effect. Each branch tests the entity's class and whether its feet item already
 * carries an "AbnPersist" string of six or more characters. If it does not, the branch builds a
 * weapon stack, writes several custom-data tags onto it and puts it in the feet slot. Most
 * branches then fill the head, legs and chest slots and tag each of those items with "nlcdl".
 * Players go through their inventory armor list, and other living entities go through setItemSlot.
 */
package net.mcreator.nlcmc.procedures;

import javax.annotation.Nullable;

import net.mcreator.nlcmc.entity.ChildofgalaxyEntity;
import net.mcreator.nlcmc.entity.GShotunEntity;
import net.mcreator.nlcmc.entity.JudgementbirdEntity;
import net.mcreator.nlcmc.entity.NewOneSinEntity;
import net.mcreator.nlcmc.entity.NtsmolEntity;
import net.mcreator.nlcmc.entity.PecattulagEntity;
import net.mcreator.nlcmc.entity.PecattulaoEntity;
import net.mcreator.nlcmc.entity.PunishingBirdEntity;
import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber
public class AbnSpawnProcedure {
	/**
	 * Runs for every EntityJoinLevelEvent, for any kind of entity, and passes the joining entity
	 * on to the shared logic below.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code run the same equip logic for an entity without an event; the event argument
	 * is simply null.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * All branches share this one method, and each branch tests its own entity class. Only the
	 * NewOneSin and the two Pecattula branches are chained with else-if. The event parameter is
	 * not read anywhere in the body, so both entry points behave the same way.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity would make every later instanceof test false anyway, but returning early
		// skips all the work.
		if (entity == null)
			return;
		// Holds the weapon stack that a branch builds before placing it in the feet slot. The
		// EMPTY start value is never placed, because every branch that equips something assigns a
		// fresh stack first.
		ItemStack itemweapons = ItemStack.EMPTY;
		// The guard reads the current feet item's custom data and measures its "AbnPersist"
		// string. A freshly spawned mob with empty feet has no custom data, so CustomData.EMPTY
		// gives an empty tag, getString returns "" and 0 < 6 passes. Once the long AbnPersist
		// string below is stored, the length is far above 6, so a later join of the same mob skips
		// the branch and keeps the stack it already carries.
		if (entity instanceof NtsmolEntity
				&& ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist").length() < 6)) {
			// A new stack of the mod weapon item. All the tags below are written onto this stack
			// before it reaches any slot.
			itemweapons = new ItemStack((ItemLike) NlcmcModItems.MIMICRYW.get()).copy();
			// Each tag name and value sits in a final local because the lambda passed to
			// CustomData.update can only capture effectively final variables.
			final String _tagName = "nlcdl";
			final boolean _tagValue = true;
			// CustomData.update reads the stack's custom-data component, copies its tag, applies
			// the lambda and stores the result back. Each call therefore adds one key and keeps
			// the keys written earlier.
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putBoolean(_tagName, _tagValue));
			final String _tagName1 = "AbnPersist";
			// This dotted string is stored exactly as written. Its length is the value the guard
			// above measures, so shortening it below six characters would make the mob get new
			// gear on every join.
			final String _tagValue1 = ".Rl.5.Dc.1.Dt.1.Wm.6.Wx.9.Dm.1.Dx.1.Pp.33.Pg.27.Pn.17.Rr.0.3.Rw.0.8.Rb.0.8.Rp.1.2.Rs.1.Ri.1.Ru.1.Cr1.0.Cr2.0.Cr3.35.Cr4.40.Cr5.45.Cw1.0.Cw2.0.Cw3.0.Cw4.0.Cw5.0.Cb1.50.Cb2.50.Cb3.50.Cb4.50.Cb5.50.Cp1.0.Cp2.0.Cp3.0.Cp4.0.Cp5.0.An.10020.end.";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName1, _tagValue1));
			final String _tagName2 = "AbnGot";
			final String _tagValue2 = ".MHp.100.MSp.n.Cli.2";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName2, _tagValue2));
			final String _tagName3 = "AbnWork";
			final String _tagValue3 = ".Pec.0.Bi.Nlc20Bi.Bio.0.Bic.30.Mta.7.Mtc.6.Mto.0.Mt.Nlc20Mt.Ei.Nlc20Ei.Eio.0.Eic.30.Wfc.10.Wro.0.Wwo.0.Wbo.0.Wpo.0.Go.0.Ewo.4.Eso.4.Ego.4.Ewc.222.Esc.120.Egc.999.Prc.20";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName3, _tagValue3));
			final String _tagName4 = "nlcdesc";
			// The value lists three entries separated by '|', and is stored as one string.
			final String _tagValue4 = "nlc20wep1|nlc20wep2|nlc20wep3";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName4, _tagValue4));
			final String _tagName5 = "LChp";
			// Stored as a double, unlike the string tags before it. Readers of this key must use
			// the double getter.
			final double _tagValue5 = 200.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putDouble(_tagName5, _tagValue5));
			final String _tagName6 = "nlcpe";
			final double _tagValue6 = 0.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putDouble(_tagName6, _tagValue6));
			final String _tagName7 = "Isabn";
			// Written last, so it sits beside all the other keys on the weapon stack when the
			// stack is placed.
			final boolean _tagValue7 = true;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putBoolean(_tagName7, _tagValue7));
			// Players keep armor in a four-entry inventory list where index 0 is the feet slot.
			// Every other LivingEntity uses setItemSlot with FEET, and an entity that is neither
			// gets nothing.
			if (entity instanceof Player _player) {
				// Writing the list entry directly replaces the stack, and setChanged then marks
				// the inventory as modified.
				_player.getInventory().armor.set(0, itemweapons);
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.FEET, itemweapons);
				}
			}
			// Index 3 of a player's armor list is the head slot, matching EquipmentSlot.HEAD in
			// the non-player path.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(3, new ItemStack((ItemLike) NlcmcModItems.MIMICRYI.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.HEAD, new ItemStack((ItemLike) NlcmcModItems.MIMICRYI.get()));
				}
			}
			{
				final String _tagName8 = "nlcdl";
				final boolean _tagValue8 = true;
				// The tag is written to the stack read back from the HEAD slot, so it lands on the
				// item that was just placed rather than on a separate copy. If the entity is not a
				// LivingEntity, the update is applied to ItemStack.EMPTY.
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName8, _tagValue8));
			}
			// Index 1 is the legs slot. The chestplate-named item goes into LEGS on both the
			// player and non-player paths.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(1, new ItemStack((ItemLike) NlcmcModItems.MIMICRYA_CHESTPLATE.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.LEGS, new ItemStack((ItemLike) NlcmcModItems.MIMICRYA_CHESTPLATE.get()));
				}
			}
			{
				final String _tagName9 = "nlcdl";
				final boolean _tagValue9 = true;
				// Tags the item now in the legs slot, in the same way as the head item above.
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName9, _tagValue9));
			}
			// Index 2 is the chest slot, which gets the same shared item in every fully equipped
			// branch.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(2, new ItemStack((ItemLike) NlcmcModItems.NOTREADYITEM.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.CHEST, new ItemStack((ItemLike) NlcmcModItems.NOTREADYITEM.get()));
				}
			}
			{
				final String _tagName10 = "nlcdl";
				final boolean _tagValue10 = true;
				// This is the last write for this mob. All four armor slots now hold items, and
				// the weapon in the feet slot carries the long AbnPersist string that blocks this
				// branch next time.
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName10, _tagValue10));
			}
		}
		// Same guard and slot pattern as the branch above, with a different weapon, head and legs
		// item, different tag strings, and one extra tag.
		if (entity instanceof JudgementbirdEntity
				&& ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist").length() < 6)) {
			itemweapons = new ItemStack((ItemLike) NlcmcModItems.JUSTITIAW.get()).copy();
			final String _tagName = "nlcdl";
			final boolean _tagValue = true;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putBoolean(_tagName, _tagValue));
			final String _tagName1 = "AbnPersist";
			// The guard measures this string's length on later joins. Like every AbnPersist value
			// here, it is well over six characters.
			final String _tagValue1 = ".Rl.4.Dc.4.Dt.1.Wm.5.Wx.7.Dm.1.Dx.1.Pp.24.Pg.13.Pn.7.Rr.0.8.Rw.0.8.Rb.0.8.Rp.2.Rs.1.Ri.1.Ru.1.Cr1.20.Cr2.20.Cr3.35.Cr4.45.Cr5.45.Cw1.20.Cw2.20.Cw3.40.Cw4.50.Cw5.50.Cb1.20.Cb2.20.Cb3.35.Cb4.45.Cb5.45.Cp1.0.Cp2.0.Cp3.0.Cp4.0.Cp5.0.An.10062.end.";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName1, _tagValue1));
			final String _tagName2 = "AbnGot";
			final String _tagValue2 = ".MHp.100.MSp.n.Cli.2";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName2, _tagValue2));
			final String _tagName3 = "AbnWork";
			final String _tagValue3 = ".Pec.0.Bi.Nlc62Bi.Bio.0.Bic.20.Mta.2.Mtc.15.Mto.0.Mt.Nlc62Mt.Ei.Nlc62Ei.Eio.0.Eic.20.Wfc.6.Wro.0.Wwo.0.Wbo.0.Wpo.0.Go.0.Ewo.4.Eso.4.Ego.3.Ewc.150.Esc.120.Egc.999.Prc.20";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName3, _tagValue3));
			final String _tagName4 = "nlcdesc";
			// Two '|'-separated entries, one fewer than in the first branch.
			final String _tagValue4 = "nlc62wep1|nlc62wep2";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName4, _tagValue4));
			final String _tagName5 = "LChp";
			final double _tagValue5 = 200.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putDouble(_tagName5, _tagValue5));
			// This double key appears only in this branch and the PunishingBird branch, here with
			// 2.0 and there with 4.0.
			final String _tagName6 = "nlclipoth";
			final double _tagValue6 = 2.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putDouble(_tagName6, _tagValue6));
			final String _tagName7 = "nlcpe";
			final double _tagValue7 = 0.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putDouble(_tagName7, _tagValue7));
			final String _tagName8 = "Isabn";
			final boolean _tagValue8 = true;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putBoolean(_tagName8, _tagValue8));
			// Player armor index 0, or FEET for other living entities, receives the finished
			// weapon.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(0, itemweapons);
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.FEET, itemweapons);
				}
			}
			// Index 3 and HEAD are the same slot. The head item is created fresh here and tagged
			// afterwards through the slot.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(3, new ItemStack((ItemLike) NlcmcModItems.JUSTITIAI.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.HEAD, new ItemStack((ItemLike) NlcmcModItems.JUSTITIAI.get()));
				}
			}
			{
				final String _tagName9 = "nlcdl";
				final boolean _tagValue9 = true;
				// Reads the head item back from the entity to add "nlcdl" to the placed stack.
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName9, _tagValue9));
			}
			if (entity instanceof Player _player) {
				// Index 1 and LEGS hold the chestplate-named item, as in every fully equipped
				// branch.
				_player.getInventory().armor.set(1, new ItemStack((ItemLike) NlcmcModItems.JUSTITIAA_CHESTPLATE.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.LEGS, new ItemStack((ItemLike) NlcmcModItems.JUSTITIAA_CHESTPLATE.get()));
				}
			}
			{
				final String _tagName10 = "nlcdl";
				final boolean _tagValue10 = true;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName10, _tagValue10));
			}
			// The chest slot gets the shared item, followed by the same "nlcdl" tag.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(2, new ItemStack((ItemLike) NlcmcModItems.NOTREADYITEM.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.CHEST, new ItemStack((ItemLike) NlcmcModItems.NOTREADYITEM.get()));
				}
			}
			{
				final String _tagName11 = "nlcdl";
				final boolean _tagValue11 = true;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName11, _tagValue11));
			}
		}
		// This branch has no feet check and no equipment. It only applies a mob effect, so it runs
		// again on every join.
		if (entity instanceof GShotunEntity) {
			// The effect is added only when the level is not client-side. The MobEffectInstance
			// lasts 5 ticks at amplifier 1, with ambient set to true and particles set to false.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(NlcmcModMobEffects.WEPREC, 5, 1, (true), (false)));
		}
		// This condition heads an else-if chain. The two Pecattula branches are tested only when
		// this whole condition is false, meaning the entity is not a NewOneSin or its feet already
		// hold a long AbnPersist string.
		if (entity instanceof NewOneSinEntity
				&& ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist").length() < 6)) {
			itemweapons = new ItemStack((ItemLike) NlcmcModItems.PENITENCEW.get()).copy();
			final String _tagName = "nlcdl";
			final boolean _tagValue = true;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putBoolean(_tagName, _tagValue));
			final String _tagName1 = "AbnPersist";
			// Stored unchanged. It is long enough that this mob's later joins skip this branch.
			final String _tagValue1 = ".Rl.1.Dc.2.Dt.2.Wm.1.Wx.2.Dm.1.Dx.2.Pp.10.Pg.8.Pn.4.Rr.1.2.Rw.0.5.Rb.0.7.Rp.1.5.Rs.0.9.Ri.0.9.Ru.1.2.Cr1.50.Cr2.40.Cr3.30.Cr4.30.Cr5.30.Cw1.70.Cw2.70.Cw3.50.Cw4.50.Cw5.50.Cb1.70.Cb2.70.Cb3.70.Cb4.70.Cb5.70.Cp1.50.Cp2.40.Cp3.30.Cp4.30.Cp5.30.An.10003.end.";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName1, _tagValue1));
			final String _tagName2 = "AbnGot";
			// Unlike the other fully equipped branches, this value uses "n" in its last field
			// instead of a number. It is still written as one plain string.
			final String _tagValue2 = ".MHp.50.MSp.n.Cli.n";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName2, _tagValue2));
			final String _tagName3 = "AbnWork";
			final String _tagValue3 = ".Pec.0.Bi.Nlc03Bi.Bio.0.Bic.8.Mta.2.Mtc.4.Mto.0.Mt.Nlc03Mt.Ei.Nlc03Ei.Eio.0.Eic.8.Wfc.2.Wro.0.Wwo.0.Wbo.0.Wpo.0.Go.0.Ewo.3.Eso.2.Ego.1.Ewc.15.Esc.10.Egc.999.Prc.5";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName3, _tagValue3));
			final String _tagName4 = "nlcdesc";
			final String _tagValue4 = "nlc03wep1|nlc03wep2";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName4, _tagValue4));
			final String _tagName5 = "LChp";
			// A lower double than the 200.0 and 150.0 used in other branches.
			final double _tagValue5 = 50.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putDouble(_tagName5, _tagValue5));
			final String _tagName6 = "nlcpe";
			final double _tagValue6 = 0.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putDouble(_tagName6, _tagValue6));
			final String _tagName7 = "Isabn";
			final boolean _tagValue7 = true;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putBoolean(_tagName7, _tagValue7));
			// Weapon placement follows the same index 0 / FEET rule as everywhere else.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(0, itemweapons);
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.FEET, itemweapons);
				}
			}
			// The head item is placed and then tagged through the HEAD slot below.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(3, new ItemStack((ItemLike) NlcmcModItems.PENITENCEI.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.HEAD, new ItemStack((ItemLike) NlcmcModItems.PENITENCEI.get()));
				}
			}
			{
				final String _tagName8 = "nlcdl";
				final boolean _tagValue8 = true;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName8, _tagValue8));
			}
			if (entity instanceof Player _player) {
				// The legs slot gets the chestplate-named item, then "nlcdl".
				_player.getInventory().armor.set(1, new ItemStack((ItemLike) NlcmcModItems.PENITENCEA_CHESTPLATE.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.LEGS, new ItemStack((ItemLike) NlcmcModItems.PENITENCEA_CHESTPLATE.get()));
				}
			}
			{
				final String _tagName9 = "nlcdl";
				final boolean _tagValue9 = true;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName9, _tagValue9));
			}
			if (entity instanceof Player _player) {
				// The chest slot gets the shared item, then the final "nlcdl" tag of this branch.
				_player.getInventory().armor.set(2, new ItemStack((ItemLike) NlcmcModItems.NOTREADYITEM.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.CHEST, new ItemStack((ItemLike) NlcmcModItems.NOTREADYITEM.get()));
				}
			}
			{
				final String _tagName10 = "nlcdl";
				final boolean _tagValue10 = true;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName10, _tagValue10));
			}
		} else if (entity instanceof PecattulagEntity) {
			// Only three tags are written here: AbnPersist, AbnGot and LChp. The nlcdl, AbnWork,
			// nlcdesc, nlcpe and Isabn keys are never set on this stack.
			itemweapons = new ItemStack((ItemLike) NlcmcModItems.PECATTULAWINE.get()).copy();
			final String _tagName = "AbnPersist";
			// Differs from the NewOneSin AbnPersist string only in some of its middle fields. The
			// trailing field group is the same.
			final String _tagValue = ".Rl.1.Dc.3.Dt.2.Wm.1.Wx.1.Dm.2.Dx.3.Pp.10.Pg.8.Pn.4.Rr.1.5.Rw.0.8.Rb.1.Rp.1.4.Rs.2.Ri.1.Ru.1.Cr1.50.Cr2.40.Cr3.30.Cr4.30.Cr5.30.Cw1.70.Cw2.70.Cw3.50.Cw4.50.Cw5.50.Cb1.70.Cb2.70.Cb3.70.Cb4.70.Cb5.70.Cp1.50.Cp2.40.Cp3.30.Cp4.30.Cp5.30.An.10003.end.";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName, _tagValue));
			final String _tagName1 = "AbnGot";
			final String _tagValue1 = ".MHp.50.MSp.n.Cli.n";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName1, _tagValue1));
			final String _tagName2 = "LChp";
			final double _tagValue2 = 50.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putDouble(_tagName2, _tagValue2));
			// Only the feet slot changes in this branch. The head, legs and chest slots are left
			// as they are.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(0, itemweapons);
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.FEET, itemweapons);
				}
			}
		} else if (entity instanceof PecattulaoEntity) {
			itemweapons = new ItemStack((ItemLike) NlcmcModItems.PECATTULASKIN.get()).copy();
			final String _tagName = "AbnPersist";
			// Written whole onto the new stack, with the same tail as the two strings above.
			final String _tagValue = ".Rl.1.Dc.1.Dt.2.Wm.1.Wx.1.Dm.3.Dx.4.Pp.10.Pg.8.Pn.4.Rr.0.8.Rw.0.8.Rb.2.Rp.1.5.Rs.2.Ri.1.Ru.1.Cr1.50.Cr2.40.Cr3.30.Cr4.30.Cr5.30.Cw1.70.Cw2.70.Cw3.50.Cw4.50.Cw5.50.Cb1.70.Cb2.70.Cb3.70.Cb4.70.Cb5.70.Cp1.50.Cp2.40.Cp3.30.Cp4.30.Cp5.30.An.10003.end.";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName, _tagValue));
			final String _tagName1 = "AbnGot";
			final String _tagValue1 = ".MHp.50.MSp.n.Cli.n";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName1, _tagValue1));
			final String _tagName2 = "LChp";
			final double _tagValue2 = 50.0;
			// Shares this value with the Pecattulag and NewOneSin stacks.
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putDouble(_tagName2, _tagValue2));
			// Places only the feet item. The other armor slots stay unchanged.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(0, itemweapons);
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.FEET, itemweapons);
				}
			}
		}
		// An independent if, so it is tested whatever happened in the else-if chain above. It uses
		// the same six-character AbnPersist guard on the feet item.
		if (entity instanceof PunishingBirdEntity
				&& ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist").length() < 6)) {
			itemweapons = new ItemStack((ItemLike) NlcmcModItems.BEAKW.get()).copy();
			final String _tagName = "nlcdl";
			final boolean _tagValue = true;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putBoolean(_tagName, _tagValue));
			final String _tagName1 = "AbnPersist";
			// Long enough to pass the length threshold, so later joins leave this mob's gear
			// alone.
			final String _tagValue1 = ".Rl.2.Dc.1.Dt.2.Wm.2.Wx.4.Dm.1.Dx.1.Pp.12.Pg.9.Pn.5.Rr.2.Rw.2.Rb.2.Rp.2.Rs.1.Ri.1.Ru.1.Cr1.40.Cr2.40.Cr3.40.Cr4.45.Cr5.45.Cw1.60.Cw2.60.Cw3.60.Cw4.60.Cw5.60.Cb1.55.Cb2.55.Cb3.50.Cb4.50.Cb5.50.Cp1.30.Cp2.20.Cp3.10.Cp4.0.Cp5.0.An.10056.end.";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName1, _tagValue1));
			final String _tagName2 = "AbnGot";
			final String _tagValue2 = ".MHp.100.MSp.n.Cli.4";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName2, _tagValue2));
			final String _tagName3 = "AbnWork";
			final String _tagValue3 = ".Pec.0.Bi.Nlc56Bi.Bio.0.Bic.12.Mta.4.Mtc.4.Mto.0.Mt.Nlc56Mt.Ei.Nlc56Ei.Eio.0.Eic.12.Wfc.3.Wro.0.Wwo.0.Wbo.0.Wpo.0.Go.0.Ewo.3.Eso.3.Ego.2.Ewc.30.Esc.25.Egc.999.Prc.10";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName3, _tagValue3));
			final String _tagName4 = "nlcdesc";
			// A single entry with no '|' separator.
			final String _tagValue4 = "nlc56wep1";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName4, _tagValue4));
			final String _tagName5 = "nlclipoth";
			// The second branch to write this key. Its value of 4.0 replaces the 2.0 used for
			// JudgementbirdEntity.
			final double _tagValue5 = 4.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putDouble(_tagName5, _tagValue5));
			final String _tagName6 = "LChp";
			final double _tagValue6 = 100.0;
			// Set to 100.0 here, half the value used in the first two branches.
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putDouble(_tagName6, _tagValue6));
			final String _tagName7 = "nlcpe";
			final double _tagValue7 = 0.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putDouble(_tagName7, _tagValue7));
			final String _tagName8 = "Isabn";
			final boolean _tagValue8 = true;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putBoolean(_tagName8, _tagValue8));
			// The finished weapon goes in the feet slot; the armor list for players, FEET for
			// others.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(0, itemweapons);
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.FEET, itemweapons);
				}
			}
			// The head item is placed, then re-read through HEAD so the "nlcdl" tag goes on the
			// placed stack.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(3, new ItemStack((ItemLike) NlcmcModItems.BEAKI.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.HEAD, new ItemStack((ItemLike) NlcmcModItems.BEAKI.get()));
				}
			}
			{
				final String _tagName9 = "nlcdl";
				final boolean _tagValue9 = true;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName9, _tagValue9));
			}
			if (entity instanceof Player _player) {
				// The legs slot gets the chestplate-named item for this mob.
				_player.getInventory().armor.set(1, new ItemStack((ItemLike) NlcmcModItems.BEAKA_CHESTPLATE.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.LEGS, new ItemStack((ItemLike) NlcmcModItems.BEAKA_CHESTPLATE.get()));
				}
			}
			{
				final String _tagName10 = "nlcdl";
				final boolean _tagValue10 = true;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName10, _tagValue10));
			}
			if (entity instanceof Player _player) {
				// The chest slot gets the shared item, then "nlcdl" as the last step.
				_player.getInventory().armor.set(2, new ItemStack((ItemLike) NlcmcModItems.NOTREADYITEM.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.CHEST, new ItemStack((ItemLike) NlcmcModItems.NOTREADYITEM.get()));
				}
			}
			{
				final String _tagName11 = "nlcdl";
				final boolean _tagValue11 = true;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName11, _tagValue11));
			}
		}
		// The last guarded branch, with the same feet-slot test and the same four-slot layout as
		// the others.
		if (entity instanceof ChildofgalaxyEntity
				&& ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist").length() < 6)) {
			itemweapons = new ItemStack((ItemLike) NlcmcModItems.OURGALAXYW.get()).copy();
			final String _tagName = "nlcdl";
			final boolean _tagValue = true;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putBoolean(_tagName, _tagValue));
			final String _tagName1 = "AbnPersist";
			// Stored verbatim. Its length blocks this branch on the mob's later joins.
			final String _tagValue1 = ".Rl.3.Dc.3.Dt.2.Wm.2.Wx.3.Dm.1.Dx.1.Pp.16.Pg.17.Pn.9.Rr.0.2.Rw.0.2.Rb.0.2.Rp.0.2.Rs.1.Ri.1.Ru.1.Cr1.45.Cr2.45.Cr3.45.Cr4.45.Cr5.45.Cw1.45.Cw2.45.Cw3.45.Cw4.45.Cw5.45.Cb1.45.Cb2.45.Cb3.45.Cb4.45.Cb5.45.Cp1.45.Cp2.45.Cp3.45.Cp4.45.Cp5.45.An.10055.end.";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName1, _tagValue1));
			final String _tagName2 = "AbnGot";
			final String _tagValue2 = ".MHp.100.MSp.n.Cli.4";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName2, _tagValue2));
			final String _tagName3 = "AbnWork";
			final String _tagValue3 = ".Pec.0.Bi.Nlc55Bi.Bio.0.Bic.16.Mta.5.Mtc.3.Mto.0.Mt.Nlc55Mt.Ei.Nlc55Ei.Eio.0.Eic.16.Wfc.5.Wro.0.Wwo.0.Wbo.0.Wpo.0.Go.0.Ewo.4.Eso.1.Ego.2.Ewc.45.Esc.30.Egc.999.Prc.10";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName3, _tagValue3));
			final String _tagName4 = "nlcdesc";
			// Two '|'-separated entries.
			final String _tagValue4 = "nlc55wep1|nlc55wep2";
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putString(_tagName4, _tagValue4));
			final String _tagName5 = "LChp";
			// Set to 150.0, between the 100.0 and 200.0 values used in other branches.
			final double _tagValue5 = 150.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putDouble(_tagName5, _tagValue5));
			final String _tagName6 = "nlcpe";
			final double _tagValue6 = 0.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putDouble(_tagName6, _tagValue6));
			final String _tagName7 = "Isabn";
			final boolean _tagValue7 = true;
			CustomData.update(DataComponents.CUSTOM_DATA, itemweapons, tag -> tag.putBoolean(_tagName7, _tagValue7));
			// The weapon goes in feet slot index 0, or EquipmentSlot.FEET for non-players.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(0, itemweapons);
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.FEET, itemweapons);
				}
			}
			// Head slot placement comes before the tag write below, because the tag is applied
			// through getItemBySlot.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(3, new ItemStack((ItemLike) NlcmcModItems.OURGALAXYI.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.HEAD, new ItemStack((ItemLike) NlcmcModItems.OURGALAXYI.get()));
				}
			}
			{
				final String _tagName8 = "nlcdl";
				final boolean _tagValue8 = true;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName8, _tagValue8));
			}
			if (entity instanceof Player _player) {
				// The legs slot holds the chestplate-named item, matching the other fully equipped
				// branches.
				_player.getInventory().armor.set(1, new ItemStack((ItemLike) NlcmcModItems.OURGALAXYA_CHESTPLATE.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.LEGS, new ItemStack((ItemLike) NlcmcModItems.OURGALAXYA_CHESTPLATE.get()));
				}
			}
			{
				final String _tagName9 = "nlcdl";
				final boolean _tagValue9 = true;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName9, _tagValue9));
			}
			if (entity instanceof Player _player) {
				// The chest slot gets the shared item.
				_player.getInventory().armor.set(2, new ItemStack((ItemLike) NlcmcModItems.NOTREADYITEM.get()));
				_player.getInventory().setChanged();
			} else {
				if (entity instanceof LivingEntity _setstackEntity) {
					_setstackEntity.setItemSlot(EquipmentSlot.CHEST, new ItemStack((ItemLike) NlcmcModItems.NOTREADYITEM.get()));
				}
			}
			{
				final String _tagName10 = "nlcdl";
				final boolean _tagValue10 = true;
				// Tags the chest item last. The method then ends with no return value, having
				// changed only this entity's equipment.
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY), tag -> tag.putBoolean(_tagName10, _tagValue10));
			}
		}
	}
}
