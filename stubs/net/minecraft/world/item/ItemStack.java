// Stand-in for Minecraft's ItemStack: an item, a count and its data components.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.ItemCapability;
import net.neoforged.neoforge.common.MutableDataComponentHolder;

public final class ItemStack implements MutableDataComponentHolder {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new IdentityHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return this == EMPTY || item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public void grow(int n) {
		setCount(count + n);
	}

	public void shrink(int n) {
		grow(-n);
	}

	/**
	 * Reads the item's default only; Minecraft reads the stack's own max stack size component,
	 * which can differ from stack to stack.
	 */
	public int getMaxStackSize() {
		return getItem().getDefaultMaxStackSize();
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	@Override
	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value != null ? value : defaultValue;
	}

	/** Sets (or, with null, removes) a component; the shared empty stack keeps none. */
	@Override
	public <T> T set(DataComponentType<? super T> type, T value) {
		if (this == EMPTY)
			return null;
		@SuppressWarnings("unchecked")
		T old = (T) (value == null ? components.remove(type) : components.put(type, value));
		return old;
	}

	public <T> T getCapability(ItemCapability<T, Void> capability) {
		return capability.getCapability(this, null);
	}

	public Component getHoverName() {
		Component name = get(DataComponents.CUSTOM_NAME);
		return name != null ? name : getItem().getName(this);
	}

	/**
	 * Plain bracketed text here, without the hover event and rarity colour that Minecraft's
	 * display name carries.
	 */
	public Component getDisplayName() {
		return Component.literal("[" + getHoverName().getString() + "]");
	}

	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
		if (!isEmpty())
			item.inventoryTick(this, level, entity, slot, selected);
	}

	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		getItem().appendHoverText(this, context, lines, flag);
		return lines;
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem() && (a.isEmpty() && b.isEmpty() || new HashMap<>(a.components).equals(b.components));
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	/**
	 * Only custom data, the custom name (as plain text) and container contents are written;
	 * Minecraft writes every changed component, stores names as JSON text, and throws on an empty
	 * stack where this writes air with count 0.
	 */
	public CompoundTag save(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
		tag.putInt("count", getCount());
		CompoundTag saved = new CompoundTag();
		CustomData data = get(DataComponents.CUSTOM_DATA);
		if (data != null)
			saved.put("minecraft:custom_data", data.copyTag());
		Component name = get(DataComponents.CUSTOM_NAME);
		if (name != null)
			saved.putString("minecraft:custom_name", name.getString());
		ItemContainerContents contents = get(DataComponents.CONTAINER);
		if (contents != null) {
			ListTag items = new ListTag();
			for (int i = 0; i < contents.getSlots(); i++)
				items.add(contents.getStackInSlot(i).saveOptional(provider));
			saved.put("minecraft:container", items);
		}
		if (!saved.isEmpty())
			tag.put("components", saved);
		return tag;
	}

	public CompoundTag saveOptional(HolderLookup.Provider provider) {
		return isEmpty() ? new CompoundTag() : save(provider);
	}

	public static ItemStack parseOptional(HolderLookup.Provider provider, CompoundTag tag) {
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id").isEmpty() ? "air" : tag.getString("id")));
		if (item == null || item == Items.AIR)
			return EMPTY;
		ItemStack stack = new ItemStack(item, tag.getInt("count"));
		CompoundTag saved = tag.getCompound("components");
		if (saved.contains("minecraft:custom_data"))
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(saved.getCompound("minecraft:custom_data")));
		if (saved.contains("minecraft:custom_name"))
			stack.set(DataComponents.CUSTOM_NAME, Component.literal(saved.getString("minecraft:custom_name")));
		if (saved.contains("minecraft:container")) {
			ListTag items = saved.getList("minecraft:container", Tag.TAG_COMPOUND);
			List<ItemStack> list = new ArrayList<>();
			for (int i = 0; i < items.size(); i++)
				list.add(parseOptional(provider, items.getCompound(i)));
			stack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(list));
		}
		return stack;
	}
}
