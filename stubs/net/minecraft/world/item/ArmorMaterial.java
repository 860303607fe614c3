// Stand-in for Minecraft's ArmorMaterial: defence per piece, equip sound, repair items and the texture layers of a set of armor.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public record ArmorMaterial(Map<ArmorItem.Type, Integer> defense, int enchantmentValue, Holder<SoundEvent> equipSound, Supplier<Ingredient> repairIngredient, List<Layer> layers, float toughness, float knockbackResistance) {
	public static final class Layer {
		private final ResourceLocation assetName;

		public Layer(ResourceLocation assetName) {
			this.assetName = assetName;
		}

		/** The layer's texture: layer 2 for the inner model (leggings), layer 1 for the rest. */
		public ResourceLocation texture(boolean innerModel) {
			return ResourceLocation.fromNamespaceAndPath(assetName.getNamespace(), "textures/models/armor/" + assetName.getPath() + "_layer_" + (innerModel ? 2 : 1) + ".png");
		}
	}
}
