// Stand-in for Minecraft's EffectCommands: /effect give <targets> <effect> [<seconds>] [<amplifier>] and /effect clear <targets> [<effect>].
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EffectCommands {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Minecraft's /effect also accepts an infinite duration and a hideParticles flag, and caps
		// seconds at 1000000 and the amplifier at 255. This tree has none of these.
		dispatcher.register(Commands.literal("effect").requires(s -> s.hasPermission(2))
				.then(Commands.literal("clear").then(Commands.argument("targets", EntityArgument.entities())
						.executes(c -> clearEffects(c.getSource(), EntityArgument.getEntities(c, "targets")))
						.then(Commands.argument("effect", ResourceArgument.resource(Registries.MOB_EFFECT))
								.executes(c -> clearEffect(c.getSource(), EntityArgument.getEntities(c, "targets"), ResourceArgument.getMobEffect(c, "effect"))))))
				.then(Commands.literal("give").then(Commands.argument("targets", EntityArgument.entities()).then(Commands.argument("effect", ResourceArgument.resource(Registries.MOB_EFFECT))
						.executes(c -> giveEffect(c.getSource(), EntityArgument.getEntities(c, "targets"), ResourceArgument.getMobEffect(c, "effect"), 30, 0))
						.then(Commands.argument("seconds", IntegerArgumentType.integer(1))
								.executes(c -> giveEffect(c.getSource(), EntityArgument.getEntities(c, "targets"), ResourceArgument.getMobEffect(c, "effect"), IntegerArgumentType.getInteger(c, "seconds"), 0))
								.then(Commands.argument("amplifier", IntegerArgumentType.integer(0))
										.executes(c -> giveEffect(c.getSource(), EntityArgument.getEntities(c, "targets"), ResourceArgument.getMobEffect(c, "effect"), IntegerArgumentType.getInteger(c, "seconds"),
												IntegerArgumentType.getInteger(c, "amplifier")))))))));
	}

	/** Gives each living target the effect for the seconds (20 ticks each); fails when none took it. */
	private static int giveEffect(CommandSourceStack source, Collection<? extends Entity> targets, Holder<MobEffect> effect, int seconds, int amplifier) throws CommandSyntaxException {
		int applied = 0;
		// Every effect gets seconds times 20 ticks here, or 600 ticks by default. Minecraft
		// instead gives an instantaneous effect its seconds as unscaled ticks, and 1 tick by
		// default.
		for (Entity target : targets)
			if (target instanceof LivingEntity living && living.addEffect(new MobEffectInstance(effect, seconds * 20, amplifier, false, true), source.getEntity()))
				applied++;
		if (applied == 0)
			throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		report(source, "Applied effect " + name(effect) + " to ", targets);
		return applied;
	}

	private static int clearEffects(CommandSourceStack source, Collection<? extends Entity> targets) throws CommandSyntaxException {
		int cleared = 0;
		for (Entity target : targets)
			if (target instanceof LivingEntity living && living.removeAllEffects())
				cleared++;
		if (cleared == 0)
			throw new CommandSyntaxException("Target has no effects to remove");
		report(source, "Removed every effect from ", targets);
		return cleared;
	}

	private static int clearEffect(CommandSourceStack source, Collection<? extends Entity> targets, Holder<MobEffect> effect) throws CommandSyntaxException {
		int cleared = 0;
		for (Entity target : targets)
			if (target instanceof LivingEntity living && living.removeEffect(effect))
				cleared++;
		if (cleared == 0)
			throw new CommandSyntaxException("Target doesn't have the requested effect");
		report(source, "Removed effect " + name(effect) + " from ", targets);
		return cleared;
	}

	private static String name(Holder<MobEffect> effect) {
		return Component.translatable(effect.value().getDescriptionId()).getString();
	}

	/** The message ends with the one target's name, or with how many targets there were. */
	private static void report(CommandSourceStack source, String message, Collection<? extends Entity> targets) {
		String whom = targets.size() == 1 ? targets.iterator().next().getName().getString() : targets.size() + " targets";
		source.sendSuccess(() -> Component.literal(message + whom), true);
	}
}
