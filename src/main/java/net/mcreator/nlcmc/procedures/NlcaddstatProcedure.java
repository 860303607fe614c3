/*
 * Handles a command that adds a number to one field of the target's "lcmcstat" player variable, a
 * string laid out as ".R.<n>.W.<n>.B.<n>.P.<n>.Str.". The "type" argument picks the field: "r",
 * "w" or "b", with anything else meaning P. Each branch cuts the string at that field's marker and
 * the next one, adds "value" to the parsed old number, and rebuilds the string around the sum. The
 * target is resolved through commandParameterEntity on every use, and a failed first lookup stops
 * the command after the error is reported.
 */
package net.mcreator.nlcmc.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class NlcaddstatProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// commandParameterEntity has already sent the failure message when it returns null, so
		// returning here without further output is enough.
		if (commandParameterEntity(arguments, "target") == null)
			return;
		if (StringArgumentType.getString(arguments, "type").equals("r")) {
			{
				// The new value is built from several reads of lcmcstat. Java evaluates the whole
				// right-hand side before assigning, so every read sees the old string.
				NlcmcModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES);
				// Example: "a.R.3.W.1.B.0.P.2.Str.z" with value 2 keeps "a.R.", appends 2 + 3 =
				// 5.0 as "5.0", then keeps ".W.1.B.0.P.2.Str.z". A blank or non-numeric R field
				// counts as 0, and a missing .R. or .W. marker makes substring throw.
				_vars.lcmcstat = (commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat
						.substring(0, (commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3)
						+ (DoubleArgumentType.getDouble(arguments, "value") + new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
								(commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3,
								(commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0))))
						+ (commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
								(commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0));
				_vars.markSyncDirty();
			}
		} else if (StringArgumentType.getString(arguments, "type").equals("w")) {
			{
				NlcmcModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES);
				// Same splice for the W field, bounded by .W. and .B. After the first change the
				// stored number reads like "1.0", which the parser still reads back.
				_vars.lcmcstat = (commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat
						.substring(0, (commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3)
						+ (DoubleArgumentType.getDouble(arguments, "value") + new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
								(commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
								(commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0))))
						+ (commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
								(commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0));
				_vars.markSyncDirty();
			}
		} else if (StringArgumentType.getString(arguments, "type").equals("b")) {
			{
				NlcmcModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES);
				// The B field is bounded by .B. and .P. The fields must stay in R, W, B, P, Str
				// order, since each slice ends at the first occurrence of the next marker.
				_vars.lcmcstat = (commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat
						.substring(0, (commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0) + 3)
						+ (DoubleArgumentType.getDouble(arguments, "value") + new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
								(commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0) + 3,
								(commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".P.", 0))))
						+ (commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
								(commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".P.", 0));
				_vars.markSyncDirty();
			}
		} else {
			{
				NlcmcModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES);
				// Any type other than "r", "w" or "b", including a typo, edits the P field between
				// .P. and .Str.
				_vars.lcmcstat = (commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat
						.substring(0, (commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".P.", 0) + 3)
						+ (DoubleArgumentType.getDouble(arguments, "value") + new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert((commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
								(commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".P.", 0) + 3,
								(commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".Str.", 0))))
						+ (commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring(
								(commandParameterEntity(arguments, "target").getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".Str.", 0));
				_vars.markSyncDirty();
			}
		}
	}

	/**
	 * Resolves the named entity argument again on each call. On a CommandSyntaxException it prints
	 * the trace, sends the message to the command source and returns null.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> context, String argumentName) {
		try {
			return EntityArgument.getEntity(context, argumentName);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			context.getSource().sendFailure(Component.literal(e.getMessage()));
			return null;
		}
	}
}
