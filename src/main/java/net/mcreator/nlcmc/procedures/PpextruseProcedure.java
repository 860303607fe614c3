/*
 * Handles a player's main-hand right-click on an entity while holding the PPEEXTR item, as a
 * two-step work interaction. When the target's worn feet item has Isabn set and neither side is
 * busy, the target's AbnWork and AbnPersist strings are copied onto the held tool. Then either the
 * Enexgui selection screen opens, or, when lcextrstate on the tool is 11 to 14, work starts: a
 * chance is picked from stat tiers, rolls are written to nlcwr, effects are applied and
 * Minigamegui opens. Shared state lives in tool and feet-item tags, player variables and world
 * variables. Trailing checks send refusal messages and put lcextrstate back to 1.
 */
package net.mcreator.nlcmc.procedures;

import io.netty.buffer.Unpooled;

import java.text.DecimalFormat;
import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.nlcmc.entity.ChildofgalaxyEntity;
import net.mcreator.nlcmc.entity.PunishingBirdEntity;
import net.mcreator.nlcmc.init.NlcmcModEntities;
import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.mcreator.nlcmc.world.inventory.EnexguiMenu;
import net.mcreator.nlcmc.world.inventory.MinigameguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class PpextruseProcedure {
	/**
	 * NeoForge raises this event once per hand and on both logical sides. Most tag and variable
	 * writes below are not side-guarded, while effects, messages and menus are limited to the
	 * server by isClientSide checks or the ServerPlayer test.
	 */
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Skipping the off-hand call keeps one click from running the logic twice, and it means
		// the main-hand item checked later is the hand that clicked.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		// The event's position becomes x, y, z. Those coordinates are used only as the menus'
		// BlockPos and as the centre of the Punishing Bird search.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It behaves exactly like the handler path because
	 * the event argument is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * entity is the clicked target and sourceentity the player holding the tool. The method reads
	 * and writes CustomData on the player's main-hand stack, CustomData on the target's FEET-slot
	 * item, the player's PLAYER_VARIABLES attachment and the world's MapVariables.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are dereferenced without further null checks below, so this guard must
		// stay first.
		if (entity == null || sourceentity == null)
			return;
		// Assigned only in the work-start branch and capped at 95 before the rolls use it.
		double successChance = 0;
		// Stays 0 unless the work-start branch runs, where it becomes 1 plus a stat-based bonus.
		double successMultiplier = 0;
		// Built and filled only when the poster slice equals "1".
		ItemStack poster = ItemStack.EMPTY;
		// Selection step. It needs Isabn true on the target's feet item, PPEEXTR in the main hand,
		// no NLC_WORK_END or NLC_WORK on the target, no NLC_WORK on the player, LCsp and LChp both
		// above 0, and lcextrstate on the tool other than 11, 12, 13 and 14. A missing lcextrstate
		// reads as 0, so a fresh tool takes this branch.
		if ((((entity instanceof LivingEntity _entGetArmor
				? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
				: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Isabn")) == true)
				&& ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == NlcmcModItems.PPEEXTR.get())
				&& (!(entity instanceof LivingEntity _livEnt4) || !_livEnt4.hasEffect(NlcmcModMobEffects.NLC_WORK_END))
				&& (!(entity instanceof LivingEntity _livEnt5) || !_livEnt5.hasEffect(NlcmcModMobEffects.NLC_WORK))
				&& (!(sourceentity instanceof LivingEntity _livEnt6) || !_livEnt6.hasEffect(NlcmcModMobEffects.NLC_WORK))
				&& ((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp) > 0 && (sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp) > 0)
				&& (((((sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("lcextrstate"))) != 11)
				&& (((((sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("lcextrstate"))) != 13)
				&& (((((sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("lcextrstate"))) != 12)
				&& (((((sourceentity instanceof LivingEntity _livEnt7 ? _livEnt7.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("lcextrstate"))) != 14)) {
			{
				// Records on the tool the UUID of the entity it was used on.
				String _tagName = "Targetabn";
				String _tagValue = entity.getStringUUID() + "";
				CustomData.update(DataComponents.CUSTOM_DATA,
						sourceentity instanceof LivingEntity _livEnt8 ? _livEnt8.getMainHandItem() : ItemStack.EMPTY,
						tag -> tag.putString(_tagName, _tagValue));
			}
			{
				// AbnWork is copied onto the tool first because the unlock and poster checks below
				// read it back from the tool, not from the target.
				String _tagName = "AbnWork";
				String _tagValue = ((((entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")) + "");
				CustomData.update(DataComponents.CUSTOM_DATA,
						sourceentity instanceof LivingEntity _livEnt9 ? _livEnt9.getMainHandItem() : ItemStack.EMPTY,
						tag -> tag.putString(_tagName, _tagValue));
			}
			{
				// The tool's copy of AbnPersist is the source of the poster's abnnum here and, in
				// the work branch, of every chance tier and the roll count Pp.
				String _tagName = "AbnPersist";
				String _tagValue = ((((entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")) + "");
				CustomData.update(DataComponents.CUSTOM_DATA,
						sourceentity instanceof LivingEntity _livEnt10 ? _livEnt10.getMainHandItem() : ItemStack.EMPTY,
						tag -> tag.putString(_tagName, _tagValue));
			}
			{
				// nlcpe is copied as a number; a missing key on the target gives 0.
				String _tagName = "nlcpe";
				double _tagValue = (((entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("nlcpe"));
				CustomData.update(DataComponents.CUSTOM_DATA,
						sourceentity instanceof LivingEntity _livEnt11 ? _livEnt11.getMainHandItem() : ItemStack.EMPTY,
						tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				// nlcmtn is set to 1 on every pass through this branch.
				CustomData.update(DataComponents.CUSTOM_DATA,
						sourceentity instanceof LivingEntity _livEnt12 ? _livEnt12.getMainHandItem() : ItemStack.EMPTY,
						tag -> tag.putDouble("nlcmtn", 1));
			}
			// Only a server-side player can open a menu. On the client this test fails, so no
			// screen is requested from there.
			if (sourceentity instanceof ServerPlayer _ent) {
				// BlockPos.containing floors each coordinate, e.g. x = 3.7 gives 3 and x = -0.2
				// gives -1.
				BlockPos _bpos = BlockPos.containing(x, y, z);
				// After openMenu returns, the player's containerMenu is the new menu. The slot
				// fills below therefore run after this call and reach that menu through
				// containerMenu.
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						// The title is a literal, not a translation key, so it is shown as
						// written.
						return Component.literal("Enexgui");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						// Returning false makes openMenu close any menu already open on the server
						// side only, without first telling the client to close its screen.
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// The position is written into a fresh buffer and handed to the menu
						// constructor as its extra data.
						return new EnexguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			// Unlock gate for slot 0. The player's GlobalunlocksProcedure value must reach the
			// number found in the tool's AbnWork between .Ewo. and .Eso.; the slice starts after
			// the 5-character marker. For ".Ewo.2.Eso.", the slice is "2", so an unlock value of 2
			// or more passes. If .Eso. is missing or lies before the start, substring throws and
			// the rest of this call is skipped.
			if (GlobalunlocksProcedure.execute(sourceentity) >= (new Object() {
				// Trims and parses the slice. Any exception, such as an empty or non-numeric
				// slice, is swallowed and gives 0. Every copy of this helper below behaves the
				// same way, so a malformed number acts as 0.
				public double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((((sourceentity instanceof LivingEntity _livEnt13 ? _livEnt13.getMainHandItem() : ItemStack.EMPTY)
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")).substring(
							(((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork"))
									.indexOf(".Ewo.", 0) + 5,
							(((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork"))
									.indexOf(".Eso.", 0))))) {
				// Slots are filled only when the open menu is a MenuAccessor; otherwise the unlock
				// has no visible effect.
				if (sourceentity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
							: ItemStack.EMPTY).copy();
					// The shown stack is a separate copy forced to count 1, so setting the slot
					// does not touch the target's worn equipment.
					_setstack.setCount(1);
					// Slot 0 shows the target's FEET item.
					_menu.getSlots().get(0).set(_setstack);
					// broadcastChanges pushes the updated slot contents to the client right away.
					_player.containerMenu.broadcastChanges();
				}
			}
			// Same gate for slot 1, using the AbnWork slice between .Eso. and .Ego.
			if (GlobalunlocksProcedure.execute(sourceentity) >= (new Object() {
				public double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")).substring(
							(((sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.getMainHandItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork"))
									.indexOf(".Eso.", 0) + 5,
							(((sourceentity instanceof LivingEntity _livEnt18 ? _livEnt18.getMainHandItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork"))
									.indexOf(".Ego.", 0))))) {
				// Slot 1 shows the target's LEGS item.
				if (sourceentity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS)
							: ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Third gate, using the slice between .Ego. and .Ewc. One unlock reveals two items:
			// HEAD in slot 3 and CHEST in slot 2.
			if (GlobalunlocksProcedure.execute(sourceentity) >= (new Object() {
				public double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((((sourceentity instanceof LivingEntity _livEnt19 ? _livEnt19.getMainHandItem() : ItemStack.EMPTY)
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")).substring(
							(((sourceentity instanceof LivingEntity _livEnt20 ? _livEnt20.getMainHandItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork"))
									.indexOf(".Ego.", 0) + 5,
							(((sourceentity instanceof LivingEntity _livEnt21 ? _livEnt21.getMainHandItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork"))
									.indexOf(".Ewc.", 0))))) {
				if (sourceentity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
							: ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(3).set(_setstack);
					// The local is reused for the chest copy. Each copy is a new stack, so slot 3
					// keeps its own.
					_setstack = (entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST)
							: ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(2).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Poster step. It runs when the AbnWork slice between .Bio. and .Bic. is exactly the
			// text "1". Nothing is trimmed or parsed, so " 1" or "1.0" do not match.
			if ((((((sourceentity instanceof LivingEntity _livEnt22 ? _livEnt22.getMainHandItem() : ItemStack.EMPTY)
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")).substring(
							(((sourceentity instanceof LivingEntity _livEnt23 ? _livEnt23.getMainHandItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork"))
									.indexOf(".Bio.", 0) + 5,
							(((sourceentity instanceof LivingEntity _livEnt24 ? _livEnt24.getMainHandItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork"))
									.indexOf(".Bic.", 0)))
					.equals("1"))) {
				// A new poster stack is built each time, not taken from any inventory.
				poster = new ItemStack(NlcmcModItems.LCPOSTER.get()).copy();
				{
					// abnnum is the AbnPersist slice between .An. (4 characters, hence + 4) and
					// .end., kept as text.
					String _tagName = "abnnum";
					String _tagValue = (((((sourceentity instanceof LivingEntity _livEnt25 ? _livEnt25.getMainHandItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
									(((sourceentity instanceof LivingEntity _livEnt26 ? _livEnt26.getMainHandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
											.indexOf(".An.", 0) + 4,
									(((sourceentity instanceof LivingEntity _livEnt27 ? _livEnt27.getMainHandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
											.indexOf(".end.", 0)))
							+ "");
					// The tag goes on the local poster before it is copied into the slot, so the
					// slot's copy carries abnnum.
					CustomData.update(DataComponents.CUSTOM_DATA, poster, tag -> tag.putString(_tagName, _tagValue));
				}
				// The three unlock gates do not apply here, so slot 4 can hold a poster while
				// slots 0 to 3 stay empty.
				if (sourceentity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu) {
					ItemStack _setstack = poster.copy();
					_setstack.setCount(1);
					_menu.getSlots().get(4).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
		} else {
			// Work-start step. Its checks equal the selection step's checks without the
			// lcextrstate exclusions. It is therefore reached exactly when those checks hold and
			// lcextrstate is 11, 12, 13 or 14, so one of the four type branches below always
			// matches.
			if ((((((entity instanceof LivingEntity _entGetArmor
					? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("Isabn")) == true)
					&& ((sourceentity instanceof LivingEntity _livEnt8 ? _livEnt8.getMainHandItem() : ItemStack.EMPTY).getItem() == NlcmcModItems.PPEEXTR.get())
					&& (!(entity instanceof LivingEntity _livEnt77) || !_livEnt77.hasEffect(NlcmcModMobEffects.NLC_WORK_END))
					&& (!(entity instanceof LivingEntity _livEnt78) || !_livEnt78.hasEffect(NlcmcModMobEffects.NLC_WORK))
					&& (!(sourceentity instanceof LivingEntity _livEnt79) || !_livEnt79.hasEffect(NlcmcModMobEffects.NLC_WORK))
					&& ((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp) > 0 && (sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp) > 0))) {
				{
					// Re-copies Targetabn, AbnWork and AbnPersist from the current target so the
					// slices below read its present values; nlcpe and nlcmtn are left as they are.
					String _tagName = "Targetabn";
					String _tagValue = entity.getStringUUID() + "";
					CustomData.update(DataComponents.CUSTOM_DATA,
							sourceentity instanceof LivingEntity _livEnt9 ? _livEnt9.getMainHandItem() : ItemStack.EMPTY,
							tag -> tag.putString(_tagName, _tagValue));
				}
				{
					// The tiers, the roll count and the timers below all read from this refreshed
					// copy on the tool.
					String _tagName = "AbnWork";
					String _tagValue = ((((entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")) + "");
					CustomData.update(DataComponents.CUSTOM_DATA,
							sourceentity instanceof LivingEntity _livEnt10 ? _livEnt10.getMainHandItem() : ItemStack.EMPTY,
							tag -> tag.putString(_tagName, _tagValue));
				}
				{
					// If .Pp., .Pg. or the tier markers are missing from this string, the
					// substrings below can throw and stop the work before any effect is applied.
					String _tagName = "AbnPersist";
					String _tagValue = ((((entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")) + "");
					CustomData.update(DataComponents.CUSTOM_DATA,
							sourceentity instanceof LivingEntity _livEnt11 ? _livEnt11.getMainHandItem() : ItemStack.EMPTY,
							tag -> tag.putString(_tagName, _tagValue));
				}
				{
					// nlcwr = "3" marks an empty roll record. The first roll in the loop replaces
					// the 3 instead of appending to it.
					NlcmcModVariables.PlayerVariables _vars = sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES);
					_vars.nlcwr = "3";
					_vars.markSyncDirty();
				}
				// Multiplier from the lcmcstat value between .B. and .P.: 1 + B * 0.002. B = 50
				// gives 1.1, and B = 0 or an unparsable slice gives 1.
				successMultiplier = 1 + (new Object() {
					public double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
						(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0) + 3,
						(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0)))) * 0.002;
				// lcextrstate 11 means work type 1, tiered on the lcmcstat value between .R. and
				// .W. Taken together, the four type branches slice .R., .W., .B., .P. and .Str. as
				// neighbours, so lcmcstat must hold them in that order or substring throws.
				if (((((sourceentity instanceof LivingEntity _livEnt12 ? _livEnt12.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("lcextrstate")) == 11)) {
					// Tiers are 85 or more, 65 or more, 45 or more, 25 or more, and below 25. Each
					// tier's base chance is the AbnPersist number between two neighbouring
					// markers, from Cr5..Cw1 at the top down to Cr1..Cr2. For example, R = 70
					// selects the Cr4..Cr5 slice.
					if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".R.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0)))) >= 85)) {
						// The top tier's slice ends at .Cw1., the first marker of the next type.
						// AbnPersist is therefore read as Cr1 to Cr5, Cw1 to Cw5, Cb1 to Cb5, Cp1
						// to Cp5, then .An.
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt13 ? _livEnt13.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cr5.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cw1.", 0))));
					} else if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".R.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0)))) >= 65)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt13 ? _livEnt13.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cr4.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cr5.", 0))));
					} else if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".R.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0)))) >= 45)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt13 ? _livEnt13.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cr3.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cr4.", 0))));
					} else if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".R.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0)))) >= 25)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt13 ? _livEnt13.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cr2.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cr3.", 0))));
					} else {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt13 ? _livEnt13.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cr1.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cr2.", 0))));
					}
					{
						// Marks the target's feet item with nlcworkcolor equal to the work type,
						// here 1.
						String _tagName = "nlcworkcolor";
						double _tagValue = 1;
						CustomData.update(DataComponents.CUSTOM_DATA,
								entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
								tag -> tag.putDouble(_tagName, _tagValue));
					}
					// The player's NLC_WORK lasts (int)(60 / (1 + B * 0.0025)) ticks, with
					// amplifier equal to the work type (1 here), ambient and without particles. B
					// = 40 gives 60 / 1.1 = 54.5, stored as 54; B = 0 gives 60.
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(NlcmcModMobEffects.NLC_WORK, (int) (60 / (1 + (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
								(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0) + 3,
								(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0)))) * 0.0025)), 1, true, false));
					{
						// lastworktype stores the chosen type, 1 to 4, in the synced player
						// variables.
						NlcmcModVariables.PlayerVariables _vars = sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES);
						_vars.lastworktype = 1;
						_vars.markSyncDirty();
					}
				} else if (((((sourceentity instanceof LivingEntity _livEnt13 ? _livEnt13.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("lcextrstate")) == 12)) {
					// lcextrstate 12 means work type 2. It is tiered on the lcmcstat value between
					// .W. and .B. and takes base chances from the Cw slices; the top tier ends at
					// .Cb1.
					if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0)))) >= 85)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cw5.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cb1.", 0))));
					} else if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0)))) >= 65)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cw4.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cw5.", 0))));
					} else if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0)))) >= 45)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cw3.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cw4.", 0))));
					} else if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".W.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0)))) >= 25)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cw2.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cw3.", 0))));
					} else {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cw1.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cw2.", 0))));
					}
					{
						// nlcworkcolor 2 for work type 2.
						String _tagName = "nlcworkcolor";
						double _tagValue = 2;
						CustomData.update(DataComponents.CUSTOM_DATA,
								entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
								tag -> tag.putDouble(_tagName, _tagValue));
					}
					// Same duration formula as type 1; amplifier 2.
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(NlcmcModMobEffects.NLC_WORK, (int) (60 / (1 + (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
								(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0) + 3,
								(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0)))) * 0.0025)), 2, true, false));
					{
						// lastworktype 2.
						NlcmcModVariables.PlayerVariables _vars = sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES);
						_vars.lastworktype = 2;
						_vars.markSyncDirty();
					}
				} else if (((((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("lcextrstate")) == 13)) {
					// lcextrstate 13 means work type 3. It is tiered on the value between .B. and
					// .P., the same B stat that sets the multiplier and every duration, and takes
					// the Cb slices; the top tier ends at .Cp1.
					if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0)))) >= 85)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cb5.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cp1.", 0))));
					} else if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0)))) >= 65)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cb4.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cb5.", 0))));
					} else if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0)))) >= 45)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cb3.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cb4.", 0))));
					} else if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0)))) >= 25)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cb2.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cb3.", 0))));
					} else {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cb1.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cb2.", 0))));
					}
					{
						// nlcworkcolor 3 for work type 3.
						String _tagName = "nlcworkcolor";
						double _tagValue = 3;
						CustomData.update(DataComponents.CUSTOM_DATA,
								entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
								tag -> tag.putDouble(_tagName, _tagValue));
					}
					// Same duration formula; amplifier 3.
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(NlcmcModMobEffects.NLC_WORK, (int) (60 / (1 + (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
								(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0) + 3,
								(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0)))) * 0.0025)), 3, true, false));
					{
						// lastworktype 3.
						NlcmcModVariables.PlayerVariables _vars = sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES);
						_vars.lastworktype = 3;
						_vars.markSyncDirty();
					}
				} else if (((((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("lcextrstate")) == 14)) {
					// lcextrstate 14 means work type 4. It is tiered on the value between .P. and
					// .Str. and takes the Cp slices; the top tier ends at .An., the marker the
					// poster number also starts from.
					if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".Str.", 0)))) >= 85)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cp5.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt18 ? _livEnt18.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".An.", 0))));
					} else if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".Str.", 0)))) >= 65)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cp4.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt18 ? _livEnt18.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cp5.", 0))));
					} else if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".Str.", 0)))) >= 45)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cp3.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt18 ? _livEnt18.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cp4.", 0))));
					} else if (((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".Str.", 0)))) >= 25)) {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cp2.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt18 ? _livEnt18.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cp3.", 0))));
					} else {
						successChance = (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
										(((sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cp1.", 0) + 5,
										(((sourceentity instanceof LivingEntity _livEnt18 ? _livEnt18.getMainHandItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
												.indexOf(".Cp2.", 0))));
					}
					// In this branch the effect is applied before nlcworkcolor is written;
					// amplifier 4.
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(NlcmcModMobEffects.NLC_WORK, (int) (60 / (1 + (new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
								(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0) + 3,
								(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0)))) * 0.0025)), 4, true, false));
					{
						// nlcworkcolor 4 for work type 4.
						String _tagName = "nlcworkcolor";
						double _tagValue = 4;
						CustomData.update(DataComponents.CUSTOM_DATA,
								entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
								tag -> tag.putDouble(_tagName, _tagValue));
					}
					{
						// lastworktype 4.
						NlcmcModVariables.PlayerVariables _vars = sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES);
						_vars.lastworktype = 4;
						_vars.markSyncDirty();
					}
				}
				// Scales the tier's base chance, e.g. base 60 with B = 50 gives 60 * 1.1 = 66.
				successChance *= successMultiplier;
				// Base 90 with B = 100 gives 108, stored as 95. With the cap, rolls 96 to 100
				// always fail, so at least 5 in 100 rolls fail.
				if (successChance > 95) {
					successChance = 95;
				}
				// one success ("1") or failure ("0") roll per production point is appended to nlcwr
				{
					// The roll count is the AbnPersist number between .Pp. (4 characters) and
					// .Pg., cast to int, so 4.9 gives 4 rolls. A count of 0 or below runs no rolls
					// and leaves nlcwr at the marker 3.
					for (int index0 = 0; index0 < (int) (new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((((sourceentity instanceof LivingEntity _livEnt13 ? _livEnt13.getMainHandItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
									(((sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).indexOf(".Pp.", 0)
											+ 4,
									(((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
											.indexOf(".Pg.", 0)))); index0++) {
						// Mth.nextInt returns 1 to 100 inclusive, and a roll above successChance
						// fails. Chance 66 succeeds on rolls 1 to 66, and chance 66.5 also
						// succeeds only on 1 to 66. Each roll builds a new RandomSource.
						if ((Mth.nextInt(RandomSource.create(), 1, 100)) > successChance) {
							// The first roll replaces the marker 3 and later rolls append, so
							// three rolls give a string such as "101".
							if ((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcwr).equals("3")) {
								{
									NlcmcModVariables.PlayerVariables _vars = sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES);
									_vars.nlcwr = "0" + "";
									_vars.markSyncDirty();
								}
							} else {
								{
									NlcmcModVariables.PlayerVariables _vars = sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES);
									_vars.nlcwr = (sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcwr) + "" + "0";
									_vars.markSyncDirty();
								}
							}
						} else {
							// Same replace-or-append rule for a success digit.
							if ((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcwr).equals("3")) {
								{
									NlcmcModVariables.PlayerVariables _vars = sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES);
									_vars.nlcwr = "1" + "";
									_vars.markSyncDirty();
								}
							} else {
								{
									NlcmcModVariables.PlayerVariables _vars = sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES);
									_vars.nlcwr = (sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).nlcwr) + "" + "1";
									_vars.markSyncDirty();
								}
							}
						}
					}
				}
				{
					// nlcwc gets the same 60 / (1 + B * 0.0025) figure as the NLC_WORK duration
					// but kept as a double, e.g. 54.54… for B = 40 where the effect got 54.
					NlcmcModVariables.PlayerVariables _vars = sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES);
					_vars.nlcwc = 60 / (1 + (new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0) + 3,
							(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0))))
							* 0.0025);
					// nlcwam is the Pp count rounded to a whole number by formatting with pattern
					// ## and parsing back. DecimalFormat rounds half-even by default, so 12.4
					// gives 12, 12.5 gives 12 and 13.5 gives 14.
					_vars.nlcwam = new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(new DecimalFormat("##").format((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
									(((sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.getMainHandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).indexOf(".Pp.", 0)
											+ 4,
									(((sourceentity instanceof LivingEntity _livEnt18 ? _livEnt18.getMainHandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
											.indexOf(".Pg.", 0))))));
					// nlcwt stores the target's UUID, and all three values are marked for sync
					// together.
					_vars.nlcwt = entity.getStringUUID() + "";
					_vars.markSyncDirty();
				}
				{
					// Returns the tool to state 1. Without this, the next click that passes the
					// checks would start the same work type again.
					String _tagName = "lcextrstate";
					double _tagValue = 1;
					CustomData.update(DataComponents.CUSTOM_DATA,
							sourceentity instanceof LivingEntity _livEnt19 ? _livEnt19.getMainHandItem() : ItemStack.EMPTY,
							tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					// nlcpeprod on the target's feet item restarts at 0 for this work.
					String _tagName = "nlcpeprod";
					double _tagValue = 0;
					CustomData.update(DataComponents.CUSTOM_DATA,
							entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
							tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					// nlclwp stores the working player's UUID on the target's feet item.
					String _tagName = "nlclwp";
					String _tagValue = sourceentity.getStringUUID();
					CustomData.update(DataComponents.CUSTOM_DATA,
							entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
							tag -> tag.putString(_tagName, _tagValue));
				}
				// MINIGAMEPOTIN lasts (int)(Pp + 60 * Pp / (1 + B * 0.0025)) ticks, amplifier 1.
				// Pp = 10 with B = 0 gives 10 + 600 = 610, and Pp = 10 with B = 100 gives 10 + 480
				// = 490.
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(NlcmcModMobEffects.MINIGAMEPOTIN, (int) ((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((((sourceentity instanceof LivingEntity _livEnt20 ? _livEnt20.getMainHandItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
									(((sourceentity instanceof LivingEntity _livEnt21 ? _livEnt21.getMainHandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).indexOf(".Pp.", 0)
											+ 4,
									(((sourceentity instanceof LivingEntity _livEnt22 ? _livEnt22.getMainHandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
											.indexOf(".Pg.", 0))))
							+ (60 * (new Object() {
								public double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((((sourceentity instanceof LivingEntity _livEnt23 ? _livEnt23.getMainHandItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
											(((sourceentity instanceof LivingEntity _livEnt24 ? _livEnt24.getMainHandItem() : ItemStack.EMPTY)
													.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
													.indexOf(".Pp.", 0) + 4,
											(((sourceentity instanceof LivingEntity _livEnt25 ? _livEnt25.getMainHandItem() : ItemStack.EMPTY)
													.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
													.indexOf(".Pg.", 0)))))
									/ (1 + (new Object() {
										public double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
											(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0) + 3,
											(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0))))
											* 0.0025)),
							1, true, false));
				// Opens Minigamegui after nlcwr, nlcwc, nlcwam and nlcwt have been written and
				// marked for sync.
				if (sourceentity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, y, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("Minigamegui");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new MinigameguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				// The target gets NLC_WORK for the same tick count as MINIGAMEPOTIN, amplifier 1.
				// While it lasts, both branches above reject further clicks on this target.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(NlcmcModMobEffects.NLC_WORK, (int) ((new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((((sourceentity instanceof LivingEntity _livEnt20 ? _livEnt20.getMainHandItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
									(((sourceentity instanceof LivingEntity _livEnt21 ? _livEnt21.getMainHandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).indexOf(".Pp.", 0)
											+ 4,
									(((sourceentity instanceof LivingEntity _livEnt22 ? _livEnt22.getMainHandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
											.indexOf(".Pg.", 0))))
							+ (60 * (new Object() {
								public double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((((sourceentity instanceof LivingEntity _livEnt23 ? _livEnt23.getMainHandItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")).substring(
											(((sourceentity instanceof LivingEntity _livEnt24 ? _livEnt24.getMainHandItem() : ItemStack.EMPTY)
													.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
													.indexOf(".Pp.", 0) + 4,
											(((sourceentity instanceof LivingEntity _livEnt25 ? _livEnt25.getMainHandItem() : ItemStack.EMPTY)
													.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
													.indexOf(".Pg.", 0)))))
									/ (1 + (new Object() {
										public double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).substring(
											(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".B.", 0) + 3,
											(sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).lcmcstat).indexOf(".P.", 0))))
											* 0.0025)),
							1, true, false));
				// Extra cost when the player has TRTOKEN and the target is not a
				// ChildofgalaxyEntity. LChp and LCsp each drop by 3 times the world counter
				// nlccogcli, then the counter falls by one.
				if ((!(entity instanceof ChildofgalaxyEntity)) && ((sourceentity instanceof LivingEntity _livEnt) && _livEnt.hasEffect(NlcmcModMobEffects.TRTOKEN))) {
					{
						NlcmcModVariables.PlayerVariables _vars = sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES);
						// Both reads use the counter before the decrement, so nlccogcli = 2 costs
						// 6 of each. These values are not clamped and can go below 0.
						_vars.LChp = (sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).LChp) - (3 * (NlcmcModVariables.MapVariables.get(world).nlccogcli));
						_vars.LCsp = (sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp) - (3 * (NlcmcModVariables.MapVariables.get(world).nlccogcli));
						_vars.markSyncDirty();
					}
					{
						// nlccogcli lives in MapVariables, so the decrement is shared by every
						// player in the world.
						NlcmcModVariables.MapVariables _vars = NlcmcModVariables.MapVariables.get(world);
						_vars.nlccogcli = (NlcmcModVariables.MapVariables.get(world).nlccogcli) - 1;
						_vars.markSyncDirty();
					}
					// Checked after the decrement. A counter that started at 1 reaches 0 and the
					// player takes 999 magic damage; one that started at 2 reaches 1 and only the
					// 0.01 hit applies.
					if (1 > (NlcmcModVariables.MapVariables.get(world).nlccogcli)) {
						// A new ChildofgalaxyEntity is constructed only to stand as the damage's
						// causing entity; this code does not add it to the world. When world is
						// not a Level, the cause is null.
						sourceentity.hurt(
								new DamageSource(world.holderOrThrow(DamageTypes.MAGIC), world instanceof Level _level
										? new ChildofgalaxyEntity(NlcmcModEntities.CHILDOFGALAXY.get(), _level)
										: null),
								999);
					} else {
						// A 0.01 magic hit with no causing entity.
						sourceentity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MAGIC)), 0.01f);
					}
				}
				// Half the time (nextInt from 1 to 2 equals 2), and only when the target is not
				// itself a PunishingBirdEntity and one exists in a 200-block-wide box centred on
				// x, y, z, the nearby birds are adjusted.
				if ((!(entity instanceof PunishingBirdEntity)) && ((Mth.nextInt(RandomSource.create(), 1, 2)) == 2)
						&& (!world.getEntitiesOfClass(PunishingBirdEntity.class, AABB.ofSize(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty())) {
					// _center is shared by the search box and the distance sort.
					Vec3 _center = new Vec3(x, y, z);
					// inflate(100) on a zero-size box gives the same 200-wide box as the check
					// above. The sort by squared distance only sets the order; every bird in range
					// is still processed.
					for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(100), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
						// Non-bird entities in the box are skipped.
						if (entityiterator instanceof PunishingBirdEntity) {
							{
								// Clears nlcpbtg to the empty string on each bird's feet item.
								String _tagName = "nlcpbtg";
								CustomData.update(DataComponents.CUSTOM_DATA,
										entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
										tag -> tag.putString(_tagName, ""));
							}
							{
								// nlclipoth drops by 1 on each bird; a missing value reads as 0
								// and becomes -1.
								String _tagName = "nlclipoth";
								double _tagValue = (((entityiterator instanceof LivingEntity _entGetArmor
										? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
										: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("nlclipoth") - 1);
								CustomData.update(DataComponents.CUSTOM_DATA,
										entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY,
										tag -> tag.putDouble(_tagName, _tagValue));
							}
							// Each bird takes a 0.01 magic hit with the player as its cause.
							entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MAGIC), sourceentity), 0.01f);
						}
					}
				}
				// Returning skips the trailing checks, which would otherwise fire on the server
				// for the NLC_WORK just applied to both entities.
				return;
			}
		}
		// Trailing checks run after the selection step or when neither step matched. Each needs
		// Isabn on the target and PPEEXTR in hand, sends a message on the server and sets
		// lcextrstate to 1, which drops any selected work type. This one fires while the target
		// has NLC_WORK.
		if (((entity instanceof LivingEntity _livEnt)
				&& _livEnt.hasEffect(NlcmcModMobEffects.NLC_WORK)
				&& ((((entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("Isabn")) == true)
				&& ((sourceentity instanceof LivingEntity _livEnt8 ? _livEnt8.getMainHandItem() : ItemStack.EMPTY).getItem() == NlcmcModItems.PPEEXTR.get()))) {
			// The key is resolved to text here and sent as a literal. true shows it above the
			// hotbar instead of in chat. When several checks hold, each sends its own message and
			// the last one sent replaces the others.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((Component.translatable("nlc.ppextraw").getString())), true);
			{
				String _tagName = "lcextrstate";
				double _tagValue = 1;
				CustomData.update(DataComponents.CUSTOM_DATA,
						sourceentity instanceof LivingEntity _livEnt9 ? _livEnt9.getMainHandItem() : ItemStack.EMPTY,
						tag -> tag.putDouble(_tagName, _tagValue));
			}
		}
		// Fires when the target has NLC_WORK_END.
		if (((entity instanceof LivingEntity _livEnt)
				&& _livEnt.hasEffect(NlcmcModMobEffects.NLC_WORK_END)
				&& ((((entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("Isabn")) == true)
				&& ((sourceentity instanceof LivingEntity _livEnt9 ? _livEnt9.getMainHandItem() : ItemStack.EMPTY).getItem() == NlcmcModItems.PPEEXTR.get()))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((Component.translatable("nlc.ppextraf").getString())), true);
			{
				String _tagName = "lcextrstate";
				double _tagValue = 1;
				CustomData.update(DataComponents.CUSTOM_DATA,
						sourceentity instanceof LivingEntity _livEnt10 ? _livEnt10.getMainHandItem() : ItemStack.EMPTY,
						tag -> tag.putDouble(_tagName, _tagValue));
			}
		}
		// Fires when the player has NLC_WORK.
		if (((sourceentity instanceof LivingEntity _livEnt)
				&& _livEnt.hasEffect(NlcmcModMobEffects.NLC_WORK)
				&& ((((entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("Isabn")) == true)
				&& ((sourceentity instanceof LivingEntity _livEnt10 ? _livEnt10.getMainHandItem() : ItemStack.EMPTY).getItem() == NlcmcModItems.PPEEXTR.get()))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((Component.translatable("nlc.ppextryw").getString())), true);
			{
				String _tagName = "lcextrstate";
				double _tagValue = 1;
				CustomData.update(DataComponents.CUSTOM_DATA,
						sourceentity instanceof LivingEntity _livEnt11 ? _livEnt11.getMainHandItem() : ItemStack.EMPTY,
						tag -> tag.putDouble(_tagName, _tagValue));
			}
		}
		// Fires when the player's LCsp is 0 or below. LChp at 0 or below also blocks both steps
		// but has no message of its own.
		if ((sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES).LCsp) <= 0
				&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("Isabn")) == true
				&& ((sourceentity instanceof LivingEntity _livEnt11 ? _livEnt11.getMainHandItem() : ItemStack.EMPTY).getItem() == NlcmcModItems.PPEEXTR.get())) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((Component.translatable("nlc.ppextrlsp").getString())), true);
			{
				String _tagName = "lcextrstate";
				double _tagValue = 1;
				CustomData.update(DataComponents.CUSTOM_DATA,
						sourceentity instanceof LivingEntity _livEnt12 ? _livEnt12.getMainHandItem() : ItemStack.EMPTY,
						tag -> tag.putDouble(_tagName, _tagValue));
			}
		}
	}
}
