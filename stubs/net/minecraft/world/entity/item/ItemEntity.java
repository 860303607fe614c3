// Stand-in for Minecraft's ItemEntity: an item stack lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>of((type, level) -> null, MobCategory.MISC).sized(0.25f, 0.25f).build("item");
	private final ItemStack item;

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

	/** Nothing picks items up in the stand-in, so the delay changes nothing. */
	public void setPickUpDelay(int delay) {
	}
}
