// Stand-in for NeoForge's IClientItemExtensions: an item's client-side hooks, here the texture of a worn piece of armor.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	static IClientItemExtensions of(ItemStack stack) {
		return ClientExtensionsManager.ITEM_EXTENSIONS.getOrDefault(stack.getItem(), DEFAULT);
	}

	/** The texture of this armor layer when worn; the material's layer texture unless the item says otherwise. */
	default ResourceLocation getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, ArmorMaterial.Layer layer, boolean innerModel, ResourceLocation _default) {
		return _default;
	}
}
