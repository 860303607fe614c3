// Stand-in for NeoForge's RegisterCapabilitiesEvent: mods say which items and block entities give which capability.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterCapabilitiesEvent extends Event implements IModBusEvent {
	public <T, C> void registerItem(ItemCapability<T, C> capability, ICapabilityProvider<ItemStack, C, T> provider, ItemLike... items) {
		// Replaces an earlier provider; NeoForge keeps all, first non-null wins.
		for (ItemLike item : items)
			capability.register(item.asItem(), provider);
	}

	@SuppressWarnings("unchecked")
	public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> blockEntityType, ICapabilityProvider<? super BE, C, T> provider) {
		capability.register(blockEntityType, (blockEntity, context) -> ((ICapabilityProvider<BE, C, T>) provider).getCapability((BE) blockEntity, context));
	}
}
