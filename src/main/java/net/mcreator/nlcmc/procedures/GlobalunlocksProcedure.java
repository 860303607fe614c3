/*
 * Computes a score from the "AbnWork" text on the entity's main-hand item, where each number sits
 * between two dot-wrapped markers. It returns 0 when the entity is null or any of the 13 markers
 * is absent. Otherwise it adds a bonus of 1 when the value after ".Mto." is at least the value
 * after ".Mta.". It then adds the values after ".Bio." and ".Eio.", plus the average of the four
 * values after ".Wro.", ".Wwo.", ".Wbo." and ".Wpo.".
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class GlobalunlocksProcedure {
	public static double execute(Entity player) {
		if (player == null)
			return 0;
		String work = (player instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// indexOf returns -1 for an absent marker, which would leave the bounds below meaningless,
		// so a single missing marker ends the call with 0.
		for (String marker : new String[] {".Bio.", ".Bic.", ".Mta.", ".Mtc.", ".Mto.", ".Mt.", ".Eio.", ".Eic.", ".Wro.", ".Wwo.", ".Wbo.", ".Wpo.", ".Go."})
			if (!work.contains(marker))
				return 0;
		double tipsunlock = 0;
		double ext = 0;
		tipsunlock = 0;
		// Each value starts 5 characters after its opening marker, the length of markers such as
		// ".Mto.", and ends where the next marker begins; ".Mt." and ".Go." serve only as end
		// bounds. Text that does not parse counts as 0.
		if (new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((player instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
				.getString("AbnWork")
				.substring((player instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getString("AbnWork").indexOf(".Mto.", 0) + 5,
						(player instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
								.getString("AbnWork").indexOf(".Mt.", 0)))
				>= new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(((player instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getString("AbnWork")
						.substring((player instanceof LivingEntity _livEnt4 ? _livEnt4.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
								.getString("AbnWork").indexOf(".Mta.", 0) + 5,
								(player instanceof LivingEntity _livEnt5 ? _livEnt5.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
										.getString("AbnWork").indexOf(".Mtc.", 0)))) {
			// For example ".Mta.3.Mtc." and ".Mto.5.Mt." give 5 >= 3, so the bonus is 1; equal
			// values also earn it.
			tipsunlock = 1;
		}
		// The parenthesis opened before the ".Wro." read closes just before "/ 4", so only the
		// four W values are averaged while the bonus and the Bio and Eio values are added whole.
		// With bonus 1, Bio 2, Eio 3 and W values 1, 2, 3, 2 the result is 1 + 2 + 3 + 8 / 4 = 8.
		ext = tipsunlock + new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((player instanceof LivingEntity _livEnt24 ? _livEnt24.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
				.getString("AbnWork")
				.substring((player instanceof LivingEntity _livEnt25 ? _livEnt25.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getString("AbnWork").indexOf(".Bio.", 0) + 5,
						(player instanceof LivingEntity _livEnt26 ? _livEnt26.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
								.getString("AbnWork").indexOf(".Bic.", 0)))
				+ new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(((player instanceof LivingEntity _livEnt27 ? _livEnt27.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getString("AbnWork")
						.substring((player instanceof LivingEntity _livEnt28 ? _livEnt28.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
								.getString("AbnWork").indexOf(".Eio.", 0) + 5,
								(player instanceof LivingEntity _livEnt29 ? _livEnt29.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getString("AbnWork").indexOf(".Eic.", 0)))
				+ (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(((player instanceof LivingEntity _livEnt30 ? _livEnt30.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getString("AbnWork")
						.substring((player instanceof LivingEntity _livEnt31 ? _livEnt31.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
								.getString("AbnWork").indexOf(".Wro.", 0) + 5,
								(player instanceof LivingEntity _livEnt32 ? _livEnt32.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getString("AbnWork").indexOf(".Wwo.", 0)))
						+ new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(((player instanceof LivingEntity _livEnt33 ? _livEnt33.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getString("AbnWork")
								.substring((player instanceof LivingEntity _livEnt34 ? _livEnt34.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
										.getString("AbnWork").indexOf(".Wwo.", 0) + 5,
										(player instanceof LivingEntity _livEnt35 ? _livEnt35.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
												.copyTag().getString("AbnWork").indexOf(".Wbo.", 0)))
						+ new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(((player instanceof LivingEntity _livEnt36 ? _livEnt36.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getString("AbnWork")
								.substring((player instanceof LivingEntity _livEnt37 ? _livEnt37.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
										.getString("AbnWork").indexOf(".Wbo.", 0) + 5,
										(player instanceof LivingEntity _livEnt38 ? _livEnt38.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
												.copyTag().getString("AbnWork").indexOf(".Wpo.", 0)))
						+ new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(((player instanceof LivingEntity _livEnt39 ? _livEnt39.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getString("AbnWork")
								.substring((player instanceof LivingEntity _livEnt40 ? _livEnt40.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
										.getString("AbnWork").indexOf(".Wpo.", 0) + 5,
										(player instanceof LivingEntity _livEnt41 ? _livEnt41.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
												.copyTag().getString("AbnWork").indexOf(".Go.", 0)))) / 4;
		// The score is a double and can be fractional when the W sum is not a multiple of 4; a W
		// sum of 6, for example, adds 1.5.
		return ext;
	}
}
