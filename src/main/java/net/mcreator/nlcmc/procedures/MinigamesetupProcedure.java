/*
 * Runs one step of a timing game inside the MinigameguiMenu screen for a player. Each call first
 * puts one emerald block in the slot whose index is stored in the mgnum player variable. It then
 * uses the remaining duration of the MINIGAMEPOTIN effect to choose which of slots 0 to 9 should
 * hold a lime candle, writes that index to the mgpos player variable and flags it for syncing. A
 * closing sweep empties every lime candle outside slot mgpos, so at most one candle is left in
 * slots 0 to 9. Every slot write is followed by broadcastChanges, and the emerald is written
 * before the candle, so the emerald wins when both aim at one slot.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.mcreator.nlcmc.world.inventory.MinigameguiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/**
 * Has no instance state and only a static entry point. All game state lives in two places: the
 * player's attached PLAYER_VARIABLES data (mgnum, mgpos) and the item stacks in the open menu's
 * slots.
 */
public class MinigamesetupProcedure {
	/**
	 * Does nothing unless the entity is a player whose current container is a MinigameguiMenu. The
	 * code reads slots 0 to 9 and the slot numbered by mgnum, so those indexes are expected to
	 * exist in that menu's slot lookup.
	 */
	public static void execute(Entity entity) {
		// This guard comes first because every later step reads attached data or the open menu
		// from the entity.
		if (entity == null)
			return;
		// Every step below depends on this exact screen being open. While the player has any other
		// container open, no slot and no player variable is changed.
		if (entity instanceof Player _plr4 && _plr4.containerMenu instanceof MinigameguiMenu) {
			// mgnum is cast to int, so a fractional value, if the field holds one, is truncated
			// toward zero; for example 3.7 selects slot 3. If the open menu is not a MenuAccessor,
			// the test compares an empty stack, whose item is air. It therefore passes, but the
			// write below repeats the same menu check and is skipped.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots
					? _slots.getSlots().get((int) ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).mgnum)).getItem()
					: ItemStack.EMPTY).getItem() != Blocks.EMERALD_BLOCK.asItem()) {
				// The menu type is checked again to bind the accessor, because the pattern
				// variables from the condition above are not in scope here.
				if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
					// A new one-item emerald stack is built for this write, with the count forced
					// to 1.
					ItemStack _setstack = new ItemStack(Blocks.EMERALD_BLOCK).copy();
					_setstack.setCount(1);
					// This runs before the candle logic on every call. If the candle had been
					// sitting in slot mgnum, it is overwritten here. The candle placement below
					// then sees a non-air slot and does not put the candle back.
					_menuAccessor.getSlots().get((int) (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).mgnum).set(_setstack);
					// Pushes the changed slot contents out so the open screen shows the emerald
					// right away instead of at a later sync.
					_player.containerMenu.broadcastChanges();
				}
			}
			// Every two ticks of the effect's 40-tick cycle the lime candle moves one slot, from 0 up to 9 and back
			if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 0
					&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 1) {
				// Because the duration counts down, remainders are visited from 39 to 0. The slots
				// chosen are: 39-38 slot 0, 37-36 slot 1, and so on up to 21-20 slot 9; then 19-18
				// slot 9, 17-16 slot 8, and so on down to 1-0 slot 0. So slots 0 and 9 each hold
				// the candle for four ticks per 40-tick pass, and each inner slot holds it for two
				// ticks on the way up and two on the way down.
				if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 2
						&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 3) {
					// Remainders 4 and 5 fall to this level's else, which puts the candle in slot
					// 2 on the falling leg.
					if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 4
							&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 5) {
						// Remainders 6 and 7 fall to this level's else, which puts the candle in
						// slot 3 on the falling leg.
						if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 6
								&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 7) {
							// Remainders 8 and 9 fall to this level's else, which puts the candle
							// in slot 4 on the falling leg.
							if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 8
									&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 9) {
								// Remainders 10 and 11 fall to this level's else, which puts the
								// candle in slot 5 on the falling leg.
								if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 10
										&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 11) {
									// Remainders 12 and 13 fall to this level's else, which puts
									// the candle in slot 6 on the falling leg.
									if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 12
											&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 13) {
										// Remainders 14 and 15 fall to this level's else, which
										// puts the candle in slot 7 on the falling leg.
										if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 14
												&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 15) {
											// Remainders 16 and 17 fall to this level's else,
											// which puts the candle in slot 8 as it first leaves
											// slot 9.
											if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 16
													&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 17) {
												// Remainders 18 and 19 fall to this level's else,
												// which keeps the candle in slot 9, the same result
												// as 20 and 21.
												if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 18
														&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 19) {
													// Remainders 20 and 21 fall to this level's else,
													// which brings the candle into slot 9, the far end
													// of the row.
													if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 20
															&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 21) {
														// Remainders 22 and 23 fall to this level's else,
														// which puts the candle in slot 8 on the rising leg.
														if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 22
																&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 23) {
															// Remainders 24 and 25 fall to this level's else,
															// which puts the candle in slot 7 on the rising leg.
															if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 24
																	&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 25) {
																// Remainders 26 and 27 fall to this level's else,
																// which puts the candle in slot 6 on the rising leg.
																if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 26
																		&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 27) {
																	// Remainders 28 and 29 fall to this level's else,
																	// which puts the candle in slot 5 on the rising leg.
																	if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 28
																			&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 29) {
																		// Remainders 30 and 31 fall to this level's else,
																		// which puts the candle in slot 4 on the rising leg.
																		if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 30
																				&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 31) {
																			// Remainders 32 and 33 fall to this level's else,
																			// which puts the candle in slot 3 on the rising leg.
																			if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 32
																					&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 33) {
																				// Remainders 34 and 35 fall to this level's else,
																				// which puts the candle in slot 2 on the rising leg.
																				if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 34
																						&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 35) {
																					// Remainders 36 and 37 fall to this level's else,
																					// which puts the candle in slot 1 as it first leaves
																					// slot 0.
																					if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 36
																							&& ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 != 37) {
																						// Only 38 and 39 are left from 0 to 39, so for a
																						// non-negative duration this test is always true
																						// when reached. For a negative duration it is false,
																						// and there is no else.
																						if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 == 38
																								|| ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(NlcmcModMobEffects.MINIGAMEPOTIN)) ? _livEnt.getEffect(NlcmcModMobEffects.MINIGAMEPOTIN).getDuration() : 0) % 40 == 39) {
																							// Remainders 39 and 38 open each 40-tick pass, right
																							// after 1 and 0 also chose slot 0, which gives slot
																							// 0 its four-tick hold. The candle is placed only
																							// into an empty slot, so an emerald in slot 0 is
																							// left as it is.
																							if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
																								if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																									ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
																									_setstack.setCount(1);
																									_menuAccessor.getSlots().get(0).set(_setstack);
																									_player.containerMenu.broadcastChanges();
																								}
																							}
																							// Slot 1 was already emptied by the remainder 1 and
																							// 0 branch on the tick before, so this clear
																							// normally finds nothing. It only acts on a candle
																							// that reached slot 1 some other way.
																							if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
																								if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																									// An air stack counts as empty whatever its count,
																									// so setting it here empties the slot.
																									ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
																									_setstack.setCount(1);
																									_menuAccessor.getSlots().get(1).set(_setstack);
																									_player.containerMenu.broadcastChanges();
																								}
																							}
																							{
																								// mgpos records which slot should hold the candle.
																								// The closing sweep keeps a candle only in this
																								// slot, and markSyncDirty flags the changed player
																								// variables so they are synced.
																								NlcmcModVariables.PlayerVariables _vars = entity
																										.getData(NlcmcModVariables.PLAYER_VARIABLES);
																								_vars.mgpos = 0;
																								_vars.markSyncDirty();
																							}
																						}
																					} else {
																						// Remainders 37 and 36 step the candle from slot 0
																						// into slot 1. Slot 1 is filled only if it is empty,
																						// so an emerald at mgnum 1 blocks the candle for
																						// these two ticks.
																						if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
																							if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																								ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
																								_setstack.setCount(1);
																								_menuAccessor.getSlots().get(1).set(_setstack);
																								_player.containerMenu.broadcastChanges();
																							}
																						}
																						// This clears slot 2, not slot 0 where the candle
																						// came from. The old candle in slot 0 is removed by
																						// the closing sweep, because mgpos becomes 1 below.
																						if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(2).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
																							if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																								ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
																								_setstack.setCount(1);
																								_menuAccessor.getSlots().get(2).set(_setstack);
																								_player.containerMenu.broadcastChanges();
																							}
																						}
																						{
																							NlcmcModVariables.PlayerVariables _vars = entity
																									.getData(NlcmcModVariables.PLAYER_VARIABLES);
																							_vars.mgpos = 1;
																							_vars.markSyncDirty();
																						}
																					}
																				} else {
																					// Remainders 35 and 34 step the candle from slot 1
																					// into slot 2, again only into an empty slot.
																					if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(2).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
																						if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																							ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
																							_setstack.setCount(1);
																							_menuAccessor.getSlots().get(2).set(_setstack);
																							_player.containerMenu.broadcastChanges();
																						}
																					}
																					// Clears slot 3, the slot ahead. The candle left
																					// behind in slot 1 is removed by the closing sweep
																					// once mgpos is 2.
																					if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(3).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
																						if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																							ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
																							_setstack.setCount(1);
																							_menuAccessor.getSlots().get(3).set(_setstack);
																							_player.containerMenu.broadcastChanges();
																						}
																					}
																					{
																						NlcmcModVariables.PlayerVariables _vars = entity
																								.getData(NlcmcModVariables.PLAYER_VARIABLES);
																						_vars.mgpos = 2;
																						_vars.markSyncDirty();
																					}
																				}
																			} else {
																				// Remainders 33 and 32 put the candle in slot 3.
																				// Since duration drops by one per tick, both ticks
																				// of the pair run this branch, and on the second one
																				// the fill is a no-op.
																				if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(3).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
																					if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																						ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
																						_setstack.setCount(1);
																						_menuAccessor.getSlots().get(3).set(_setstack);
																						_player.containerMenu.broadcastChanges();
																					}
																				}
																				// Slot 4 is the slot ahead; the candle trailing in
																				// slot 2 is left for the closing sweep.
																				if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(4).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
																					if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																						ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
																						_setstack.setCount(1);
																						_menuAccessor.getSlots().get(4).set(_setstack);
																						_player.containerMenu.broadcastChanges();
																					}
																				}
																				{
																					NlcmcModVariables.PlayerVariables _vars = entity
																							.getData(NlcmcModVariables.PLAYER_VARIABLES);
																					_vars.mgpos = 3;
																					_vars.markSyncDirty();
																				}
																			}
																		} else {
																			// Remainders 31 and 30 move the candle into slot 4,
																			// the midpoint of the rising leg.
																			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(4).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
																				if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																					ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
																					_setstack.setCount(1);
																					_menuAccessor.getSlots().get(4).set(_setstack);
																					_player.containerMenu.broadcastChanges();
																				}
																			}
																			// Clears slot 5 ahead; slot 3's old candle is
																			// cleared by the sweep, with mgpos set to 4 below.
																			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(5).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
																				if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
																					_setstack.setCount(1);
																					_menuAccessor.getSlots().get(5).set(_setstack);
																					_player.containerMenu.broadcastChanges();
																				}
																			}
																			{
																				NlcmcModVariables.PlayerVariables _vars = entity
																						.getData(NlcmcModVariables.PLAYER_VARIABLES);
																				_vars.mgpos = 4;
																				_vars.markSyncDirty();
																			}
																		}
																	} else {
																		// Remainders 29 and 28 move the candle into slot 5.
																		if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(5).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
																			if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																				ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
																				_setstack.setCount(1);
																				_menuAccessor.getSlots().get(5).set(_setstack);
																				_player.containerMenu.broadcastChanges();
																			}
																		}
																		// Clears slot 6 ahead; the trailing candle in slot 4
																		// goes in the sweep.
																		if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(6).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
																			if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																				ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
																				_setstack.setCount(1);
																				_menuAccessor.getSlots().get(6).set(_setstack);
																				_player.containerMenu.broadcastChanges();
																			}
																		}
																		{
																			NlcmcModVariables.PlayerVariables _vars = entity
																					.getData(NlcmcModVariables.PLAYER_VARIABLES);
																			_vars.mgpos = 5;
																			_vars.markSyncDirty();
																		}
																	}
																} else {
																	// Remainders 27 and 26 move the candle into slot 6.
																	if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(6).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
																		if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																			ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
																			_setstack.setCount(1);
																			_menuAccessor.getSlots().get(6).set(_setstack);
																			_player.containerMenu.broadcastChanges();
																		}
																	}
																	// Clears slot 7 ahead; the trailing candle in slot 5
																	// goes in the sweep.
																	if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(7).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
																		if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																			ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
																			_setstack.setCount(1);
																			_menuAccessor.getSlots().get(7).set(_setstack);
																			_player.containerMenu.broadcastChanges();
																		}
																	}
																	{
																		NlcmcModVariables.PlayerVariables _vars = entity
																				.getData(NlcmcModVariables.PLAYER_VARIABLES);
																		_vars.mgpos = 6;
																		_vars.markSyncDirty();
																	}
																}
															} else {
																// Remainders 25 and 24 move the candle into slot 7.
																if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(7).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
																	if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																		ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
																		_setstack.setCount(1);
																		_menuAccessor.getSlots().get(7).set(_setstack);
																		_player.containerMenu.broadcastChanges();
																	}
																}
																// Clears slot 8 ahead; the trailing candle in slot 6
																// goes in the sweep.
																if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(8).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
																	if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																		ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
																		_setstack.setCount(1);
																		_menuAccessor.getSlots().get(8).set(_setstack);
																		_player.containerMenu.broadcastChanges();
																	}
																}
																{
																	NlcmcModVariables.PlayerVariables _vars = entity
																			.getData(NlcmcModVariables.PLAYER_VARIABLES);
																	_vars.mgpos = 7;
																	_vars.markSyncDirty();
																}
															}
														} else {
															// Remainders 23 and 22 are the last step of the
															// rising leg and put the candle in slot 8.
															if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(8).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
																if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																	ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
																	_setstack.setCount(1);
																	_menuAccessor.getSlots().get(8).set(_setstack);
																	_player.containerMenu.broadcastChanges();
																}
															}
															// Clears slot 9 ahead; the candle trailing in slot 7
															// is removed by the sweep.
															if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(9).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
																if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																	ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
																	_setstack.setCount(1);
																	_menuAccessor.getSlots().get(9).set(_setstack);
																	_player.containerMenu.broadcastChanges();
																}
															}
															{
																NlcmcModVariables.PlayerVariables _vars = entity
																		.getData(NlcmcModVariables.PLAYER_VARIABLES);
																_vars.mgpos = 8;
																_vars.markSyncDirty();
															}
														}
													} else {
														// Remainders 21 and 20 bring the candle into slot 9
														// from slot 8.
														if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(9).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
															if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
																_setstack.setCount(1);
																_menuAccessor.getSlots().get(9).set(_setstack);
																_player.containerMenu.broadcastChanges();
															}
														}
														// Here the cleared slot is the one just left, so
														// this step completes the move without relying on
														// the closing sweep.
														if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(8).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
															if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
																ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
																_setstack.setCount(1);
																_menuAccessor.getSlots().get(8).set(_setstack);
																_player.containerMenu.broadcastChanges();
															}
														}
														{
															NlcmcModVariables.PlayerVariables _vars = entity
																	.getData(NlcmcModVariables.PLAYER_VARIABLES);
															_vars.mgpos = 9;
															_vars.markSyncDirty();
														}
													}
												} else {
													// Remainders 19 and 18 give slot 9 again, the same
													// as 21 and 20, so slot 9 holds the candle for four
													// ticks. When the previous tick ran, the fill and
													// the clear below are both no-ops.
													if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(9).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
														if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
															ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
															_setstack.setCount(1);
															_menuAccessor.getSlots().get(9).set(_setstack);
															_player.containerMenu.broadcastChanges();
														}
													}
													// Slot 8 was already emptied at remainders 21 and
													// 20, so this normally finds nothing to clear.
													if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(8).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
														if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
															ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
															_setstack.setCount(1);
															_menuAccessor.getSlots().get(8).set(_setstack);
															_player.containerMenu.broadcastChanges();
														}
													}
													{
														NlcmcModVariables.PlayerVariables _vars = entity
																.getData(NlcmcModVariables.PLAYER_VARIABLES);
														_vars.mgpos = 9;
														_vars.markSyncDirty();
													}
												}
											} else {
												// Remainders 17 and 16 start the falling leg by
												// putting the candle in slot 8.
												if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(8).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
													if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
														ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
														_setstack.setCount(1);
														_menuAccessor.getSlots().get(8).set(_setstack);
														_player.containerMenu.broadcastChanges();
													}
												}
												// This clears slot 7, the slot ahead on the way
												// down. The candle still in slot 9 is removed by the
												// closing sweep once mgpos is 8.
												if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(7).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
													if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
														ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
														_setstack.setCount(1);
														_menuAccessor.getSlots().get(7).set(_setstack);
														_player.containerMenu.broadcastChanges();
													}
												}
												{
													NlcmcModVariables.PlayerVariables _vars = entity
															.getData(NlcmcModVariables.PLAYER_VARIABLES);
													_vars.mgpos = 8;
													_vars.markSyncDirty();
												}
											}
										} else {
											// Remainders 15 and 14 step the candle down from slot
											// 8 into slot 7.
											if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(7).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
												if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
													ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
													_setstack.setCount(1);
													_menuAccessor.getSlots().get(7).set(_setstack);
													_player.containerMenu.broadcastChanges();
												}
											}
											// Clears slot 6 ahead; slot 8's trailing candle is
											// left for the sweep.
											if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(6).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
												if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
													ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
													_setstack.setCount(1);
													_menuAccessor.getSlots().get(6).set(_setstack);
													_player.containerMenu.broadcastChanges();
												}
											}
											{
												NlcmcModVariables.PlayerVariables _vars = entity
														.getData(NlcmcModVariables.PLAYER_VARIABLES);
												_vars.mgpos = 7;
												_vars.markSyncDirty();
											}
										}
									} else {
										// Remainders 13 and 12 step the candle down into slot 6.
										if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(6).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
											if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
												ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
												_setstack.setCount(1);
												_menuAccessor.getSlots().get(6).set(_setstack);
												_player.containerMenu.broadcastChanges();
											}
										}
										// Clears slot 5 ahead; slot 7's trailing candle goes in
										// the sweep.
										if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(5).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
											if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
												ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
												_setstack.setCount(1);
												_menuAccessor.getSlots().get(5).set(_setstack);
												_player.containerMenu.broadcastChanges();
											}
										}
										{
											NlcmcModVariables.PlayerVariables _vars = entity
													.getData(NlcmcModVariables.PLAYER_VARIABLES);
											_vars.mgpos = 6;
											_vars.markSyncDirty();
										}
									}
								} else {
									// Remainders 11 and 10 step the candle down into slot 5, the
									// midpoint of the falling leg.
									if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(5).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR
											.asItem()) {
										if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
											ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
											_setstack.setCount(1);
											_menuAccessor.getSlots().get(5).set(_setstack);
											_player.containerMenu.broadcastChanges();
										}
									}
									// Clears slot 4 ahead; slot 6's trailing candle goes in the
									// sweep.
									if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(4).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
										if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
											ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
											_setstack.setCount(1);
											_menuAccessor.getSlots().get(4).set(_setstack);
											_player.containerMenu.broadcastChanges();
										}
									}
									{
										NlcmcModVariables.PlayerVariables _vars = entity
												.getData(NlcmcModVariables.PLAYER_VARIABLES);
										_vars.mgpos = 5;
										_vars.markSyncDirty();
									}
								}
							} else {
								// Remainders 9 and 8 step the candle down into slot 4.
								if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(4).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR
										.asItem()) {
									if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
										ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
										_setstack.setCount(1);
										_menuAccessor.getSlots().get(4).set(_setstack);
										_player.containerMenu.broadcastChanges();
									}
								}
								// Clears slot 3 ahead; slot 5's trailing candle goes in the sweep.
								if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(3).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
									if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
										ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
										_setstack.setCount(1);
										_menuAccessor.getSlots().get(3).set(_setstack);
										_player.containerMenu.broadcastChanges();
									}
								}
								{
									NlcmcModVariables.PlayerVariables _vars = entity
											.getData(NlcmcModVariables.PLAYER_VARIABLES);
									_vars.mgpos = 4;
									_vars.markSyncDirty();
								}
							}
						} else {
							// Remainders 7 and 6 step the candle down into slot 3.
							if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(3).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR
									.asItem()) {
								if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
									ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
									_setstack.setCount(1);
									_menuAccessor.getSlots().get(3).set(_setstack);
									_player.containerMenu.broadcastChanges();
								}
							}
							// Clears slot 2 ahead; slot 4's trailing candle goes in the sweep.
							if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(2).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
								if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
									ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
									_setstack.setCount(1);
									_menuAccessor.getSlots().get(2).set(_setstack);
									_player.containerMenu.broadcastChanges();
								}
							}
							{
								NlcmcModVariables.PlayerVariables _vars = entity
										.getData(NlcmcModVariables.PLAYER_VARIABLES);
								_vars.mgpos = 3;
								_vars.markSyncDirty();
							}
						}
					} else {
						// Remainders 5 and 4 step the candle down into slot 2.
						if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(2).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR
								.asItem()) {
							if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
								ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
								_setstack.setCount(1);
								_menuAccessor.getSlots().get(2).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
						}
						// Clears slot 1 ahead; slot 3's trailing candle goes in the sweep.
						if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
							if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
								ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
								_setstack.setCount(1);
								_menuAccessor.getSlots().get(1).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
						}
						{
							NlcmcModVariables.PlayerVariables _vars = entity
									.getData(NlcmcModVariables.PLAYER_VARIABLES);
							_vars.mgpos = 2;
							_vars.markSyncDirty();
						}
					}
				} else {
					// Remainders 3 and 2 step the candle down into slot 1.
					if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR
							.asItem()) {
						if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
							ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
							_setstack.setCount(1);
							_menuAccessor.getSlots().get(1).set(_setstack);
							_player.containerMenu.broadcastChanges();
						}
					}
					// Clears slot 0 ahead; the candle trailing in slot 2 is removed by the sweep
					// once mgpos is 1.
					if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
						if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
							ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
							_setstack.setCount(1);
							_menuAccessor.getSlots().get(0).set(_setstack);
							_player.containerMenu.broadcastChanges();
						}
					}
					{
						NlcmcModVariables.PlayerVariables _vars = entity
								.getData(NlcmcModVariables.PLAYER_VARIABLES);
						_vars.mgpos = 1;
						_vars.markSyncDirty();
					}
				}
			} else {
				// Handles remainders 1 and 0, and also an absent effect, since the duration then
				// reads as 0. The candle returns to slot 0 and stays there until remainder 37 on
				// the next pass.
				if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR
						.asItem()) {
					if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
						ItemStack _setstack = new ItemStack(Blocks.LIME_CANDLE).copy();
						_setstack.setCount(1);
						_menuAccessor.getSlots().get(0).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
				// Slot 1 is the slot the candle just left, so this clear finishes the move back to
				// slot 0 directly.
				if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()) {
					if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
						ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
						_setstack.setCount(1);
						_menuAccessor.getSlots().get(1).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
				{
					// With no effect active this branch runs on every call, so mgpos stays 0 and
					// the candle rests in slot 0.
					NlcmcModVariables.PlayerVariables _vars = entity
							.getData(NlcmcModVariables.PLAYER_VARIABLES);
					_vars.mgpos = 0;
					_vars.markSyncDirty();
				}
			}
			// The closing sweep runs after every branch and empties any lime candle outside slot
			// mgpos, so at most one candle stays in slots 0 to 9. Without it, the previous candle
			// would stay behind on 16 of the 20 remainder pairs: on 4 pairs the candle does not
			// move, and on 12 the branch clears the slot on the far side. For example, moving from
			// 0 to 1 at remainder 37 clears slot 2. Only candles are removed here, never the
			// emerald.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()
					&& (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).mgpos != 0) {
				if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_menuAccessor.getSlots().get(0).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Example: with mgpos at 0 after remainder 1, a candle left in slot 1 is emptied here,
			// while the slot 0 test above keeps the candle that belongs there.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()
					&& (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).mgpos != 1) {
				if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_menuAccessor.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Tests use the mgpos value just written, or the previous one when a negative duration
			// skipped the ladder, so a candle is never removed from the slot mgpos names.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(2).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()
					&& (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).mgpos != 2) {
				if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_menuAccessor.getSlots().get(2).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Example: at remainder 33, mgpos is 3, so a candle still in slot 2 from the previous
			// step is caught by the slot 2 test above and this one keeps slot 3.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(3).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()
					&& (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).mgpos != 3) {
				if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_menuAccessor.getSlots().get(3).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Each test is independent, so several stray candles can be cleared in one call, one
			// slot write and broadcast per cleared slot.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(4).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()
					&& (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).mgpos != 4) {
				if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_menuAccessor.getSlots().get(4).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Example: at remainder 29, mgpos is 5, so the slot 4 test above clears the candle the
			// move left behind.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(5).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()
					&& (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).mgpos != 5) {
				if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_menuAccessor.getSlots().get(5).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Example: at remainder 11, mgpos is 5, so this test clears the candle left in slot 6
			// when the falling leg stepped down.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(6).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()
					&& (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).mgpos != 6) {
				if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_menuAccessor.getSlots().get(6).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Example: at remainder 15, mgpos is 7, so this test keeps slot 7 and the slot 8 test
			// below clears the trailing candle.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(7).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()
					&& (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).mgpos != 7) {
				if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_menuAccessor.getSlots().get(7).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Example: at remainder 17, mgpos is 8, so this test keeps slot 8 while the slot 9
			// test below removes the candle held there during the four-tick stop.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(8).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()
					&& (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).mgpos != 8) {
				if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_menuAccessor.getSlots().get(8).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
			// mgpos 9 keeps the candle here. If mgpos held a value outside 0 to 9, every candle in
			// slots 0 to 9 would be emptied by this sweep.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _slots ? _slots.getSlots().get(9).getItem() : ItemStack.EMPTY).getItem() == Blocks.LIME_CANDLE.asItem()
					&& (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).mgpos != 9) {
				if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_menuAccessor.getSlots().get(9).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
	}
}
