/*
 * Registers the mod's items in one deferred item register keyed by the mod id: plain items through
 * constructor references, armour sets through nested Chestplate, Leggings and Boots constructors,
 * spawn eggs bound to entity holders, and block items built from block holders by the block
 * helpers. Each static field is a DeferredItem whose value exists only after the item registry has
 * been filled, so the get() calls sit in later event handlers. A capability handler gives the
 * devhelper item an item-handler inventory. A client-only nested handler attaches model properties
 * whose float values come from procedure classes.
 */
package net.mcreator.nlcmc.init;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.item.BeakaItem;
import net.mcreator.nlcmc.item.BeakiItem;
import net.mcreator.nlcmc.item.BeakwItem;
import net.mcreator.nlcmc.item.CogitoItem;
import net.mcreator.nlcmc.item.CogitobucketItem;
import net.mcreator.nlcmc.item.DevhelperItemItem;
import net.mcreator.nlcmc.item.EnkbucketItem;
import net.mcreator.nlcmc.item.EnkephalindropItem;
import net.mcreator.nlcmc.item.GboughItem;
import net.mcreator.nlcmc.item.JustitiaaItem;
import net.mcreator.nlcmc.item.JustitiaiItem;
import net.mcreator.nlcmc.item.JustitiawItem;
import net.mcreator.nlcmc.item.LcposterItem;
import net.mcreator.nlcmc.item.LobcorpItem;
import net.mcreator.nlcmc.item.MimicryaItem;
import net.mcreator.nlcmc.item.MimicryiItem;
import net.mcreator.nlcmc.item.MimicrywItem;
import net.mcreator.nlcmc.item.MirrorShardItem;
import net.mcreator.nlcmc.item.NotreadyitemItem;
import net.mcreator.nlcmc.item.OurgalaxyaItem;
import net.mcreator.nlcmc.item.OurgalaxyiItem;
import net.mcreator.nlcmc.item.OurgalaxywItem;
import net.mcreator.nlcmc.item.PecattulaskinItem;
import net.mcreator.nlcmc.item.PecattulawineItem;
import net.mcreator.nlcmc.item.PenitenceaItem;
import net.mcreator.nlcmc.item.PenitenceiItem;
import net.mcreator.nlcmc.item.PenitencewItem;
import net.mcreator.nlcmc.item.PpeextrItem;
import net.mcreator.nlcmc.item.SpdownItem;
import net.mcreator.nlcmc.item.SpupItem;
import net.mcreator.nlcmc.item.SyrgineItem;
import net.mcreator.nlcmc.item.TesterkillerItem;
import net.mcreator.nlcmc.item.WalkcontrolItem;
import net.mcreator.nlcmc.item.inventory.DevhelperItemInventoryCapability;
import net.mcreator.nlcmc.procedures.OurgalaxyipropProcedure;
import net.mcreator.nlcmc.procedures.PostershowProcedure;
import net.mcreator.nlcmc.procedures.PpextrRed1Procedure;
import net.mcreator.nlcmc.procedures.WeppackvisProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class NlcmcModItems {
	/**
	 * Every entry is namespaced with NlcmcMod.MODID, so a name such as "ppeextr" becomes an id of
	 * the form modid:ppeextr; each name must be unique within this register.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(NlcmcMod.MODID);
	/**
	 * Each register call stores only a supplier; the item constructor runs when the item registry
	 * is built, not when this class loads, so calling get() on a field before then fails.
	 */
	public static final DeferredItem<Item> PPEEXTR = REGISTRY.register("ppeextr", PpeextrItem::new);
	public static final DeferredItem<Item> DEVHELPER_ITEM = REGISTRY.register("devhelper_item", DevhelperItemItem::new);
	public static final DeferredItem<Item> PENITENCEI = REGISTRY.register("penitencei", PenitenceiItem::new);
	public static final DeferredItem<Item> LCPOSTER = REGISTRY.register("lcposter", LcposterItem::new);
	/**
	 * Armour pieces come from nested classes of one item class and each gets its own registry
	 * name; only chestplate, leggings and boots are registered for each armour set in this class.
	 */
	public static final DeferredItem<Item> PENITENCEA_CHESTPLATE = REGISTRY.register("penitencea_chestplate", PenitenceaItem.Chestplate::new);
	public static final DeferredItem<Item> PENITENCEA_LEGGINGS = REGISTRY.register("penitencea_leggings", PenitenceaItem.Leggings::new);
	public static final DeferredItem<Item> PENITENCEA_BOOTS = REGISTRY.register("penitencea_boots", PenitenceaItem.Boots::new);
	public static final DeferredItem<Item> NOTREADYITEM = REGISTRY.register("notreadyitem", NotreadyitemItem::new);
	public static final DeferredItem<Item> PENITENCEW = REGISTRY.register("penitencew", PenitencewItem::new);
	public static final DeferredItem<Item> ENKEPHALINDROP = REGISTRY.register("enkephalindrop", EnkephalindropItem::new);
	public static final DeferredItem<Item> MIRROR_SHARD = REGISTRY.register("mirror_shard", MirrorShardItem::new);
	/**
	 * The egg takes the entity holder rather than an entity type, so the type is resolved later
	 * and need not exist while items are being constructed; the two ints are the egg's background
	 * and highlight colours, both given as -1 here.
	 */
	public static final DeferredItem<Item> PECATTULAO_SPAWN_EGG = REGISTRY.register("pecattulao_spawn_egg", () -> new DeferredSpawnEggItem(NlcmcModEntities.PECATTULAO, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> PECATTULAG_SPAWN_EGG = REGISTRY.register("pecattulag_spawn_egg", () -> new DeferredSpawnEggItem(NlcmcModEntities.PECATTULAG, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> PECATTULASKIN = REGISTRY.register("pecattulaskin", PecattulaskinItem::new);
	public static final DeferredItem<Item> PECATTULAWINE = REGISTRY.register("pecattulawine", PecattulawineItem::new);
	public static final DeferredItem<Item> COGITO = REGISTRY.register("cogito", CogitoItem::new);
	public static final DeferredItem<Item> PUNISHING_BIRD_SPAWN_EGG = REGISTRY.register("punishing_bird_spawn_egg", () -> new DeferredSpawnEggItem(NlcmcModEntities.PUNISHING_BIRD, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> BEAKW = REGISTRY.register("beakw", BeakwItem::new);
	public static final DeferredItem<Item> NEW_ONE_SIN_SPAWN_EGG = REGISTRY.register("new_one_sin_spawn_egg", () -> new DeferredSpawnEggItem(NlcmcModEntities.NEW_ONE_SIN, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> BEAKA_CHESTPLATE = REGISTRY.register("beaka_chestplate", BeakaItem.Chestplate::new);
	public static final DeferredItem<Item> BEAKA_LEGGINGS = REGISTRY.register("beaka_leggings", BeakaItem.Leggings::new);
	public static final DeferredItem<Item> BEAKA_BOOTS = REGISTRY.register("beaka_boots", BeakaItem.Boots::new);
	public static final DeferredItem<Item> BEAKI = REGISTRY.register("beaki", BeakiItem::new);
	public static final DeferredItem<Item> CHILDOFGALAXY_SPAWN_EGG = REGISTRY.register("childofgalaxy_spawn_egg", () -> new DeferredSpawnEggItem(NlcmcModEntities.CHILDOFGALAXY, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> OURGALAXYW = REGISTRY.register("ourgalaxyw", OurgalaxywItem::new);
	public static final DeferredItem<Item> OURGALAXYA_CHESTPLATE = REGISTRY.register("ourgalaxya_chestplate", OurgalaxyaItem.Chestplate::new);
	public static final DeferredItem<Item> OURGALAXYA_LEGGINGS = REGISTRY.register("ourgalaxya_leggings", OurgalaxyaItem.Leggings::new);
	public static final DeferredItem<Item> OURGALAXYA_BOOTS = REGISTRY.register("ourgalaxya_boots", OurgalaxyaItem.Boots::new);
	public static final DeferredItem<Item> OURGALAXYI = REGISTRY.register("ourgalaxyi", OurgalaxyiItem::new);
	public static final DeferredItem<Item> JUDGEMENTBIRD_SPAWN_EGG = REGISTRY.register("judgementbird_spawn_egg", () -> new DeferredSpawnEggItem(NlcmcModEntities.JUDGEMENTBIRD, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> JUSTITIAW = REGISTRY.register("justitiaw", JustitiawItem::new);
	public static final DeferredItem<Item> JUSTITIAA_CHESTPLATE = REGISTRY.register("justitiaa_chestplate", JustitiaaItem.Chestplate::new);
	public static final DeferredItem<Item> JUSTITIAA_LEGGINGS = REGISTRY.register("justitiaa_leggings", JustitiaaItem.Leggings::new);
	public static final DeferredItem<Item> JUSTITIAA_BOOTS = REGISTRY.register("justitiaa_boots", JustitiaaItem.Boots::new);
	public static final DeferredItem<Item> JUSTITIAI = REGISTRY.register("justitiai", JustitiaiItem::new);
	public static final DeferredItem<Item> MIMICRYA_CHESTPLATE = REGISTRY.register("mimicrya_chestplate", MimicryaItem.Chestplate::new);
	public static final DeferredItem<Item> MIMICRYA_LEGGINGS = REGISTRY.register("mimicrya_leggings", MimicryaItem.Leggings::new);
	public static final DeferredItem<Item> MIMICRYA_BOOTS = REGISTRY.register("mimicrya_boots", MimicryaItem.Boots::new);
	public static final DeferredItem<Item> NTSMOL_SPAWN_EGG = REGISTRY.register("ntsmol_spawn_egg", () -> new DeferredSpawnEggItem(NlcmcModEntities.NTSMOL, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> WALKCONTROL = REGISTRY.register("walkcontrol", WalkcontrolItem::new);
	public static final DeferredItem<Item> MIMICRYW = REGISTRY.register("mimicryw", MimicrywItem::new);
	public static final DeferredItem<Item> MIMICRYI = REGISTRY.register("mimicryi", MimicryiItem::new);
	/**
	 * Registered through the block helper, so the item's name is the block's own id path and the
	 * block itself is looked up only inside the item supplier.
	 */
	public static final DeferredItem<Item> WELL = block(NlcmcModBlocks.WELL);
	public static final DeferredItem<Item> COGITOBUCKET = REGISTRY.register("cogitobucket", CogitobucketItem::new);
	public static final DeferredItem<Item> LAB = block(NlcmcModBlocks.LAB);
	public static final DeferredItem<Item> SYRGINE = REGISTRY.register("syrgine", SyrgineItem::new);
	public static final DeferredItem<Item> ENKBUCKET = REGISTRY.register("enkbucket", EnkbucketItem::new);
	public static final DeferredItem<Item> LOBCORP = REGISTRY.register("lobcorp", LobcorpItem::new);
	public static final DeferredItem<Item> GBOUGH = REGISTRY.register("gbough", GboughItem::new);
	public static final DeferredItem<Item> TESTERKILLER = REGISTRY.register("testerkiller", TesterkillerItem::new);
	public static final DeferredItem<Item> SPUP = REGISTRY.register("spup", SpupItem::new);
	public static final DeferredItem<Item> SPDOWN = REGISTRY.register("spdown", SpdownItem::new);

	/**
	 * Runs after registries are filled, which is why DEVHELPER_ITEM.get() can be called here.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Every item-handler lookup on a devhelper stack builds a new
		// DevhelperItemInventoryCapability around that stack; the context argument is ignored, so
		// the same inventory is returned whatever side is asked for.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new DevhelperItemInventoryCapability(stack), DEVHELPER_ITEM.get());
	}

	/**
	 * Shorthand for block items that need no custom properties; it passes a fresh Item.Properties
	 * to the two-argument form.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * getId() is readable before the block exists because the holder already knows its key, while
	 * block.get() is delayed inside the supplier until the block item is built; the supplied
	 * properties object is reused each time the supplier runs.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}

	/**
	 * Subscribed only on the physical client, so the client-only ItemProperties class is never
	 * touched on a dedicated server.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class ItemsClientSideHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// Client setup handlers may run off the main thread; enqueueWork moves these
			// registrations onto the main thread, since the item property map is written without
			// locking.
			event.enqueueWork(() -> {
				// The property function is called whenever the stack is rendered, and its float is
				// compared against the thresholds of the item model's overrides to pick a model;
				// here the value depends only on the stack.
				ItemProperties.register(PPEEXTR.get(), ResourceLocation.parse("nlcmc:ppeextr_redwork"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) PpextrRed1Procedure.execute(itemStackToRender));
				// Same pattern as above: the poster's displayed model is chosen from a number that
				// PostershowProcedure reads from the stack alone.
				ItemProperties.register(LCPOSTER.get(), ResourceLocation.parse("nlcmc:lcposter_num"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) PostershowProcedure.execute(itemStackToRender));
				// The level and position come from the holding entity when there is one; otherwise
				// the client world is passed with coordinates 0, 0, 0, and that world can itself
				// be null, for example when rendering in a context with no level.
				ItemProperties.register(PENITENCEW.get(), ResourceLocation.parse("nlcmc:penitencew_rec"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) WeppackvisProcedure.execute(entity != null ? entity.level() : clientWorld, entity != null ? entity.getX() : 0, entity != null ? entity.getY() : 0, entity != null ? entity.getZ() : 0, itemStackToRender));
				// Shares WeppackvisProcedure with the other weapons; only the property name and
				// the item differ, so a change to that procedure affects all five.
				ItemProperties.register(BEAKW.get(), ResourceLocation.parse("nlcmc:beakw_rec"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) WeppackvisProcedure.execute(entity != null ? entity.level() : clientWorld, entity != null ? entity.getX() : 0, entity != null ? entity.getY() : 0, entity != null ? entity.getZ() : 0, itemStackToRender));
				// Uses the same entity or world fallback as the other weapon properties, under the
				// property name ourgalaxyw_c.
				ItemProperties.register(OURGALAXYW.get(), ResourceLocation.parse("nlcmc:ourgalaxyw_c"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) WeppackvisProcedure.execute(entity != null ? entity.level() : clientWorld, entity != null ? entity.getX() : 0, entity != null ? entity.getY() : 0, entity != null ? entity.getZ() : 0, itemStackToRender));
				// Only the level is passed, not the stack or a position, so every stack of this
				// item in the same level gets the same value at a given moment.
				ItemProperties.register(OURGALAXYI.get(), ResourceLocation.parse("nlcmc:ourgalaxyi_nism"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) OurgalaxyipropProcedure.execute(entity != null ? entity.level() : clientWorld));
				// Same weapon-visibility property as above, read by the justitiaw model under
				// justitiaw_rec.
				ItemProperties.register(JUSTITIAW.get(), ResourceLocation.parse("nlcmc:justitiaw_rec"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) WeppackvisProcedure.execute(entity != null ? entity.level() : clientWorld, entity != null ? entity.getX() : 0, entity != null ? entity.getY() : 0, entity != null ? entity.getZ() : 0, itemStackToRender));
				// Last of the five weapons using WeppackvisProcedure; its model reads the value
				// under mimicryw_rec.
				ItemProperties.register(MIMICRYW.get(), ResourceLocation.parse("nlcmc:mimicryw_rec"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) WeppackvisProcedure.execute(entity != null ? entity.level() : clientWorld, entity != null ? entity.getX() : 0, entity != null ? entity.getY() : 0, entity != null ? entity.getZ() : 0, itemStackToRender));
			});
		}
	}
}
