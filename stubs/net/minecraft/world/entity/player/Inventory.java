// Stand-in for Minecraft's Inventory: 36 item slots (0-8 the hotbar), 4 armor slots and the off hand.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
	public int selected;
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	@Override
	public int getContainerSize() {
		return 41;
	}

	/**
	 * Slots of 41 or more map to the off hand here; Minecraft reads them as empty and ignores
	 * writes to them.
	 */
	private NonNullList<ItemStack> listOf(int slot) {
		return slot < 36 ? items : slot < 40 ? armor : offhand;
	}

	private int indexOf(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : 0;
	}

	@Override
	public ItemStack getItem(int slot) {
		return listOf(slot).get(indexOf(slot));
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		listOf(slot).set(indexOf(slot), stack);
	}

	/** Puts the stack into a matching stack with room, then the first empty slot; false when nothing fit. */
	public boolean add(ItemStack stack) {
		if (stack.isEmpty())
			return false;
		for (ItemStack s : items) {
			if (!s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack) && s.getCount() < s.getMaxStackSize()) {
				int moved = Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount());
				s.grow(moved);
				stack.shrink(moved);
				if (stack.isEmpty())
					return true;
			}
		}
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).isEmpty()) {
				// The whole rest goes into one slot, even past its max stack size; Minecraft
				// splits it over slots.
				items.set(i, stack.copy());
				stack.setCount(0);
				return true;
			}
		}
		return false;
	}

	/** Puts the stack back in the inventory; what does not fit drops at the player's feet. */
	public void placeItemBackInInventory(ItemStack stack) {
		if (!add(stack) && !stack.isEmpty())
			player.level().addFreshEntity(new ItemEntity(player.level(), player.getX(), player.getY(), player.getZ(), stack));
	}

	public void tick() {
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).isEmpty())
					list.get(i).inventoryTick(player.level(), player, i, selected == i && list == items);
	}

	public ListTag save(ListTag list) {
		for (int i = 0; i < getContainerSize(); i++) {
			if (!getItem(i).isEmpty()) {
				CompoundTag tag = getItem(i).save(player.level().registryAccess());
				// Saved as an int from 0 to 40 here; Minecraft writes a byte and numbers armor
				// from 100 and the off hand from 150.
				tag.putInt("Slot", i);
				list.add(tag);
			}
		}
		return list;
	}

	public void load(ListTag list) {
		compartments.forEach(NonNullList::clear);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = list.getCompound(i);
			setItem(tag.getInt("Slot"), ItemStack.parseOptional(player.level().registryAccess(), tag));
		}
	}
}
