// Stand-in for Minecraft's SynchedEntityData: an entity's synced values, each defined with a default, counted per class.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();
	private final SyncedDataHolder holder;
	private final Object[] values;

	private SynchedEntityData(SyncedDataHolder holder, Object[] values) {
		this.holder = holder;
		this.values = values;
	}

	public static synchronized <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> owner, EntityDataSerializer<T> serializer) {
		int id = 0;
		for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass())
			if (ID_COUNTS.containsKey(c)) {
				id = ID_COUNTS.get(c);
				break;
			}
		id = Math.max(id, ID_COUNTS.getOrDefault(owner, 0));
		ID_COUNTS.put(owner, id + 1);
		return new EntityDataAccessor<>(id, serializer);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> accessor) {
		if (accessor.id() >= values.length || values[accessor.id()] == null)
			throw new IllegalArgumentException("Unknown synced data id " + accessor.id() + " for " + holder);
		return (T) values[accessor.id()];
	}

	public <T> void set(EntityDataAccessor<T> accessor, T value) {
		get(accessor);
		if (!value.equals(values[accessor.id()])) {
			values[accessor.id()] = accessor.serializer().copy(value);
			holder.onSyncedDataUpdated(accessor);
		}
	}

	public static class Builder {
		private final SyncedDataHolder holder;
		private final Map<Integer, Object> defined = new HashMap<>();

		public Builder(SyncedDataHolder holder) {
			this.holder = holder;
		}

		public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
			if (defined.put(accessor.id(), value) != null)
				throw new IllegalArgumentException("Duplicate id value for " + accessor.id());
			return this;
		}

		public SynchedEntityData build() {
			int size = defined.keySet().stream().mapToInt(i -> i + 1).max().orElse(0);
			Object[] values = new Object[size];
			defined.forEach((id, v) -> values[id] = v);
			return new SynchedEntityData(holder, values);
		}
	}
}
