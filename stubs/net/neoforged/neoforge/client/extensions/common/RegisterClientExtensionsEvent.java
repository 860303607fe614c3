// Stand-in for NeoForge's RegisterClientExtensionsEvent: mods give items their client extensions.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
	public void registerItem(IClientItemExtensions extensions, ItemLike... items) {
		for (ItemLike item : items) {
			ClientExtensionsManager.ITEM_EXTENSIONS.put(item.asItem(), extensions);
			ModLoader.count("client item extensions");
		}
	}
}
