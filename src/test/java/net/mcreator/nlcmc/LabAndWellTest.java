/*
 * Places the lab or the well at POS and opens it with a second click. The lab's screen is driven
 * through its widgets by index in children(). render moves the mouse to offsets from the panel's
 * top-centre and reads back the recorded strings and tooltips. The lab tests check how the four
 * cogito stores fall and how the produced cogito's tags come out, using a syringe handed into slot
 * 1 through the block's item capability. The well test checks the menu's position and that its
 * screen draws no strings.
 */
package net.mcreator.nlcmc;

import java.util.List;
import java.util.stream.Stream;

import net.mcreator.nlcmc.client.gui.LabguiScreen;
import net.mcreator.nlcmc.client.gui.WellguiScreen;
import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.world.inventory.WellguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LabAndWellTest extends GameTestBase {
	/**
	 * The block position that every placement, capability lookup and block-entity read in this
	 * class uses.
	 */
	private static final BlockPos POS = new BlockPos(2, 0, 2);
	/**
	 * The recording from the latest render call, which tooltip reads.
	 */
	private GuiGraphics drawn;

	/** Places the block from the hand, then right-clicks it with the hand empty. */
	private void placeAndOpen(Item block) {
		hold(new ItemStack(block));
		useOn(POS);
		useOn(POS);
	}

	/** A lab whose four cogito stores hold 100, set on its block entity as an operator's /data would. */
	private void openLab() {
		placeAndOpen(NlcmcModItems.LAB.get());
		onServer(() -> {
			BlockEntity lab = server.overworld().getBlockEntity(POS);
			for (String store : List.of("nlcredcog", "nlcwhitecog", "nlcblackcog", "nlcpalecog"))
				lab.getPersistentData().putDouble(store, 100);
			// Flag 3 sends the block update to the client, so the screen shows the stores as 100.
			server.overworld().sendBlockUpdated(POS, lab.getBlockState(), lab.getBlockState(), 3);
		});
		assertInstanceOf(LabguiScreen.class, mc.screen);
	}

	/** Types into the red, White, black and pale boxes, then presses apply. */
	private void apply(String... amounts) {
		List<Object> widgets = mc.screen.children();
		for (int i = 0; i < amounts.length; i++) {
			// Edit boxes sit at indices 3 down to 0, so amounts[0] goes into index 3. Fewer
			// amounts fill only the first boxes, and "" inserts nothing. Index 4 is apply and
			// index 5 is produce.
			EditBox box = (EditBox) widgets.get(3 - i);
			box.setFocused(true);
			box.insertText(amounts[i]);
		}
		((ImageButton) widgets.get(4)).onPress();
	}

	/** Hands a stack into the lab's slot 1 as a hopper would, then presses produce. */
	private void produceWith(ItemStack stack) {
		// Slot 1 is set through the block's item handler. The tick then syncs it to the client
		// menu before produce is pressed.
		onServer(() -> ((IItemHandlerModifiable) server.overworld().getCapability(Capabilities.ItemHandler.BLOCK, POS, null)).setStackInSlot(1, stack));
		ticks(1);
		((ImageButton) mc.screen.children().get(5)).onPress();
	}

	/** What the screen draws with the mouse at a point given from its corner: the four stores, the risk label, then what it shows. */
	private List<String> render(int mouseX, int mouseY) {
		drawn = new GuiGraphics();
		// Offsets are measured from the horizontal centre and from the top of a 166-pixel-tall
		// panel centred vertically.
		mc.screen.render(drawn, mc.screen.width / 2 + mouseX, (mc.screen.height - 166) / 2 + mouseY, 0);
		return drawn.strings.stream().map(GuiGraphics.DrawnString::text).toList();
	}

	private List<String> tooltip() {
		assertEquals(1, drawn.tooltips.size());
		return drawn.tooltips.get(0).stream().map(Component::getString).toList();
	}

	private List<String> labels() {
		// The mouse is placed at -300, so the five labels are read without a tooltip.
		return render(-300, 0).subList(0, 5);
	}

	private ItemStack slot1() {
		return mc.player.containerMenu.getSlot(1).getItem();
	}

	@Test
	void theLabTurnsASyringeIntoACogito() {
		openLab();
		assertEquals(List.of("100", "100", "100", "100", ""), labels());
		// Red 10, white 20, black 15 and pale 25 total 70. Producing takes those amounts, leaving
		// stores of 90, 80, 85 and 75.
		apply("10", "20", "15", "25");
		assertEquals("70§3T60%§eH40%", labels().get(4));
		produceWith(new ItemStack(NlcmcModItems.SYRGINE.get()));
		assertEquals(NlcmcModItems.COGITO.get(), slot1().getItem());
		assertEquals(1, slot1().getCount());
		assertTrue(ItemStack.matches(slot1(), server.overworld().getCapability(Capabilities.ItemHandler.BLOCK, POS, null).getStackInSlot(1)));
		CompoundTag cogito = data(slot1());
		// Risk is 2 or 3 and colour is between 1 and 4, so the test accepts any value in those
		// ranges.
		assertTrue(cogito.getDouble("nlcrisk") == 2 || cogito.getDouble("nlcrisk") == 3);
		assertTrue(cogito.getDouble("nlccolor") >= 1 && cogito.getDouble("nlccolor") <= 4);
		assertEquals(List.of("90", "80", "85", "75", ""), labels());
		render(0, 100);
		assertEquals(List.of("Place a syringe here", "Select the amount of each essence, apply, then produce"), tooltip());
		render(-52, 185);
		assertEquals(List.of("Produce the supplied cogito (needs a syringe)"), tooltip());
		// Breaking the block stores the lab item in nlcbrokenblock with the stores' current
		// values. The screen closes a tick later.
		mc.gameMode.destroyBlock(POS);
		assertTrue(vars().nlcbrokenblock.is(NlcmcModItems.LAB.get()));
		assertEquals(List.of(90.0, 80.0, 85.0, 75.0), Stream.of("nlcredcog", "nlcwhitecog", "nlcblackcog", "nlcpalecog").map(data(vars().nlcbrokenblock)::getDouble).toList());
		ticks(1);
		assertNull(mc.screen);
	}

	@Test
	void theTotalSetsTheRiskAndAbove500ItIsZero() {
		openLab();
		// Boxes keep their text, so the red box builds up "20", "200" and "2000". The totals give
		// risk 1, then 4, then 0, because 2000 is above 500. The red store ends at 100 - 20 - 200
		// - 2000 = -2120.
		String[][] cases = {{"20", "20§aZ100%", "1"}, {"0", "200§5W:100%", "4"}, {"0", "2000§cA:100%", "0"}};
		for (String[] c : cases) {
			apply(c[0]);
			assertEquals(c[1], labels().get(4));
			produceWith(new ItemStack(NlcmcModItems.SYRGINE.get()));
			CompoundTag cogito = data(slot1());
			assertEquals(List.of(Double.parseDouble(c[2]), 1.0), List.of(cogito.getDouble("nlcrisk"), cogito.getDouble("nlccolor")));
		}
		assertEquals(List.of("-2120", "100", "100", "100", ""), labels());
	}

	@Test
	void tooLittleEssenceOrNoSyringeProducesNothing() {
		openLab();
		// A pale total of 19 leaves the syringe in place and the stores at 100.
		apply("", "", "", "19");
		produceWith(new ItemStack(NlcmcModItems.SYRGINE.get()));
		assertEquals(NlcmcModItems.SYRGINE.get(), slot1().getItem());
		// The pale box now reads "190", but with no syringe present, neither an empty slot nor a
		// cogito changes.
		apply("", "", "", "0");
		for (ItemStack noSyringe : List.of(ItemStack.EMPTY, new ItemStack(NlcmcModItems.COGITO.get()))) {
			produceWith(noSyringe);
			assertTrue(ItemStack.matches(noSyringe, slot1()));
		}
		assertEquals(List.of("100", "100", "100", "100", "190§eH10%§5W90%"), labels());
	}

	@Test
	void theWellOpensItsScreen() {
		placeAndOpen(NlcmcModItems.WELL.get());
		WellguiMenu menu = assertInstanceOf(WellguiScreen.class, mc.screen).getMenu();
		// The menu keeps the well's block position 2, 0, 2.
		assertEquals(List.of(2, 0, 2), List.of(menu.x, menu.y, menu.z));
		assertInstanceOf(WellguiMenu.class, player().containerMenu);
		assertEquals(List.of(), render(0, 0));
	}
}
