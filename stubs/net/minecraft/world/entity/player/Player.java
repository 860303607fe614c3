// Stand-in for Minecraft's Player: inventory, menus, experience points, messages and interaction with entities.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	public static final EntityType<Player> TYPE = EntityType.Builder.<Player>of((type, level) -> null, MobCategory.MISC).sized(0.6f, 1.8f).build("player");
	static {
		Registry.register(BuiltInRegistries.ENTITY_TYPE, "player", TYPE);
		DefaultAttributes.put(TYPE, AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.ARMOR).build());
	}
	private final Inventory inventory = new Inventory(this);
	private final GameProfile gameProfile;
	public final InventoryMenu inventoryMenu;
	public AbstractContainerMenu containerMenu;
	public int totalExperience;

	protected Player(Level level, GameProfile gameProfile) {
		super(TYPE, level);
		this.gameProfile = gameProfile;
		this.uuid = gameProfile.getId();
		this.inventoryMenu = new InventoryMenu(inventory);
		this.containerMenu = inventoryMenu;
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public Component getName() {
		return Component.literal(gameProfile.getName());
	}

	@Override
	public String getScoreboardName() {
		return gameProfile.getName();
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			default -> inventory.armor.get(slot.getIndex());
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			default -> inventory.armor.set(slot.getIndex(), stack);
		}
	}

	public void closeContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}

	public void displayClientMessage(Component message, boolean actionBar) {
	}

	/**
	 * Only the total moves here; Minecraft also raises score, level and progress, clamping the
	 * total at zero.
	 */
	public void giveExperiencePoints(int points) {
		totalExperience += points;
	}

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide() && !isDeadOrDying())
			inventory.tick();
		// Minecraft also posts PlayerTickEvent.Pre first; only Post is posted here.
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	/** Whether the block's centre is within the player's reach (4.5 blocks) plus the extra distance. */
	public boolean canInteractWithBlock(BlockPos pos, double extra) {
		// Minecraft takes reach from an attribute and measures from the eyes to the block's box,
		// not its centre.
		double reach = 4.5 + extra;
		return distanceToSqr(pos.getCenter()) < reach * reach;
	}

	/** Right-click on an entity: the interact event first, then the entity, then the item in hand. */
	public InteractionResult interactOn(Entity target, InteractionHand hand) {
		if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target)).isCanceled())
			return InteractionResult.PASS;
		InteractionResult result = target.interact(this, hand);
		if (result.consumesAction())
			return result;
		ItemStack stack = getItemInHand(hand);
		if (!stack.isEmpty() && target instanceof LivingEntity living)
			return stack.getItem().interactLivingEntity(stack, this, living, hand);
		return InteractionResult.PASS;
	}

	/** A melee hit with the item in the main hand. */
	public void attack(Entity target) {
		// Minecraft also scales this hit by attack strength, crits and enchantments, and posts an
		// attack event.
		if (target.hurt(new DamageSource(level().holderOrThrow(DamageTypes.PLAYER_ATTACK), this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)) && target instanceof LivingEntity living)
			getMainHandItem().getItem().hurtEnemy(getMainHandItem(), living, this);
	}

	/**
	 * Nothing happens on death here; Minecraft drops the inventory unless keepInventory is on.
	 */
	@Override
	protected void onDeath(DamageSource source) {
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.put("Inventory", inventory.save(new ListTag()));
		tag.putInt("SelectedItemSlot", inventory.selected);
		tag.putInt("XpTotal", totalExperience);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		inventory.load(tag.getList("Inventory", Tag.TAG_COMPOUND));
		inventory.selected = tag.getInt("SelectedItemSlot");
		totalExperience = tag.getInt("XpTotal");
	}
}
