/*
 * Reports whether the held item's "AbnWork" recipe can be bought, using the same two tests as
 * EsbceProcedure but changing nothing. The unlock cost sits between ".Eso." and ".Ego.", and the
 * point cost sits between ".Esc." and ".Egc.". Points are read from the held item's own "nlcpe",
 * which is where EsbceProcedure copies the target's balance, and not from the target's feet item.
 */
package net.mcreator.nlcmc.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EsbutcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String work = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
		// All four markers are needed for the cuts below. Without them the method returns false,
		// the same as for a null entity.
		if (!work.contains(".Eso.") || !work.contains(".Ego.") || !work.contains(".Esc.") || !work.contains(".Egc."))
			return false;
		// For "a.Eso.0.Ego.b.Esc.4.Egc.", with an unlock value of 2 and a held "nlcpe" of 6, the
		// tests 2 >= 0 and 6 >= 4 both pass and the result is true. A "nlcpe" of 3 would give
		// false. A cost that does not parse counts as 0.
		if (GlobalunlocksProcedure.execute(entity) >= new Object() {
			public double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(

				(entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork")
						.substring((

								(entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
										.getString("AbnWork").indexOf(".Eso.",
												0))
								+ 5,
								(

										(entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem()
												: ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
												.getString("AbnWork").indexOf(".Ego.", 0))))
				&& (((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("nlcpe") >= new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(

								(entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMainHandItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
										.getString("AbnWork").substring((

												(entity instanceof LivingEntity _livEnt7 ? _livEnt7.getMainHandItem()
														: ItemStack.EMPTY)
														.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
														.copyTag().getString("AbnWork").indexOf(".Esc.", 0))
												+ 5,
												(

														(entity instanceof LivingEntity _livEnt8 ? _livEnt8.getMainHandItem()
																: ItemStack.EMPTY)
																.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
																.copyTag().getString("AbnWork").indexOf(".Egc.", 0))))))) {
			return true;
		}
		return false;
	}
}
