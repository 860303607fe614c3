// Stand-in for Minecraft's DimensionDataStorage: a level's saved data by name, written to tags when the level saves.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> saved;
	private final HolderLookup.Provider provider;

	public DimensionDataStorage(Map<String, CompoundTag> saved, HolderLookup.Provider provider) {
		this.saved = saved;
		this.provider = provider;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? factory.deserializer().apply(saved.get(n).getCompound("data"), provider) : factory.constructor().get());
	}

	public void save() {
		cache.forEach((name, data) -> {
			if (data.isDirty()) {
				CompoundTag tag = new CompoundTag();
				tag.put("data", data.save(new CompoundTag(), provider));
				saved.put(name, tag);
				data.setDirty(false);
			}
		});
	}
}
