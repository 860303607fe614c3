/*
 * Turns a bucket in slot 5 of the player's open mod menu into an enk bucket carrying a cog count,
 * paid for out of a pool held on another entity. Two numbers come from the "AbnPersist" text on
 * the main-hand item: a risk between ".Rl." and ".Dc." and a colour between ".Dc." and ".Dt.". The
 * requested amount is the "enccount" menu state. The pool is the "nlcpe" value on the feet item of
 * the entity whose UUID is in the held item's "Targetabn". After paying, the reduced pool is
 * written to the feet item and then copied to the held item.
 */
package net.mcreator.nlcmc.procedures;

import java.util.UUID;

import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class GetenkProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Read here only for the marker check, and the parsing below reads the same tag again; if
		// any of the three markers is absent the procedure does nothing.
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist");
		if (!work.contains(".Rl.") || !work.contains(".Dc.") || !work.contains(".Dt."))
			return;
		double risk = 0;
		double color = 0;
		double amaunt = 0;
		ItemStack result = ItemStack.EMPTY;
		// Risk is the text after ".Rl." (its 4 characters skipped) up to ".Dc."; text that does
		// not parse gives 0. The per-cog cost used below is 6 - risk, so risk 0 costs 6 and risk 2
		// costs 4.
		risk = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
				.copyTag().getString("AbnPersist")
				.substring((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist").indexOf(".Rl.", 0) + 4,
						(entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist").indexOf(".Dc.", 0)));
		// Colour is the text after ".Dc." up to ".Dt.". It only chooses which cog tag is written,
		// and any value other than 2, 3 or 4, including a failed parse, falls to the red tag.
		color = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
				.copyTag().getString("AbnPersist")
				.substring((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist").indexOf(".Dc.", 0) + 4,
						(entity instanceof LivingEntity _livEnt5 ? _livEnt5.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist").indexOf(".Dt.", 0)));
		// All four conditions must hold: the pool on the target's feet item is at least the
		// request, the request covers at least one cog cost, slot 5 holds exactly one item, and
		// that item is a bucket. Outside a server level, or when the target is not found, the pool
		// reads as 0.
		if (((((world instanceof ServerLevel _level14) ? getEntityFromUUID(_level14,
				(entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getString("Targetabn"))
				: null) instanceof LivingEntity _entGetArmor
						? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("nlcpe") >= new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(((entity instanceof Player _entity17 && _entity17.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu17) ? _menu17.getMenuState(0, "enccount", "") : ""))
				&& (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(((entity instanceof Player _entity18 && _entity18.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu18) ? _menu18.getMenuState(0, "enccount", "") : ""))
						>= 6 - risk && getAmountInGUISlot(entity, 5) == 1)
				&& ((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu20)
						? _menu20.getSlots().get(5).getItem()
						: ItemStack.EMPTY).getItem() == Items.BUCKET) {
			result = new ItemStack(NlcmcModItems.ENKBUCKET.get()).copy();
			amaunt = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(((entity instanceof Player _entity22 && _entity22.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu22) ? _menu22.getMenuState(0, "enccount", "") : ""));
			// The request is floored, capped at 1000, then stepped down to a multiple of the cost:
			// enccount 17.8 with risk 2 floors to 17, the cost is 4, 17 % 4 = 1, so the loop stops
			// at 16.
			amaunt = Math.floor(amaunt);
			if (amaunt > 1000) {
				amaunt = 1000;
			}
			if (!(amaunt % (6 - risk) == 0)) {
				// round down to a multiple of the per-cog cost
				while (!(amaunt % (6 - risk) == 0)) {
					amaunt = amaunt - 1;
				}
			}
			// The stored value is amount / cost, 16 / 4 = 4 cogs in the example above.
			if (color == 2) {
				{
					String _tagName = "nlcwhitecog";
					double _tagValue = amaunt / (6 - risk);
					CustomData.update(DataComponents.CUSTOM_DATA, result, tag -> tag.putDouble(_tagName, _tagValue));
				}
			} else if (color == 3) {
				{
					String _tagName = "nlcblackcog";
					double _tagValue = amaunt / (6 - risk);
					CustomData.update(DataComponents.CUSTOM_DATA, result, tag -> tag.putDouble(_tagName, _tagValue));
				}
			} else if (color == 4) {
				{
					String _tagName = "nlcpalecog";
					double _tagValue = amaunt / (6 - risk);
					CustomData.update(DataComponents.CUSTOM_DATA, result, tag -> tag.putDouble(_tagName, _tagValue));
				}
			} else {
				{
					String _tagName = "nlcredcog";
					double _tagValue = amaunt / (6 - risk);
					CustomData.update(DataComponents.CUSTOM_DATA, result, tag -> tag.putDouble(_tagName, _tagValue));
				}
			}
			{
				String _tagName = "nlcpe";
				// Only the rounded amount leaves the pool, not the raw request: a pool of 20 with
				// the example request drops to 4.
				double _tagValue = ((((world instanceof ServerLevel _level29) ? getEntityFromUUID(_level29,
						(entity instanceof LivingEntity _livEnt7 ? _livEnt7.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
								.getString("Targetabn"))
						: null) instanceof LivingEntity _entGetArmor1
								? _entGetArmor1.getItemBySlot(EquipmentSlot.FEET)
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("nlcpe")
						- amaunt;
				// CustomData.update sets the component on the stack that getItemBySlot returns, so
				// the target's worn item itself carries the new pool value.
				CustomData.update(DataComponents.CUSTOM_DATA, ((world instanceof ServerLevel _level34) ? getEntityFromUUID(_level34,
						(entity instanceof LivingEntity _livEnt8 ? _livEnt8.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
								.getString("Targetabn"))
						: null) instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "nlcpe";
				// This read happens after the write above, so the held item receives the reduced
				// pool; running it before that write would copy the old value.
				double _tagValue = (((((world instanceof ServerLevel _level39) ? getEntityFromUUID(_level39,
						(entity instanceof LivingEntity _livEnt9 ? _livEnt9.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
								.getString("Targetabn"))
						: null) instanceof LivingEntity _entGetArmor3
								? _entGetArmor3.getItemBySlot(EquipmentSlot.FEET)
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("nlcpe"));
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt10 ? _livEnt10.getMainHandItem() : ItemStack.EMPTY),
						tag -> tag.putDouble(_tagName, _tagValue));
			}
			// The result goes only to a player with one of the mod's menus open. It replaces the
			// bucket in slot 5 as a single item, and broadcastChanges pushes the new slot content
			// to the client.
			if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _menu) {
				ItemStack _setstack44 = result.copy();
				_setstack44.setCount(1);
				_menu.getSlots().get(5).set(_setstack44);
				_player.containerMenu.broadcastChanges();
			}
		}
	}

	/**
	 * UUID.fromString throws IllegalArgumentException on text that is not a UUID, and that case
	 * returns null; a valid UUID with no matching entity also gives null from getEntity.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.getEntity(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * Gives the count of the stack in the given slot of the player's open mod menu, or 0 when the
	 * entity is not a player or the open menu is not one of the mod's.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player player && player.containerMenu instanceof NlcmcModMenus.MenuAccessor menuAccessor) {
			ItemStack stack = menuAccessor.getSlots().get(sltid).getItem();
			if (stack != null)
				return stack.getCount();
		}
		return 0;
	}
}
