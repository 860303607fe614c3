/*
 * Turns the resistance list typed into the player's open menu into a configured copy of the item
 * in menu slot 0. The seven values and the trailing risk are peeled from the "defences" text one
 * at a time. They are written into an "AbnPersist" setup string and a coloured custom name, and
 * the stack is put back into the slot.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;

import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ArmormodProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		double w = 0;
		double b = 0;
		double p = 0;
		double s = 0;
		double i = 0;
		double l = 0;
		double risk = 0;
		String defences = "";
		ItemStack suit = ItemStack.EMPTY;
		// "defences" holds semicolon-separated resistances followed by the risk level
		defences = (entity instanceof Player _plr ? _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getMenuState(0, "defences", "") : "" : "");
		// With a limit of -1, empty trailing fields are kept in the count. Fewer than eight fields
		// means fewer than seven separators, and the method returns without changing anything.
		if (defences.split(";", -1).length < 8)
			return;
		// Each step parses the text before the first ";" and then cuts the string just past that
		// ";". So "1;0.5;0.7;1.5;0.9;0.9;1.2;3" yields 1, 0.5, 0.7, 1.5, 0.9, 0.9 and 1.2, leaving
		// "3".
		r = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(defences.substring(0, defences.indexOf(";", 0)));
		defences = defences.substring(defences.indexOf(";", 0) + 1);
		w = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(defences.substring(0, defences.indexOf(";", 0)));
		defences = defences.substring(defences.indexOf(";", 0) + 1);
		b = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(defences.substring(0, defences.indexOf(";", 0)));
		defences = defences.substring(defences.indexOf(";", 0) + 1);
		p = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(defences.substring(0, defences.indexOf(";", 0)));
		defences = defences.substring(defences.indexOf(";", 0) + 1);
		s = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(defences.substring(0, defences.indexOf(";", 0)));
		defences = defences.substring(defences.indexOf(";", 0) + 1);
		i = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(defences.substring(0, defences.indexOf(";", 0)));
		defences = defences.substring(defences.indexOf(";", 0) + 1);
		l = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(defences.substring(0, defences.indexOf(";", 0)));
		defences = defences.substring(defences.indexOf(";", 0) + 1);
		// What is left after seven cuts is parsed as the risk. If there were extra fields, the
		// remainder still contains ";", fails to parse and gives 0.
		risk = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(defences);
		suit = (entity instanceof Player _plr ? _plr.containerMenu instanceof NlcmcModMenus.MenuAccessor _current ? _current.getSlots().get(0).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).copy();
		// Only the risk is rounded with "##". The seven parsed doubles are joined with default
		// double text, so 1 appears as "1.0", and the damage and production fields are fixed
		// values.
		String _setval = ".Rl." + new DecimalFormat("##").format(risk) + ".Dc." + "2" + ".Dt.2.Wm." + "1" + ".Wx." + "2" + ".Dm." + "1" + ".Dx." + "2" + ".Pp." + "10" + ".Pg.8.Pn.4.Rr." + r
				+ ".Rw." + w + ".Rb." + b + ".Rp." + p + ".Rs." + s + ".Ri." + i + ".Ru." + l + ".Rw.0.5.Rb.0.7.Rp.1.5.Rs.0.9.Ri.0.9.Ru.1.2.Cr1.";
		CustomData.update(DataComponents.CUSTOM_DATA, suit, tag -> tag.putString("AbnPersist", _setval));
		// The § codes colour the parts of the name that follow them.
		suit.set(DataComponents.CUSTOM_NAME, Component.literal("Dev Suit " + new DecimalFormat("##").format(risk) + "§c " + r + "§7 " + w + "§5 " + b + "§3 " + p + "§f " + s + " " + i + " " + l));
		{
			// A one-item copy replaces the slot content, and broadcastChanges sends the new stack
			// to the client.
			ItemStack _setstack = suit.copy();
			_setstack.setCount(1);
			if (entity instanceof Player _player && _player.containerMenu instanceof NlcmcModMenus.MenuAccessor _current) {
				_current.getSlots().get(0).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		}
	}
}
