// Stand-in for Minecraft's BuiltInRegistries, in the order the game fills them.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
	/**
	 * A plain map here; the game's REGISTRY is itself a registry of registries.
	 */
	public static final Map<ResourceKey<?>, Registry<?>> REGISTRY = new LinkedHashMap<>();
	public static final Registry<SoundEvent> SOUND_EVENT = add(new MappedRegistry<>(Registries.SOUND_EVENT, SoundEvent::createVariableRangeEvent));
	public static final Registry<MobEffect> MOB_EFFECT = add(new MappedRegistry<>(Registries.MOB_EFFECT));
	public static final Registry<Block> BLOCK = add(new MappedRegistry<>(Registries.BLOCK));
	public static final Registry<EntityType<?>> ENTITY_TYPE = add(new MappedRegistry<>(Registries.ENTITY_TYPE));
	public static final Registry<ArmorMaterial> ARMOR_MATERIAL = add(new MappedRegistry<>(Registries.ARMOR_MATERIAL));
	public static final Registry<Item> ITEM = add(new MappedRegistry<>(Registries.ITEM));
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(new MappedRegistry<>(Registries.BLOCK_ENTITY_TYPE));
	public static final Registry<MenuType<?>> MENU = add(new MappedRegistry<>(Registries.MENU));
	/**
	 * Damage types are a data-pack registry in the game, not a built-in one.
	 */
	public static final Registry<DamageType> DAMAGE_TYPE = add(new MappedRegistry<>(Registries.DAMAGE_TYPE));

	private static <T> Registry<T> add(Registry<T> registry) {
		REGISTRY.put(registry.key(), registry);
		return registry;
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) REGISTRY.get(key);
	}
}
