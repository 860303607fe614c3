/*
 * Exercises the gift items, the SP potions, the mirror shard, the enkephalin bucket's tooltip and
 * the client item properties. Each test seeds the server-side player variables inside onServer,
 * acts through use or hold, then reads the result from vars, the main hand, the overlay, chat or a
 * tooltip. Item properties are evaluated on the client level and player.
 */
package net.mcreator.nlcmc;

import java.util.List;

import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class GiftsAndToolsTest extends GameTestBase {
	/**
	 * Stats of R 20 and W 18 give the 20 / 20 and 18 / 18 maxima seen in the overlay. Vanilla
	 * health starts at 10 so that a heal shows up in getHealth.
	 */
	private void stats(double hp, double sp) {
		onServer(() -> {
			vars().lcmcstat = ".R.20.W.18.B.20.P.20.Str.1.ed.";
			vars().LChp = hp;
			vars().LCsp = sp;
			player().setHealth(10);
		});
	}

	private float property(ItemStack stack, String name) {
		// Evaluates the named nlcmc property for the client level and player, with seed 0.
		return ItemProperties.getProperty(stack, ResourceLocation.parse("nlcmc:" + name)).call(stack, mc.level, mc.player, 0);
	}

	@Test
	void thePenitenceGiftHealsUntilFullAndIsUsedUp() {
		// SP 15 of 18 and health 10: one use adds 3 to each, giving 18 and 13, and takes one of
		// the two items.
		stats(20, 15);
		use(new ItemStack(NlcmcModItems.PENITENCEI.get(), 2));
		assertEquals(18, vars().LCsp);
		assertEquals(13, player().getHealth());
		assertEquals(1, player().getMainHandItem().getCount());
		assertEquals("\u00A7c20 / 20\u00A7f | \u00A7b18 / 18", overlay().get(0));
		// With HP and SP already full, a fresh stack of two is left whole.
		use(new ItemStack(NlcmcModItems.PENITENCEI.get(), 2));
		assertEquals(2, player().getMainHandItem().getCount());
	}

	@Test
	void theOurGalaxyPebbleHealsOrWhileSneakingGivesUpTheToken() {
		// HP 5 and SP 17: one use gives LChp 15, stops SP at its maximum of 18, raises health from
		// 10 to 12 and takes one pebble.
		stats(5, 17);
		use(new ItemStack(NlcmcModItems.OURGALAXYI.get(), 3));
		assertEquals(15, vars().LChp);
		assertEquals(18, vars().LCsp);
		assertEquals(12, player().getHealth());
		assertEquals(2, player().getMainHandItem().getCount());
		// Sneaking without the token consumes nothing. Sneaking with the token removes the effect
		// and takes one pebble.
		onServer(() -> player().setShiftKeyDown(true));
		use(new ItemStack(NlcmcModItems.OURGALAXYI.get(), 3));
		assertEquals(3, player().getMainHandItem().getCount());
		onServer(() -> player().addEffect(new MobEffectInstance(NlcmcModMobEffects.TRTOKEN, 72000)));
		use(new ItemStack(NlcmcModItems.OURGALAXYI.get(), 3));
		assertFalse(player().hasEffect(NlcmcModMobEffects.TRTOKEN));
		assertEquals(2, player().getMainHandItem().getCount());
	}

	@Test
	void spUpAndSpDownMoveSpByTenWithASmallHurt() {
		stats(20, 10);
		// SP 10 plus 10 gives 20, at a cost of 0.01 health. Two SP downs from 20 reach 0.
		use(new ItemStack(NlcmcModItems.SPUP.get()));
		assertEquals(20, vars().LCsp);
		assertEquals(9.99f, player().getHealth(), 0.001f);
		use(new ItemStack(NlcmcModItems.SPDOWN.get()));
		use(new ItemStack(NlcmcModItems.SPDOWN.get()));
		assertEquals(0, vars().LCsp);
	}

	@Test
	void theMirrorShardChangesTheWorldOnce() {
		// The first line appears at once and the second within 20 ticks. The world variable
		// changed becomes 1, and a second shard adds no chat lines.
		use(new ItemStack(NlcmcModItems.MIRROR_SHARD.get()));
		assertEquals(List.of("Something in the world has changed."), chat());
		ticks(20);
		assertEquals("The shards of the mirror show another face.", chat().get(1));
		assertEquals(1, NlcmcModVariables.MapVariables.get(server.overworld()).changed);
		use(new ItemStack(NlcmcModItems.MIRROR_SHARD.get()));
		ticks(20);
		assertEquals(2, chat().size());
	}

	@Test
	void theEnkephalinBucketShowsItsCogito() {
		ItemStack bucket = new ItemStack(NlcmcModItems.ENKBUCKET.get());
		// Red 100.4 plus white 50 is 150.4. The second tooltip line shows it as 150, with no
		// decimals.
		CustomData.update(DataComponents.CUSTOM_DATA, bucket, tag -> {
			tag.putDouble("nlcredcog", 100.4);
			tag.putDouble("nlcwhitecog", 50);
		});
		assertEquals("150 / 1000", bucket.getTooltipLines(Item.TooltipContext.EMPTY, mc.player, TooltipFlag.NORMAL).get(1).getString());
	}

	@Test
	void theItemPropertiesGiveTheirValues() {
		assertEquals(1, property(new ItemStack(NlcmcModItems.PPEEXTR.get()), "ppeextr_redwork"));
		ItemStack poster = new ItemStack(NlcmcModItems.LCPOSTER.get());
		// The poster's property is 0 without an abnnum tag and 1 once abnnum is "10003".
		assertEquals(0, property(poster, "lcposter_num"));
		CustomData.update(DataComponents.CUSTOM_DATA, poster, tag -> tag.putString("abnnum", "10003"));
		assertEquals(1, property(poster, "lcposter_num"));
		assertEquals(1, property(new ItemStack(NlcmcModItems.OURGALAXYI.get()), "ourgalaxyi_nism"));
		// Each property name begins with its item's registry path followed by "_". Every property
		// reads 0 on a fresh stack and 1 after being held for one tick.
		for (String weapon : "penitencew_rec beakw_rec ourgalaxyw_c justitiaw_rec mimicryw_rec".split(" ")) {
			// Picks the first registered item whose path plus "_" prefixes the property name.
			// orElseThrow fails the test if no item matches.
			Item item = NlcmcModItems.REGISTRY.getEntries().stream().filter(h -> weapon.startsWith(h.getId().getPath() + "_")).findFirst().orElseThrow().get();
			assertEquals(0, property(new ItemStack(item), weapon));
			hold(new ItemStack(item));
			ticks(1);
			assertEquals(1, property(mc.player.getMainHandItem(), weapon));
		}
	}
}
