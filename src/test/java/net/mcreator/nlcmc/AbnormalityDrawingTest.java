/*
 * Tests how the mod's entities are drawn and how a punishing bird hits back. The first builds
 * every entity renderer, counts those in the nlcmc namespace and compares each listed entity with
 * the texture names draw returns; the second changes the AbnPersist data in an egg's feet slot and
 * checks the drawn layers; the third attacks a bird and steps ticks to follow its DATA_atk flag
 * and two animation states.
 */
package net.mcreator.nlcmc;

import java.util.List;
import java.util.Map;

import net.mcreator.nlcmc.entity.EggEntity;
import net.mcreator.nlcmc.entity.PunishingBird1Entity;
import net.mcreator.nlcmc.init.NlcmcModEntities;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SuppressWarnings({"unchecked", "rawtypes"})
class AbnormalityDrawingTest extends GameTestBase {
	// Space-separated pairs of an entity path and the texture name expected for it, without the
	// .png suffix.
	private static final String TEXTURES = "pecattulao=skikinew pecattulag=pecattulag punishing_bird=punishing_bird punishing_bird_1=smolbird1 punishing_bird_2=punishing_bird_2 new_one_sin=one_bad_many_good egg=eggnull childofgalaxy=galactic_child judgementbird=judgementbirdent judgementbird_1=judgementbirdent1 ntsmol=ntsmol";

	@Test
	void everyEntityTypeIsDrawnWithItsTexture() {
		Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(mc.getEntityModels()));
		// Exactly 12 renderers must sit in the nlcmc namespace, so adding or removing an entity
		// type breaks this count.
		assertEquals(12, renderers.keySet().stream().filter(type -> type.toString().startsWith("nlcmc:")).count());
		for (String pair : TEXTURES.split(" ")) {
			String[] idAndTexture = pair.split("=");
			// Finds the registered type by path and throws if none matches, failing the test.
			Entity entity = NlcmcModEntities.REGISTRY.getEntries().stream().filter(h -> h.getId().getPath().equals(idAndTexture[0])).findFirst().orElseThrow().get().create(server.overworld());
			assertEquals(List.of(idAndTexture[1] + ".png"), draw(entity), idAndTexture[0]);
		}
		Entity bullet = NlcmcModEntities.G_SHOTUN.get().create(server.overworld());
		// The G_SHOTUN entity is not in the list; its renderer must report the block atlas
		// instead.
		assertEquals("minecraft:textures/atlas/blocks.png", ((EntityRenderer) renderers.get(bullet.getType())).getTextureLocation(bullet).toString());
	}

	@Test
	void anEggShowsTheOverlayOfTheAbnormalityItHolds() {
		EggEntity egg = summon(NlcmcModEntities.EGG.get());
		ItemStack data = new ItemStack(Items.BUCKET);
		onServer(() -> {
			CustomData.update(DataComponents.CUSTOM_DATA, data, tag -> tag.putString("AbnPersist", ".Rl.2.An.10056.end."));
			egg.setItemSlot(EquipmentSlot.FEET, data);
		});
		// The base egg texture is drawn first, and the second layer follows the stored string.
		assertEquals(List.of("eggnull.png", "birdieegg1.png"), draw(egg));
		onServer(() -> CustomData.update(DataComponents.CUSTOM_DATA, data, tag -> tag.putString("AbnPersist", ".Rl.4.An.10062.end.")));
		assertEquals(List.of("eggnull.png", "egg62.png"), draw(egg));
		onServer(() -> egg.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY));
		// An empty feet slot leaves only the base layer.
		assertEquals(List.of("eggnull.png"), draw(egg));
	}

	@Test
	void aPunishingBirdStrikesBackRaisingItsFlagForEightTicksAndTheAttackAnimationFollows() {
		PunishingBird1Entity bird = summon(NlcmcModEntities.PUNISHING_BIRD_1.get());
		mc.gameMode.attack(mc.player, bird);
		// After one tick the strike back must already have hurt the player.
		ticks(1);
		assertTrue(player().getHealth() < player().getMaxHealth());
		ticks(6);
		assertTrue(bird.getEntityData().get(PunishingBird1Entity.DATA_atk));
		assertTrue(bird.animationState2.isStarted());
		ticks(1);
		// The flag is up at tick 7 and down at tick 8; animationState2 stops a tick later while
		// animationState0 runs.
		assertFalse(bird.getEntityData().get(PunishingBird1Entity.DATA_atk));
		ticks(1);
		assertFalse(bird.animationState2.isStarted());
		assertTrue(bird.animationState0.isStarted());
		assertEquals(List.of("smolbird1.png"), draw(bird));
	}
}
