// Stand-in for NeoForge's SidedInvWrapper: the slots a worldly container opens to one side, as an item handler.
package net.neoforged.neoforge.items.wrapper;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class SidedInvWrapper implements IItemHandlerModifiable {
	protected final WorldlyContainer inv;
	@Nullable
	protected final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) {
		this.inv = inv;
		this.side = side;
	}

	@Override
	public int getSlots() {
		return inv.getSlotsForFace(side).length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		// An out-of-range slot throws here; NeoForge's wrapper returns an empty stack instead.
		return inv.getItem(inv.getSlotsForFace(side)[slot]);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		inv.setItem(inv.getSlotsForFace(side)[slot], stack);
	}
}
