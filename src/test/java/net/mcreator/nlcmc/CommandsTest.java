/*
 * Drives the two mod commands, nlcaddstat and nlcmcaddnbttag, through the client connection
 * exactly as typed lines. It then reads the player's stat string and the custom data on the FEET
 * stack. Setup runs through onServer so the state is in place before a command is sent. Refusals
 * are judged by what the dispatcher prints to chat.
 */
package net.mcreator.nlcmc;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class CommandsTest extends GameTestBase {
	private void command(String line) {
		mc.player.connection.sendCommand(line);
	}

	private CompoundTag bootsTag() {
		return data(player().getItemBySlot(EquipmentSlot.FEET));
	}

	@Test
	void typedCommandsChangeStatsAndBootTagsAndAMalformedLineIsRefused() {
		onServer(() -> {
			vars().lcmcstat = ".R.15.W.16.B.17.P.18.Str.1.ed.";
			// The FEET slot must hold some item, here a bucket, because nlcmcaddnbttag writes into
			// that stack's custom data.
			player().setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.BUCKET));
		});
		command("nlcaddstat @s w 5");
		// W goes from 16 to 16 + 5 = 21.0. The sum is written back as a double, hence the ".0",
		// while untouched fields keep their integer form.
		assertEquals(".R.15.W.21.0.B.17.P.18.Str.1.ed.", vars().lcmcstat);
		command("nlcmcaddnbttag @s n nlcpe 10");
		assertEquals(10.0, bootsTag().getDouble("nlcpe"));
		// A line missing its type and amount is rejected before it runs, so the stat string must
		// stay as it was.
		command("nlcaddstat @s");
		assertEquals(List.of("Unknown or incomplete command, see below for error", "...addstat @s<--[HERE]"), chat());
		assertEquals(".R.15.W.21.0.B.17.P.18.Str.1.ed.", vars().lcmcstat);
	}

	@Test
	void nlcaddstatAddsToRWOrBAndAnyOtherTypeToP() {
		onServer(() -> vars().lcmcstat = ".R.15.W.16.B.17.P.18.Str.1.ed.");
		command("nlcaddstat @p r 1");
		command("nlcaddstat Dev b -2.5");
		command("nlcaddstat @e[type=minecraft:player,limit=1] x 3");
		// Traced: R is 15 + 1 = 16.0, B is 17 - 2.5 = 14.5, and the unknown type x lands on P, 18
		// + 3 = 21.0. W is untouched.
		assertEquals(".R.16.0.W.16.B.14.5.P.21.0.Str.1.ed.", vars().lcmcstat);
		assertEquals(List.of(), chat());
	}

	@Test
	void nlcmcaddnbttagWritesBooleansStringsAndNumbersOnEveryTargetsBoots() {
		onServer(() -> player().setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.BUCKET)));
		command("nlcmcaddnbttag @e[type=minecraft:player] l Isabn t");
		command("nlcmcaddnbttag @a l nlcdl f");
		command("nlcmcaddnbttag @s s AbnWork .Pec.0.Bi.Nlc20Bi.Bio.0");
		// A non-numeric value for type n is not an error. The tag simply reads 0.0 afterwards.
		command("nlcmcaddnbttag @s n nlcpeprod many");
		// An unknown type x writes nothing at all.
		command("nlcmcaddnbttag @s x ignored 1");
		CompoundTag tag = bootsTag();
		assertEquals(true, tag.getBoolean("Isabn"));
		assertEquals(false, tag.getBoolean("nlcdl"));
		assertEquals(".Pec.0.Bi.Nlc20Bi.Bio.0", tag.getString("AbnWork"));
		assertEquals(0.0, tag.getDouble("nlcpeprod"));
		assertFalse(tag.contains("ignored"));
	}

	@Test
	void badLinesAreRefusedWithTheDispatchersMessage() {
		String[][] cases = {{"nlcaddstat @s r abc", "Expected double"}, {"nlcaddstat @e r 1", "Only one entity is allowed, but the provided selector allows more than one"},
				{"nlcaddstat Bob r 1", "No player was found"}};
		for (String[] c : cases) {
			// The chat size is taken before each line, so the comparison looks only at the first
			// new message.
			int shown = chat().size();
			command(c[0]);
			assertEquals(c[1], chat().get(shown), c[0]);
		}
	}
}
