/*
 * Checks that abnormality spawn eggs produce the right entity, use up the egg and leave the
 * creature wearing the mod's data items. useEgg is the shared path: it puts the egg in hand,
 * right-clicks a ground block, then looks for the single entity standing on that block. The last
 * test adds an entity that already carries data, without an egg, to show that the spawn step keeps
 * existing data.
 */
package net.mcreator.nlcmc;

import java.util.List;

import net.mcreator.nlcmc.init.NlcmcModEntities;
import net.mcreator.nlcmc.init.NlcmcModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AbnormalitySpawnTest extends GameTestBase {
	/** Uses the egg on the ground at the given spot and returns what came out of it. */
	private LivingEntity useEgg(Item egg, BlockPos ground) {
		hold(new ItemStack(egg));
		useOn(ground);
		// Matching the exact block position picks out the new entity. Callers use a distinct spot
		// for each spawn, so earlier spawns in the same test are not counted.
		List<Entity> spawned = server.overworld().getAllEntities().stream().filter(e -> e.blockPosition().equals(ground)).toList();
		// Exactly one entity must stand there. Zero means the egg did nothing, and two means
		// something was already at that block.
		assertEquals(1, spawned.size());
		return (LivingEntity) spawned.get(0);
	}

	@Test
	void aSpawnEggBringsAnAbnormalityWearingItsDataItems() {
		LivingEntity bird = useEgg(NlcmcModItems.PUNISHING_BIRD_SPAWN_EGG.get(), new BlockPos(3, 64, 3));
		assertEquals(NlcmcModEntities.PUNISHING_BIRD.get(), bird.getType());
		assertTrue(player().getMainHandItem().isEmpty());
		// The weapon carrying the abnormality data sits in the FEET slot, not in a hand.
		ItemStack weapon = bird.getItemBySlot(EquipmentSlot.FEET);
		assertEquals(NlcmcModItems.BEAKW.get(), weapon.getItem());
		assertTrue(data(weapon).getBoolean("Isabn"));
		// The data strings are checked only by suffix and prefix, so only those ends are pinned
		// down.
		assertTrue(data(weapon).getString("AbnPersist").endsWith(".An.10056.end."));
		assertTrue(data(weapon).getString("AbnWork").startsWith(".Pec.0.Bi."));
		assertEquals(NlcmcModItems.BEAKA_CHESTPLATE.get(), bird.getItemBySlot(EquipmentSlot.LEGS).getItem());
		assertEquals(NlcmcModItems.BEAKI.get(), bird.getItemBySlot(EquipmentSlot.HEAD).getItem());
		assertEquals(NlcmcModItems.NOTREADYITEM.get(), bird.getItemBySlot(EquipmentSlot.CHEST).getItem());
	}

	@Test
	void eachSpawnEggSpawnsItsAbnormalityWithItsWeaponOrLoot() {
		// Each pair is "entity id=item constant". The constant is lowercased to compare with the
		// registry id, e.g. PENITENCEW becomes nlcmc:penitencew.
		String eggs = "pecattulao=PECATTULASKIN pecattulag=PECATTULAWINE new_one_sin=PENITENCEW childofgalaxy=OURGALAXYW judgementbird=JUSTITIAW ntsmol=MIMICRYW";
		int x = 0;
		for (String pair : eggs.split(" ")) {
			String[] idAndItem = pair.split("=");
			// x grows by 2 before each use, giving spots 2, 4, 6 and so on, so useEgg never finds
			// the previous abnormality on the same block.
			LivingEntity abnormality = useEgg(BuiltInRegistries.ITEM.get(ResourceLocation.parse("nlcmc:" + idAndItem[0] + "_spawn_egg")), new BlockPos(x += 2, 64, 0));
			assertEquals("nlcmc:" + idAndItem[0], abnormality.getType().toString());
			assertEquals("nlcmc:" + idAndItem[1].toLowerCase(), abnormality.getItemBySlot(EquipmentSlot.FEET).getItem().toString());
		}
	}

	@Test
	void anAbnormalityThatAlreadyCarriesItsDataKeepsIt() {
		onServer(() -> {
			// The entity is built directly and joined with addFreshEntity, so only the join-world
			// handling runs and no egg is involved.
			LivingEntity sin = NlcmcModEntities.NEW_ONE_SIN.get().create(server.overworld());
			ItemStack carried = new ItemStack(NlcmcModItems.PENITENCEW.get());
			CustomData.update(DataComponents.CUSTOM_DATA, carried, tag -> tag.putString("AbnPersist", ".Rl.2.hatched.end."));
			sin.setItemSlot(EquipmentSlot.FEET, carried);
			server.overworld().addFreshEntity(sin);
			assertEquals(".Rl.2.hatched.end.", data(sin.getItemBySlot(EquipmentSlot.FEET)).getString("AbnPersist"));
			// An empty HEAD slot shows that the data items were not handed out a second time.
			assertTrue(sin.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
		});
	}
}
