/*
 * Stamps one-time default custom data onto specific weapon item stacks when a player holds or uses
 * them, then marks mismatched weapons as packed. Five weapon items are matched by identity against
 * registered items. Each matching stack gets a fixed AbnPersist string, a description key list and
 * a set of boolean flags. One item also gets ammo counters. A guard flag written last keeps the
 * defaults from being applied again. A final check compares the stack's registry id with a
 * per-player attachment value.
 */
package net.mcreator.nlcmc.procedures;

import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class WepinicProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		// A null entity returns before the stack is read or changed.
		if (entity == null)
			return;
		// Entities that are not players leave the stack untouched.
		if ((entity instanceof Player)) {
			// The guard reads nlcwepinic from a copy of the custom data, which is false when the
			// key or component is absent. The block then sets that flag, so the same stack is
			// initialised only once.
			if ((itemstack.getItem() == NlcmcModItems.MIMICRYW.get()
					&& !(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("nlcwepinic") == true))) {
				// Each CustomData.update reads the current tag, applies one put and stores the
				// result back. The separate calls therefore accumulate on the same stack.
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString("AbnPersist", (".Rl.5.Dc.1.Dt.1.Wm.20.Wx.1.Dm.10.Dx.14.Pp.1.Cr1.85.Cr2.0.Cr3.0.Cr4.0.Cr5.260.Cw1.")));
				// nlcdesc holds keys joined by the pipe character, and this item gets three of
				// them.
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString("nlcdesc", "nlc20wep1|nlc20wep2|nlc20wep3"));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcpacked", true));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcwepinic", true));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcwep", true));
			}
			if ((itemstack.getItem() == NlcmcModItems.JUSTITIAW.get()
					&& !(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("nlcwepinic") == true))) {
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack,
						tag -> tag.putString("AbnPersist", (".Rl.5.Dc.4.Dt.1.Wm.30.Wx.1.Dm.7.Dx.12.Pp.1.Cr1.0.Cr2.0.Cr3.0.Cr4.85.Cr5.260.Cw1.")));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString("nlcdesc", "nlc62wep1|nlc62wep2"));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcpacked", true));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcwepinic", true));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcwep", true));
			}
			if ((itemstack.getItem() == NlcmcModItems.PENITENCEW.get()
					&& !(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("nlcwepinic") == true))) {
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack,
						tag -> tag.putString("AbnPersist", (".Rl.1.Dc.2.Dt.3.Wm.30.Wx.1.Dm.5.Dx.7.Pp.1.Cr1.0.Cr2.0.Cr3.0.Cr4.0.Cr5.0.Cw1.")));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString("nlcdesc", "nlc03wep1|nlc03wep2"));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcpacked", true));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcwepinic", true));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcwep", true));
			}
			// This item has its own guard flag, nlcwepguninic, instead of nlcwepinic. It is also
			// the only branch that seeds ammo values.
			if ((itemstack.getItem() == NlcmcModItems.BEAKW.get()
					&& !(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("nlcwepguninic") == true))) {
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack,
						tag -> tag.putString("AbnPersist", (".Rl.2.Dc.1.Dt.2.Wm.14.Wx.15.Dm.2.Dx.3.Pp.30.Cr1.0.Cr2.0.Cr3.0.Cr4.0.Cr5.0.Cw1.")));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString("nlcdesc", "nlc56wep1"));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcpacked", true));
				// The current count and the maximum both start at 15, so a freshly initialised
				// stack is full.
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("nlcbullet", 15));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("nlcmaxbul", 15));
				// nlcbulrecspd is stored as 30 alongside the two counters.
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("nlcbulrecspd", 30));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcwepguninic", true));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcwep", true));
			}
			if ((itemstack.getItem() == NlcmcModItems.OURGALAXYW.get()
					&& !(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("nlcwepinic") == true))) {
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack,
						tag -> tag.putString("AbnPersist", (".Rl.3.Dc.3.Dt.4.Wm.30.Wx.15.Dm.9.Dx.15.Pp.30.Cr1.0.Cr2.25.Cr3.0.Cr4.0.Cr5.80.Cw1.")));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString("nlcdesc", "nlc55wep1|nlc55wep2"));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcpacked", true));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcwepinic", true));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcwep", true));
			}
			// These two checks read flags from the entity's main-hand item, not from itemstack.
			// The entity is already known to be a Player, so the ItemStack.EMPTY fallback is not
			// taken here.
			if (((entity instanceof LivingEntity _livEnt30 ? _livEnt30.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("nlcwep") == true)) {
				if (!((entity instanceof LivingEntity _livEnt33 ? _livEnt33.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("nlcpacked") == true)) {
					// The registry id is rendered as a namespace:path string and compared with the
					// player's stored nlceqwep. Only when the two differ does itemstack get
					// nlcpacked set to true. When they are equal, nothing changes.
					if (!BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString().equals((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).nlceqwep)) {
						CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("nlcpacked", true));
					}
				}
			}
		}
	}
}
