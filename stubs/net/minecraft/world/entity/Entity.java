// Stand-in for Minecraft's Entity: identity, position, motion, synced data and attachments.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Entity extends AttachmentHolder implements SyncedDataHolder {
	private final EntityType<?> type;
	private Level level;
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	public int tickCount;
	private RemovalReason removalReason;
	private boolean shiftKeyDown;
	protected final SynchedEntityData entityData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setPos(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public float getEyeHeight() {
		return type.getHeight() * 0.85f;
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, y + getEyeHeight(), z);
	}

	public Vec3 getLookAngle() {
		return getViewVector(1);
	}

	public Vec3 getViewVector(float partialTicks) {
		// partialTicks is ignored here, while Minecraft blends the previous and current rotation
		// by it.
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** Turns to face the target point from the given anchor. */
	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.apply(this);
		double dx = target.x - from.x, dy = target.y - from.y, dz = target.z - from.z;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		xRot = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
		yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void setDeltaMovement(double dx, double dy, double dz) {
		setDeltaMovement(new Vec3(dx, dy, dz));
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean down) {
		this.shiftKeyDown = down;
	}

	public AABB getBoundingBox() {
		double half = type.getWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
	}

	public double distanceToSqr(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Vec3 v) {
		return distanceToSqr(v.x, v.y, v.z);
	}

	public double distanceToSqr(Entity other) {
		return distanceToSqr(other.position());
	}

	public Component getName() {
		return Component.translatable(type.getDescriptionId());
	}

	public String getScoreboardName() {
		return getStringUUID();
	}

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		// Only the tick count advances here, while Minecraft's baseTick also handles fire, fluids,
		// portals and air.
		tickCount++;
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public void kill() {
		remove(RemovalReason.KILLED);
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public void remove(RemovalReason reason) {
		// Only the reason is set here, and a later call overwrites it, while Minecraft keeps the
		// first reason and also tells the level.
		this.removalReason = reason;
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void onAddedToLevel() {
	}

	public DamageSource damageSource(ResourceKey<DamageType> type) {
		return new DamageSource(level.holderOrThrow(type));
	}

	public DamageSource genericKill() {
		return damageSource(DamageTypes.GENERIC_KILL);
	}

	public CompoundTag saveWithoutId(CompoundTag tag) {
		HolderLookup.Provider provider = level.registryAccess();
		// Only position, UUID and attachments are written here, while Minecraft also saves motion,
		// rotation, fire, air and more.
		ListTag pos = new ListTag();
		pos.add(DoubleTag.valueOf(x));
		pos.add(DoubleTag.valueOf(y));
		pos.add(DoubleTag.valueOf(z));
		tag.put("Pos", pos);
		tag.putUUID("UUID", uuid);
		tag.put("neoforge:attachments", serializeAttachments(provider));
		addAdditionalSaveData(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		ListTag pos = tag.getList("Pos", DoubleTag.valueOf(0).getId());
		if (pos.size() == 3)
			setPos(((DoubleTag) pos.get(0)).value(), ((DoubleTag) pos.get(1)).value(), ((DoubleTag) pos.get(2)).value());
		if (tag.hasUUID("UUID"))
			uuid = tag.getUUID("UUID");
		deserializeAttachments(level.registryAccess(), tag.getCompound("neoforge:attachments"));
		readAdditionalSaveData(tag);
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}


	public enum RemovalReason {
		/**
		 * Only two reasons exist here, while Minecraft also has reasons for unloading and changing
		 * dimension.
		 */
		KILLED, DISCARDED
	}
}
