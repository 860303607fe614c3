// Stand-in for Minecraft's RandomizableContainerBlockEntity: a block entity that is a container of its own list of items (no loot tables here).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BlockEntity implements Container {
	protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	protected abstract Component getDefaultName();

	protected abstract AbstractContainerMenu createMenu(int id, Inventory inventory);

	protected abstract NonNullList<ItemStack> getItems();

	protected abstract void setItems(NonNullList<ItemStack> items);

	/** Whether the tag names a loot table to fill from instead of items; there are none in this game. */
	protected boolean tryLoadLootTable(CompoundTag tag) {
		return false;
	}

	protected boolean trySaveLootTable(CompoundTag tag) {
		return false;
	}

	@Override
	public ItemStack getItem(int slot) {
		return getItems().get(slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		// The stack is stored as given; Minecraft also trims its count to the container's stack
		// limit.
		getItems().set(slot, stack);
		setChanged();
	}
}
