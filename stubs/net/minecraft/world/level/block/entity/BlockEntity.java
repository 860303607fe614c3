// Stand-in for Minecraft's BlockEntity: data kept at a block, saved to tags and sent to the client as its update tag or packet.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	private BlockState blockState;
	protected Level level;
	private CompoundTag persistentData;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos;
		this.blockState = state;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	public BlockPos getBlockPos() {
		return worldPosition;
	}

	public BlockState getBlockState() {
		return blockState;
	}

	public Level getLevel() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	/**
	 * Does nothing here; Minecraft marks the chunk for saving and updates neighbouring
	 * comparators.
	 */
	public void setChanged() {
	}

	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) {
	}

	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {
	}

	public final CompoundTag saveWithFullMetadata(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		saveAdditional(tag, provider);
		if (persistentData != null)
			tag.put("NeoForgeData", persistentData.copy());
		// Position only; Minecraft also writes the block entity type's id and its components.
		tag.putInt("x", worldPosition.getX());
		tag.putInt("y", worldPosition.getY());
		tag.putInt("z", worldPosition.getZ());
		return tag;
	}

	public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider provider) {
		if (tag.contains("NeoForgeData"))
			persistentData = tag.getCompound("NeoForgeData").copy();
		loadAdditional(tag, provider);
	}

	public CompoundTag getUpdateTag(HolderLookup.Provider provider) {
		return new CompoundTag();
	}

	/** What a block update sends the client of this block entity; none unless the block entity says. */
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return null;
	}
}
