/*
 * Restores a player's LCsp and health when this item is used, but only while a stat sits below its
 * cap. Both caps come from the player's lcmcstat string: the text between the .R. and .W. markers
 * is the HP cap, and the text between .W. and .B. is the SP cap. Small anonymous converters parse
 * each cap and return 0 on bad input. When a stat is below its cap, SP gains 7 and is clamped,
 * health gains 3, and one item is consumed. The HP/SP status line is sent to the player whether or
 * not anything was healed.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PenitenceitemuseProcedure {
    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        // Healing runs if LCsp is under the SP cap or LChp is under the HP cap; with both at or
        // above their caps nothing changes and the item is kept. lcmcstat must hold .R., .W. and
        // .B. in that order, because each cap is cut out with substring between two indexOf
        // results.
        if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp < new Object() {
            // Parses the trimmed text as a double; any exception, such as non-numeric text, yields
            // 0.
            public double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }.convert(((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
                (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0)))
                || (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LChp < new Object() {
                    public double convert(String s) {
                        try {
                            return Double.parseDouble(s.trim());
                        } catch (Exception e) {
                        }
                        return 0;
                    }
                }.convert(((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3,
                        (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0)))) {
            {
                NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
                _vars.LCsp = (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp + (7);
                _vars.markSyncDirty();
            }
            // Adds 3 to the entity's own health, not to LChp; setHealth keeps the result within
            // the entity's maximum.
            if (entity instanceof LivingEntity _entity)
                _entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + (3)));
            // Clamps overshoot to the cap: with cap 15 and LCsp 10, 10 + 7 = 17 is above 15, so
            // LCsp becomes 15.
            if ((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp > new Object() {
                public double convert(String s) {
                    try {
                        return Double.parseDouble(s.trim());
                    } catch (Exception e) {
                    }
                    return 0;
                }
            }.convert(((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
                    (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0)))) {
                {
                    NlcmcModVariables.PlayerVariables _vars = entity.getData(NlcmcModVariables.PLAYER_VARIABLES);
                    _vars.LCsp = new Object() {
                        public double convert(String s) {
                            try {
                                return Double.parseDouble(s.trim());
                            } catch (Exception e) {
                            }
                            return 0;
                        }
                    }.convert(((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat).substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
                            (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0)));
                    _vars.markSyncDirty();
                }
            }
            // An item is used up only when the heal actually ran.
            itemstack.shrink(1);
        }
        // Server side only; shows red current/max HP and aqua current/max SP on the action bar.
        // Current values use ##.#, so 12.34 shows as 12.3, while caps appear as raw text.
        if (entity instanceof Player _player && !_player.level().isClientSide())
            _player.displayClientMessage(Component.literal(("\u00A7c" + new DecimalFormat("##.#").format((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LChp) + " / "
                    + (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".R.", 0) + 3,
                    (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0))
                    + "\u00A7f | \u00A7b" + new DecimalFormat("##.#").format((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).LCsp) + " / "
                    + (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.substring((entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".W.", 0) + 3,
                    (entity.getData(NlcmcModVariables.PLAYER_VARIABLES)).lcmcstat.indexOf(".B.", 0))
                    + "")), true);
    }
}
