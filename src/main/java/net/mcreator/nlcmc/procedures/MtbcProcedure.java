/*
 * Decides from the main-hand item's custom data whether a check passes, treating the "AbnWork"
 * string as a record laid out as ".Mta.<a>.Mtc.<c>.Mto.<o>.Mt.". Each number is the text between
 * two markers, parsed by a local convert helper. The result is true only when o is below a and the
 * item's "nlcpe" value is at least c. Every value is read again from a fresh copyTag of the held
 * item.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class MtbcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity falls back to ItemStack.EMPTY, whose default CustomData has no
		// "AbnWork", so getString returns "" and the guard below returns false.
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// All four markers must exist before any substring call. Without this guard, indexOf would
		// give -1 and substring(4, -1) would throw. The markers must also appear in the order a,
		// c, o, Mt: an end index before its start index makes substring throw
		// StringIndexOutOfBoundsException.
		if (!work.contains(".Mta.") || !work.contains(".Mtc.") || !work.contains(".Mto.") || !work.contains(".Mt."))
			return false;
		// The left side is o. It is the text from the index of ".Mto." plus that marker's 5
		// characters up to the first ".Mt.".
		if (new Object() {
			// Trims and parses the text; any exception, such as an empty or non-numeric segment,
			// yields 0 instead of propagating.
			double convert(String param) {
				try {
					return Double.parseDouble(param.trim());
				} catch (Exception e) {
					return 0;
				}
			}
		}.convert(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")
				.substring((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("AbnWork")
								.indexOf(".Mto.", 0) + 5),
						(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getString("AbnWork").indexOf(".Mt.", 0)))) < new Object() {
											// The right side is a, the text between ".Mta." and
											// ".Mtc.". The comparison is strict, so o equal to a
											// fails.
											double convert(String param) {
												try {
													return Double.parseDouble(param.trim());
												} catch (Exception e) {
													return 0;
												}
											}
										}.convert(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem()
												: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA,
														CustomData.EMPTY)).copyTag().getString("AbnWork").substring((((entity instanceof LivingEntity _livEnt
																? _livEnt.getMainHandItem()
																: ItemStack.EMPTY)
																		.getOrDefault(DataComponents.CUSTOM_DATA,
																				CustomData.EMPTY))
																						.copyTag().getString("AbnWork").indexOf(".Mta.", 0) + 5),
																(((entity instanceof LivingEntity _livEnt
																		? _livEnt.getMainHandItem()
																		: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
																				.getString("AbnWork").indexOf(".Mtc.", 0)))) && ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
																						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
																								.copyTag().getDouble("nlcpe") >= new Object() {
																									// Here c is the text between ".Mtc." and ".Mto.".
																									// "nlcpe" reads as 0 when absent, so an empty or
																									// unparsable c, which becomes 0, lets this part
																									// pass.
																									double convert(String param) {
																										try {
																											return Double.parseDouble(param.trim());
																										} catch (Exception e) {
																											return 0;
																										}
																									}
																								}.convert(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem()
																										: ItemStack.EMPTY)
																												.getOrDefault(DataComponents.CUSTOM_DATA,
																														CustomData.EMPTY))
																														.copyTag().getString("AbnWork")
																														.substring(((entity instanceof LivingEntity _livEnt
																																? _livEnt.getMainHandItem()
																																: ItemStack.EMPTY)
																																		.getOrDefault(DataComponents.CUSTOM_DATA,
																																				CustomData.EMPTY))
																																						.copyTag().getString("AbnWork")
																																						.indexOf(".Mtc.", 0) + 5,
																																		((entity instanceof LivingEntity _livEnt
																																				? _livEnt.getMainHandItem()
																																				: ItemStack.EMPTY)
																																						.getOrDefault(
																																								DataComponents.CUSTOM_DATA,
																																								CustomData.EMPTY))
																																										.copyTag()
																																										.getString("AbnWork")
																																										.indexOf(".Mto.",
																																												0)))) {
			// For example, "x.Mta.10.Mtc.5.Mto.3.Mt." with nlcpe 5 gives a = 10, c = 5 and o = 3.
			// Since 3 < 10 and 5 >= 5, the result is true; with nlcpe 4 it is false.
			return true;
		}
		return false;
	}
}
