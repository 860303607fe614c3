// Stand-in for Minecraft's ItemProperties: the client's item properties, by item and name.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
		ModLoader.count("item properties");
	}

	/** The properties registered for the item, which pick the model it is drawn with. */
	public static Map<ResourceLocation, ItemPropertyFunction> getProperties(Item item) {
		return PROPERTIES.getOrDefault(item, Map.of());
	}

	@Nullable
	public static ItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) {
		return getProperties(stack.getItem()).get(name);
	}
}
