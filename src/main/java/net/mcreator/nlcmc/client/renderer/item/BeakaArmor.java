/*
 * Supplies fixed armor textures for three items by registering client item extensions when
 * NeoForge fires its client extension registration event. Each anonymous extension holds one
 * parsed texture location and hands it back for every render request. The chestplate and boots
 * share the layer 1 texture, while the leggings get the layer 2 texture.
 */
package net.mcreator.nlcmc.client.renderer.item;

import net.mcreator.nlcmc.init.NlcmcModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * Dist.CLIENT registers this subscriber only on the physical client, where the rendering types it
 * touches exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class BeakaArmor {
    @SubscribeEvent
    public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
        event.registerItem(new IClientItemExtensions() {
            // The location is parsed once per extension and then reused on each render.
            private final ResourceLocation armorTexture = ResourceLocation.parse("nlcmc:textures/models/armor/beak_layer_1.png");

            @Override
            public ResourceLocation getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, ArmorMaterial.Layer layer, boolean innerModel, ResourceLocation _default) {
                // Every argument, including layer and _default, is ignored, so the texture never
                // varies with stack or slot.
                return armorTexture;
            }
        }, NlcmcModItems.BEAKA_CHESTPLATE.get());

        event.registerItem(new IClientItemExtensions() {
            // Only the leggings use the layer 2 texture.
            private final ResourceLocation armorTexture = ResourceLocation.parse("nlcmc:textures/models/armor/beak_layer_2.png");

            @Override
            public ResourceLocation getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, ArmorMaterial.Layer layer, boolean innerModel, ResourceLocation _default) {
                return armorTexture;
            }
        }, NlcmcModItems.BEAKA_LEGGINGS.get());

        event.registerItem(new IClientItemExtensions() {
            // Boots reuse the chestplate's layer 1 texture path.
            private final ResourceLocation armorTexture = ResourceLocation.parse("nlcmc:textures/models/armor/beak_layer_1.png");

            @Override
            public ResourceLocation getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, ArmorMaterial.Layer layer, boolean innerModel, ResourceLocation _default) {
                return armorTexture;
            }
        }, NlcmcModItems.BEAKA_BOOTS.get());
    }
}
