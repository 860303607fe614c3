/*
 * Builds multi-line text from the "AbnWork" string in the custom data of the entity's main-hand
 * item. The number between the ".Mto." and ".Mt." markers is compared with the item's "nlcmtn"
 * value. When it is at least that value, the text between ".Mt." and ".Ei." plus the rounded
 * "nlcmtn" forms a translation key, and the translated text is split at each "|" into lines.
 * Missing markers give "" and a number below the threshold gives "?".
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class Mtsh01Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// work only feeds the marker check below; every later step rereads the tag from the held
		// item.
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// The substrings below also need the markers in the order .Mto., .Mt., .Ei., because each
		// slice ends at the first occurrence of the next marker; if a later marker comes first,
		// substring throws.
		if (!work.contains(".Mto.") || !work.contains(".Mt.") || !work.contains(".Ei."))
			return "";
		String Result = "";
		String rest = "";
		if (new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				// Blank or non-numeric text becomes 0, so it still passes the test whenever nlcmtn
				// is 0 or absent.
				return 0;
			}
		}.convert((((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
				.copyTag().getString("AbnWork").substring(
						(((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getString("AbnWork").indexOf(".Mto.", 0)) + 5,
						(((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getString("AbnWork").indexOf(".Mt.", 0))))) >= ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("nlcmtn")) {
			// Example: AbnWork "a.Mto.3.Mt.abn.k.Ei.b" with nlcmtn 2 passes because 3 >= 2, and
			// builds the key "abn.k" + "2" = "abn.k2". The "##" pattern has no fraction digits, so
			// nlcmtn is rounded to a whole number.
			rest = Component.translatable((((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
					.copyTag().getString("AbnWork").substring(
							(((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
									.copyTag().getString("AbnWork").indexOf(".Mt.", 0)) + 4,
							(((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
									.copyTag().getString("AbnWork").indexOf(".Ei.", 0))) + new DecimalFormat("##")
											.format((((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
													.copyTag().getDouble("nlcmtn"))))).getString();
			Result = "";
			// Each "|" in the translated text becomes a line break, and the piece after the last
			// "|" is appended once the loop ends.
			while (rest.contains("|")) {
				Result = Result + rest.substring(0, rest.indexOf("|", 0)) + "\n";
				rest = rest.substring(rest.indexOf("|", 0) + 1);
			}
			Result = Result + rest;
			return Result;
		} else {
			return "?";
		}
	}
}
