/*
 * Armor set whose material is built during the armor-material RegisterEvent and kept in a static
 * holder that every piece's constructor reads. The material sets defense by slot, enchantability
 * 9, the generic equip sound, an empty repair ingredient, one texture layer, and zero toughness
 * and knockback resistance. The chestplate, leggings and boots each run PenitenceauseProcedure on
 * every tick, but only while that stack is in the wearer's armor slots.
 */
package net.mcreator.nlcmc.item;

import java.util.EnumMap;
import java.util.List;

import net.mcreator.nlcmc.procedures.PenitenceauseProcedure;
import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public abstract class PenitenceaItem extends ArmorItem {
	/**
	 * Null until registerArmorMaterial runs; the constructor hands it straight to ArmorItem, so
	 * pieces must be created only after that registration.
	 */
	public static Holder<ArmorMaterial> ARMOR_MATERIAL = null;

	@SubscribeEvent
	public static void registerArmorMaterial(RegisterEvent event) {
		event.register(Registries.ARMOR_MATERIAL, registerHelper -> {
			ArmorMaterial armorMaterial = new ArmorMaterial(Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
				// Defense points per slot; BODY is given a value too, although no body piece is
				// defined in this class.
				map.put(ArmorItem.Type.BOOTS, 2);
				map.put(ArmorItem.Type.LEGGINGS, 5);
				map.put(ArmorItem.Type.CHESTPLATE, 6);
				map.put(ArmorItem.Type.HELMET, 2);
				map.put(ArmorItem.Type.BODY, 6);
			}), 9, DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.armor.equip_generic")), () -> Ingredient.of(), List.of(new ArmorMaterial.Layer(ResourceLocation.parse("nlcmc:penitencea"))), 0f, 0f);
			registerHelper.register(ResourceLocation.parse("nlcmc:penitencea"), armorMaterial);
			// Wraps the instance that was just registered under nlcmc:penitencea as a holder,
			// which is the value the piece constructors read.
			ARMOR_MATERIAL = BuiltInRegistries.ARMOR_MATERIAL.wrapAsHolder(armorMaterial);
		});
	}

	public PenitenceaItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Chestplate extends PenitenceaItem {
		public Chestplate() {
			// Durability is the chestplate type's base value scaled by 25; the leggings and boots
			// use the same multiplier.
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(25)));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.inventoryTick(itemstack, world, entity, slot, selected);
			// armor.contains relies on equals, which ItemStack does not override, so the procedure
			// runs only when this exact stack object is in an armor slot, not when an equal copy
			// sits elsewhere.
			if (entity instanceof Player player && player.getInventory().armor.contains(itemstack)) {
				PenitenceauseProcedure.execute(entity, itemstack);
			}
		}
	}

	public static class Leggings extends PenitenceaItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(25)));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.inventoryTick(itemstack, world, entity, slot, selected);
			if (entity instanceof Player player && player.getInventory().armor.contains(itemstack)) {
				PenitenceauseProcedure.execute(entity, itemstack);
			}
		}
	}

	public static class Boots extends PenitenceaItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(25)));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.inventoryTick(itemstack, world, entity, slot, selected);
			if (entity instanceof Player player && player.getInventory().armor.contains(itemstack)) {
				PenitenceauseProcedure.execute(entity, itemstack);
			}
		}
	}
}
