/*
 * Checks the EGO armour in two ways. The first is the texture the client resolves for each worn
 * piece. The second is the per-tick rule that removes Penitence pieces not named like the worn
 * chestplate. Textures go through NeoForge's ClientHooks with the material's first layer, so the
 * result is what the armour layer would draw.
 */
package net.mcreator.nlcmc;

import net.mcreator.nlcmc.init.NlcmcModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.ClientHooks;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EgoSuitsTest extends GameTestBase {
	/** The texture the client draws a worn piece with, as the armor layer asks for it. */
	private String texture(String piece) {
		ArmorItem armor = (ArmorItem) BuiltInRegistries.ITEM.get(ResourceLocation.parse("nlcmc:" + piece));
		EquipmentSlot slot = armor.getEquipmentSlot();
		// The inner-layer flag is true only for leggings, which is why they map to layer 2 and
		// every other piece maps to layer 1.
		return ClientHooks.getArmorTexture(mc.player, new ItemStack(armor), armor.getMaterial().value().layers().get(0), slot == EquipmentSlot.LEGS, slot).toString();
	}

	@Test
	void eachSuitPieceGivesItsTexture() {
		// Each pair maps a suit prefix to its texture name. Not all of them match, e.g. beaka maps
		// to beak and ourgalaxya maps to sa.
		String suits = "penitencea=penitencea beaka=beak ourgalaxya=sa justitiaa=justitiaa mimicrya=mimicrya";
		for (String pair : suits.split(" ")) {
			String[] suitAndTexture = pair.split("=");
			String path = "nlcmc:textures/models/armor/" + suitAndTexture[1] + "_layer_";
			assertEquals(path + "1.png", texture(suitAndTexture[0] + "_chestplate"));
			assertEquals(path + "2.png", texture(suitAndTexture[0] + "_leggings"));
			assertEquals(path + "1.png", texture(suitAndTexture[0] + "_boots"));
		}
	}

	@Test
	void thePenitenceSuitKeepsOnlyPiecesNamedAsTheWornChestplate() {
		onServer(() -> {
			player().setItemSlot(EquipmentSlot.CHEST, new ItemStack(NlcmcModItems.PENITENCEA_CHESTPLATE.get()));
			player().setItemSlot(EquipmentSlot.LEGS, new ItemStack(NlcmcModItems.PENITENCEA_LEGGINGS.get()));
			// A chestplate placed in the FEET slot is still named like the worn chestplate, so it
			// is kept.
			player().setItemSlot(EquipmentSlot.FEET, new ItemStack(NlcmcModItems.PENITENCEA_CHESTPLATE.get()));
			// Boots in the main inventory are not worn, so the check leaves them in slot 0.
			player().getInventory().add(new ItemStack(NlcmcModItems.PENITENCEA_BOOTS.get()));
		});
		// One tick is enough for the check to run.
		ticks(1);
		assertEquals(NlcmcModItems.PENITENCEA_CHESTPLATE.get(), player().getItemBySlot(EquipmentSlot.CHEST).getItem());
		// The leggings are removed even though they are in their own slot.
		assertTrue(player().getItemBySlot(EquipmentSlot.LEGS).isEmpty());
		assertEquals(NlcmcModItems.PENITENCEA_CHESTPLATE.get(), player().getItemBySlot(EquipmentSlot.FEET).getItem());
		assertEquals(NlcmcModItems.PENITENCEA_BOOTS.get(), player().getInventory().getItem(0).getItem());
	}

	@Test
	void aPenitencePieceWornWithoutItsChestplateIsLost() {
		onServer(() -> player().setItemSlot(EquipmentSlot.FEET, new ItemStack(NlcmcModItems.PENITENCEA_BOOTS.get())));
		ticks(1);
		assertTrue(player().getItemBySlot(EquipmentSlot.FEET).isEmpty());
	}
}
