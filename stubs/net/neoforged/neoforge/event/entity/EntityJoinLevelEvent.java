// Stand-in for NeoForge's EntityJoinLevelEvent: posted when an entity is added to a level; cancelling keeps it out.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.ICancellableEvent;

public class EntityJoinLevelEvent extends EntityEvent implements ICancellableEvent {
	public EntityJoinLevelEvent(Entity entity) {
		super(entity);
	}
}
