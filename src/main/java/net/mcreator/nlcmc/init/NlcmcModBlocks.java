/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.nlcmc.init;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.block.LabBlock;
import net.mcreator.nlcmc.block.WellBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NlcmcModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(NlcmcMod.MODID);
	public static final DeferredBlock<Block> WELL = REGISTRY.register("well", WellBlock::new);
	public static final DeferredBlock<Block> LAB = REGISTRY.register("lab", LabBlock::new);
	// Start of user code block custom blocks
	// End of user code block custom blocks
}
