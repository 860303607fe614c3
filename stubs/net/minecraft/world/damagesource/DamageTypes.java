// Stand-in for Minecraft's DamageTypes: the keys, and the types they name.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> GENERIC = register("generic");
	public static final ResourceKey<DamageType> MAGIC = register("magic");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack");
	public static final ResourceKey<DamageType> MOB_ATTACK = register("mob_attack");
	public static final ResourceKey<DamageType> ARROW = register("arrow");
	public static final ResourceKey<DamageType> GENERIC_KILL = register("generic_kill");

	private static ResourceKey<DamageType> register(String name) {
		ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
		Registry<DamageType> registry = BuiltInRegistries.DAMAGE_TYPE;
		// Each key gets a plain DamageType registered here, while Minecraft's keys only name types
		// loaded from data packs.
		registry.register(key, new DamageType());
		return key;
	}
}
