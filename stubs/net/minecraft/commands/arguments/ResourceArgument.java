// Stand-in for Minecraft's ResourceArgument: an entry of a registry by its id (a bare id is minecraft's).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;

public class ResourceArgument<T> implements ArgumentType<Holder.Reference<T>> {
	private final ResourceKey<? extends Registry<T>> registryKey;

	private ResourceArgument(ResourceKey<? extends Registry<T>> registryKey) {
		this.registryKey = registryKey;
	}

	/**
	 * The game's resource() also takes a CommandBuildContext.
	 */
	public static <T> ResourceArgument<T> resource(ResourceKey<? extends Registry<T>> registryKey) {
		return new ResourceArgument<>(registryKey);
	}

	/**
	 * Any parsed entity type is returned, the player too, whereas the game refuses a type that
	 * cannot be summoned.
	 */
	@SuppressWarnings("unchecked")
	public static Holder.Reference<EntityType<?>> getSummonableEntityType(CommandContext<?> context, String name) {
		return context.getArgument(name, Holder.Reference.class);
	}

	@SuppressWarnings("unchecked")
	public static Holder.Reference<MobEffect> getMobEffect(CommandContext<?> context, String name) {
		return context.getArgument(name, Holder.Reference.class);
	}

	@Override
	public Holder.Reference<T> parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		ResourceLocation id = ResourceLocation.read(reader);
		Registry<T> registry = BuiltInRegistries.get(registryKey);
		if (!registry.containsKey(id)) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Can't find element '" + id + "' of type '" + registryKey.location() + "'", reader);
		}
		return registry.getHolder(ResourceKey.create(registryKey, id)).orElseThrow();
	}
}
