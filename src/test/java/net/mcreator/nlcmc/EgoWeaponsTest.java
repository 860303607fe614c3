/*
 * Covers EGO weapons held by the player: setup on the first tick in hand, packing, the recovery
 * effect and SP gained from hits, and the Beak gun's bullet. holdUnpacked puts a weapon through
 * setup and then clears nlcpacked directly. This lets a test see whether the next tick packs it
 * again, which depends on nlceqwep. Hits go through the client's attack on a freshly summoned One
 * Sin, and shots go through using a Beak gun.
 */
package net.mcreator.nlcmc;

import java.util.List;

import net.mcreator.nlcmc.entity.GShotunEntity;
import net.mcreator.nlcmc.init.NlcmcModEntities;
import net.mcreator.nlcmc.init.NlcmcModItems;
import net.mcreator.nlcmc.init.NlcmcModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EgoWeaponsTest extends GameTestBase {
	private CompoundTag heldData() {
		return data(player().getMainHandItem());
	}

	/** A weapon that has had its first tick in hand, then unpacked, as its assigned wielder's would be. */
	private void holdUnpacked(Item weapon) {
		hold(new ItemStack(weapon));
		// The first tick in hand sets nlcpacked to true. Clearing it afterwards leaves the next
		// tick alone to decide whether to pack again.
		ticks(1);
		onServer(() -> CustomData.update(DataComponents.CUSTOM_DATA, player().getMainHandItem(), tag -> tag.putBoolean("nlcpacked", false)));
	}

	private GShotunEntity fire() {
		use(new ItemStack(NlcmcModItems.BEAKW.get()));
		// The first bullet found is taken. Each test fires once, so it is the one just shot.
		return (GShotunEntity) server.overworld().getAllEntities().stream().filter(e -> e instanceof GShotunEntity).findFirst().orElseThrow();
	}

	private void hitATarget() {
		// A new One Sin is summoned at the player's feet for every hit, so each attack has a fresh
		// target.
		mc.gameMode.attack(mc.player, summon(NlcmcModEntities.NEW_ONE_SIN.get()));
	}

	@Test
	void aNewWeaponIsSetUpOnItsFirstTickAndShowsItsDescription() {
		hold(new ItemStack(NlcmcModItems.PENITENCEW.get()));
		ticks(1);
		assertEquals(".Rl.1.Dc.2.Dt.3.Wm.30.Wx.1.Dm.5.Dx.7.Pp.1.Cr1.0.Cr2.0.Cr3.0.Cr4.0.Cr5.0.Cw1.", heldData().getString("AbnPersist"));
		assertTrue(heldData().getBoolean("nlcwepinic") && heldData().getBoolean("nlcwep") && heldData().getBoolean("nlcpacked"));
		List<Component> tooltip = mc.player.getMainHandItem().getTooltipLines(Item.TooltipContext.EMPTY, mc.player, TooltipFlag.NORMAL);
		// A freshly set up weapon shows "Packed" as its second line, before the description.
		assertEquals(List.of("Penitence", "Packed", "A mace that deals WHITE damage.", "With Justice 25 or more, each hit restores 10 SP."), tooltip.stream().map(Component::getString).toList());
	}

	@Test
	void theBeakGunIsSetUpWithAMagazineInstead() {
		hold(new ItemStack(NlcmcModItems.BEAKW.get()));
		ticks(1);
		// The gun's setup writes 15 into nlcbullet and sets nlcwepguninic in place of nlcwepinic.
		assertEquals(15, heldData().getDouble("nlcbullet"));
		assertTrue(heldData().getBoolean("nlcwepguninic") && heldData().getBoolean("nlcpacked"));
		assertFalse(heldData().getBoolean("nlcwepinic"));
	}

	@Test
	void anUnpackedWeaponInHandIsPackedAgainUnlessItIsTheAssignedOne() {
		holdUnpacked(NlcmcModItems.JUSTITIAW.get());
		// With no nlceqwep set, the next tick packs the weapon again.
		ticks(1);
		assertTrue(heldData().getBoolean("nlcpacked"));
		// nlceqwep holds the registry id of the assigned weapon. Once it matches the held item,
		// the unpacked weapon stays unpacked.
		onServer(() -> vars().nlceqwep = "nlcmc:justitiaw");
		holdUnpacked(NlcmcModItems.JUSTITIAW.get());
		ticks(1);
		assertFalse(heldData().getBoolean("nlcpacked"));
	}

	@Test
	void aHitWithAnEgoWeaponPutsTheWielderIntoRecoveryAndPenitenceRestoresSpFromJustice25() {
		onServer(() -> {
			vars().nlceqwep = "nlcmc:penitencew";
			vars().lcmcstat = ".R.20.W.18.B.20.P.24.Str.1.ed.";
			vars().LCsp = 5;
		});
		holdUnpacked(NlcmcModItems.PENITENCEW.get());
		hitATarget();
		assertEquals(29, player().getEffect(NlcmcModMobEffects.WEPREC).getDuration());
		// P is 24 here, below 25, so the hit restores no SP.
		assertEquals(5, vars().LCsp);
		onServer(() -> vars().lcmcstat = ".R.20.W.18.B.20.P.25.Str.1.ed.");
		hitATarget();
		// At P 25 a hit adds 10 SP: 5 becomes 15.
		assertEquals(15, vars().LCsp);
		hitATarget();
		// The next hit would add 10, but SP stops at W, which is 18.
		assertEquals(18, vars().LCsp);
	}

	@Test
	void aPackedWeaponGivesNoRecovery() {
		// A freshly set up weapon is packed, so the hit below gives no WEPREC.
		hold(new ItemStack(NlcmcModItems.MIMICRYW.get()));
		ticks(1);
		hitATarget();
		assertNull(player().getEffect(NlcmcModMobEffects.WEPREC));
	}

	@Test
	void theBeakGunsBulletEndsSevenTicksAfterItStartsFlying() {
		GShotunEntity bullet = fire();
		assertEquals(player(), bullet.getOwner());
		ticks(6);
		assertFalse(bullet.isRemoved());
		// After 6 ticks the bullet is more than 10 blocks away, a squared distance above 100.
		assertTrue(bullet.distanceToSqr(player()) > 100);
		ticks(1);
		assertTrue(bullet.isRemoved());
	}

	@Test
	void theBeakGunsBulletEndsOnTheFirstBlockItMeets() {
		onServer(() -> {
			// Yaw 0 faces positive Z, so the stone at z 3, one block up, lies in the bullet's
			// path.
			player().moveTo(0.5, 64, 0.5, 0, 0);
			server.overworld().setBlock(new BlockPos(0, 65, 3), Blocks.STONE.defaultBlockState(), 3);
		});
		GShotunEntity bullet = fire();
		ticks(2);
		assertTrue(bullet.isRemoved());
		// The bullet ends in the stone's block at z 3, not somewhere past it.
		assertEquals(3, bullet.blockPosition().getZ());
	}
}
