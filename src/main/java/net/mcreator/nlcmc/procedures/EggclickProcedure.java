/*
 * Handles a click on an entity: it stores the clicked entity's UUID in the clicker's player
 * variables, then opens the egg hatch menu at the given position. The UUID is stored first and
 * flagged for sync, so the value reaches the client on the next player tick.
 */
package net.mcreator.nlcmc.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.mcreator.nlcmc.world.inventory.EgghatchguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class EggclickProcedure {
	public static void execute(double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are needed: one supplies the UUID and the other receives it and the menu.
		if (entity == null || sourceentity == null)
			return;
		{
			NlcmcModVariables.PlayerVariables _vars = sourceentity.getData(NlcmcModVariables.PLAYER_VARIABLES);
			// The UUID is kept as text in nlcegtg and replaces any UUID stored by an earlier
			// click.
			_vars.nlcegtg = entity.getStringUUID();
			_vars.markSyncDirty();
		}
		// Menus open only from the server; on a client-side call just the variable is set.
		if (sourceentity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Egghatchgui");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The menu reads a block position from its extra data, so this buffer holds
					// only the position built from x, y and z.
					return new EgghatchguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
