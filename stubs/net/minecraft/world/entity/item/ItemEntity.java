// Stand-in for Minecraft's ItemEntity: an item stack lying in the world, which a living player within reach picks up once its pickup delay is over.
package net.minecraft.world.entity.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>of((type, level) -> null, MobCategory.MISC).sized(0.25f, 0.25f).build("item");
	static {
		Registry.register(BuiltInRegistries.ENTITY_TYPE, "item", TYPE);
	}
	private final ItemStack item;
	private int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(TYPE, level);
		setPos(x, y, z);
		this.item = item;
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public ItemStack getItem() {
		return item;
	}

	public void setPickUpDelay(int delay) {
		this.pickupDelay = delay;
	}

	/** Counts the pickup delay down; once it is over, the first living player whose box grown by 1 sideways and 0.5 up and down reaches the item takes what fits, and the item is gone when all of it did. */
	@Override
	public void tick() {
		super.tick();
		if (level().isClientSide())
			return;
		if (pickupDelay > 0)
			pickupDelay--;
		if (pickupDelay == 0)
			for (Player player : level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(1, 0.5, 1), Player::isAlive))
				if (player.getInventory().add(item) || item.isEmpty())
					break;
		if (item.isEmpty())
			discard();
	}
}
