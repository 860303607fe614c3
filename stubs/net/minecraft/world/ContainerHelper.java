// Stand-in for Minecraft's ContainerHelper: writes a container's items to a tag and reads them back.
package net.minecraft.world;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider provider) {
		ListTag list = new ListTag();
		for (int i = 0; i < items.size(); i++) {
			if (!items.get(i).isEmpty()) {
				CompoundTag item = items.get(i).save(provider);
				// Slot is an int tag here, while Minecraft stores it as a byte.
				item.putInt("Slot", i);
				list.add(item);
			}
		}
		tag.put("Items", list);
		return tag;
	}

	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider provider) {
		ListTag list = tag.getList("Items", Tag.TAG_COMPOUND);
		for (int i = 0; i < list.size(); i++) {
			int slot = list.getCompound(i).getInt("Slot");
			if (slot < items.size())
				items.set(slot, ItemStack.parseOptional(provider, list.getCompound(i)));
		}
	}
}
