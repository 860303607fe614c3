/*
 * Follows an egg from summon to hatch. The egg is spawned on the server, its FEET stack gets
 * AbnPersist through the mod's command, and a right-click opens the hatch screen while recording
 * the egg's UUID in nlcegtg. Pressing the screen's first button hatches the egg, and the test then
 * checks what replaced it and how that entity is equipped. An egg whose data names an id outside
 * the hatchable five draws only its blank texture, and both it and the screen stay.
 */
package net.mcreator.nlcmc;

import java.util.List;

import net.mcreator.nlcmc.client.gui.EgghatchguiScreen;
import net.mcreator.nlcmc.entity.EggEntity;
import net.mcreator.nlcmc.entity.NewOneSinEntity;
import net.mcreator.nlcmc.init.NlcmcModEntities;
import net.mcreator.nlcmc.init.NlcmcModItems;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EggHatchTest extends GameTestBase {
	/**
	 * This exact AbnPersist string is written to the egg and must reappear unchanged on the
	 * hatched abnormality's weapon.
	 */
	private static final String ONE_SIN = ".Rl.1.Dc.2.Dt.2.Wm.1.Wx.2.Dm.1.Dx.2.Pp.10.Pg.8.Pn.4.Rr.1.2.Rw.0.5.Rb.0.7.Rp.1.5.Rs.0.9.Ri.0.9.Ru.1.2.Cr1.50.Cr2.40.Cr3.30.Cr4.30.Cr5.30.Cw1.70.Cw2.70.Cw3.50.Cw4.50.Cw5.50.Cb1.70.Cb2.70.Cb3.70.Cb4.70.Cb5.70.Cp1.50.Cp2.40.Cp3.30.Cp4.30.Cp5.30.An.10003.end.";
	private final BlockPos at = new BlockPos(3, 0, 2);

	/** Summons an egg and gives its boots the abnormality's data, as an operator would; then right-clicks it. */
	private EggEntity clickEgg(String abnPersist) {
		EggEntity egg = server.submitBlocking(() -> {
			EggEntity summoned = NlcmcModEntities.EGG.get().spawn(server.overworld(), at, MobSpawnType.COMMAND);
			// The FEET slot needs an item before the command runs, because nlcmcaddnbttag writes
			// into that stack's data.
			summoned.setItemSlot(EquipmentSlot.FEET, new ItemStack(NlcmcModItems.PENITENCEW.get()));
			return summoned;
		});
		mc.player.connection.sendCommand("nlcmcaddnbttag @e[type=nlcmc:egg] s AbnPersist " + abnPersist);
		mc.gameMode.interact(mc.player, egg, InteractionHand.MAIN_HAND);
		// The click has to store this egg's UUID in nlcegtg before the screen is used.
		assertEquals(egg.getStringUUID(), vars().nlcegtg);
		assertInstanceOf(EgghatchguiScreen.class, mc.screen);
		return egg;
	}

	private void pressHatch() {
		((Button) mc.screen.children().get(0)).onPress();
	}

	/** The entities in the world besides the player. */
	private List<Entity> entities() {
		return server.overworld().getAllEntities().stream().filter(e -> e != player() && !e.isRemoved()).toList();
	}

	@Test
	void anEggThatNamesOneSinHatchesIntoOneSinReadyForWork() {
		EggEntity egg = clickEgg(ONE_SIN);
		// Two textures are drawn when the data names a hatchable abnormality, against only
		// eggnull.png otherwise.
		assertEquals(List.of("eggnull.png", "egg03.png"), draw(egg));
		pressHatch();
		assertNull(mc.screen);
		// Two ticks give the server time to handle the button and replace the egg.
		ticks(2);
		NewOneSinEntity sin = (NewOneSinEntity) entities().stream().filter(e -> !(e instanceof EggEntity)).findFirst().orElseThrow();
		// The egg is gone, so One Sin is the only entity left besides the player.
		assertEquals(List.of(sin), entities());
		assertEquals(at, sin.blockPosition());
		ItemStack weapon = sin.getItemBySlot(EquipmentSlot.FEET);
		assertTrue(weapon.is(NlcmcModItems.PENITENCEW.get()));
		assertEquals(ONE_SIN, data(weapon).getString("AbnPersist"));
		assertTrue(sin.getItemBySlot(EquipmentSlot.HEAD).is(NlcmcModItems.PENITENCEI.get()));
		assertTrue(sin.getItemBySlot(EquipmentSlot.CHEST).is(NlcmcModItems.NOTREADYITEM.get()));
	}

	@Test
	void anEggThatNamesNoneOfTheFiveHatchesNothing() {
		// Only the id is swapped and every other field stays the same, so the id alone decides
		// whether the egg hatches.
		EggEntity egg = clickEgg(ONE_SIN.replace("10003", "10011"));
		assertEquals(List.of("eggnull.png"), draw(egg));
		pressHatch();
		ticks(2);
		assertEquals(List.of(egg), entities());
		// The screen stays open when nothing hatches.
		assertInstanceOf(EgghatchguiScreen.class, mc.screen);
	}
}
