/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.nlcmc.init;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.block.entity.LabBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Subscribes on the mod bus, because RegisterCapabilitiesEvent fires there.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class NlcmcModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, NlcmcMod.MODID);
	/**
	 * The lab block entity type is tied to the lab block and built with LabBlockEntity's
	 * constructor.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> LAB = register("lab", NlcmcModBlocks.LAB, LabBlockEntity::new);

	// Start of user code block custom block entities
	// End of user code block custom block entities
	private static DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// The lambda defers block.get() until the registry builds this type, and by then the
		// blocks already exist.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	/**
	 * Runs after registration, so LAB.get() resolves here.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Exposes the lab's item handler on every side, since the side argument is ignored; the
		// cast holds because LAB only builds LabBlockEntity.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, LAB.get(), (blockEntity, side) -> ((LabBlockEntity) blockEntity).getItemHandler());
	}
}
