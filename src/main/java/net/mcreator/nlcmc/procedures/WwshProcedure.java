/*
 * Builds a multi-line text from the custom data of the item in an entity's main hand. It reads the
 * "AbnPersist" string and checks that all six dot-delimited markers are present. It then cuts out
 * the five values that lie between consecutive markers and shows each as a percentage under a
 * translated heading. Any failed check yields an empty string, so callers can treat "" as nothing
 * to show.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class WwshProcedure {
	/**
	 * Each section of the result re-reads the held item's custom data. For a non-living entity the
	 * held item is an empty stack, whose missing custom data gives an empty tag.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A missing "AbnPersist" key reads as an empty string, which then fails the marker check
		// below.
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnPersist");
		// All six markers must be present before any substring is taken, because a missing marker
		// would give indexOf -1 and meaningless cut positions. Presence alone does not check
		// order: if a marker sits after the one meant to follow it, substring gets a start past
		// its end and throws.
		for (String marker : new String[] {".Cw1.", ".Cw2.", ".Cw3.", ".Cw4.", ".Cw5.", ".Cb1."})
			if (!work.contains(marker))
				return "";
		// Each value runs from just past the first occurrence of one marker, skipping its five
		// characters, up to the first occurrence of the next. For
		// ".Cw1.40.Cw2.25.Cw3.10.Cw4.5.Cw5.20.Cb1." the lines read 40%, 25%, 10%, 5% and 20%. The
		// §7 and §f codes turn the numeral gray and the value white.
		return Component.translatable("Nlcwwtxt").getString()
				+ "\n§7I  §f - "
				+ (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
						.substring(
								((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")
										.indexOf(".Cw1.", 0)
										+ 5,
								((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")
										.indexOf(".Cw2.", 0))
				+ "%\n§7II §f - "
				+ (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
						.substring(
								((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")
										.indexOf(".Cw2.", 0)
										+ 5,
								((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")
										.indexOf(".Cw3.", 0))
				+ "%\n§7III§f - "
				+ (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
						.substring(
								((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")
										.indexOf(".Cw3.", 0)
										+ 5,
								((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")
										.indexOf(".Cw4.", 0))
				+ "%\n§7IV §f - "
				+ (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
						.substring(
								((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")
										.indexOf(".Cw4.", 0)
										+ 5,
								((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")
										.indexOf(".Cw5.", 0))
				+ "%\n§7V  §f - "
				+ (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist"))
						.substring(
								((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")
										.indexOf(".Cw5.", 0)
										+ 5,
								((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnPersist")
										.indexOf(".Cb1.", 0))
				+ "%";
	}
}
