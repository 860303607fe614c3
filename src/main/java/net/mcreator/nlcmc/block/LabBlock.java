/*
 * Defines a metal lab block that owns a LabBlockEntity. It runs BrokenblockProcedure when a player
 * starts breaking it and opens the lab menu when it is used with an empty hand. The menu learns
 * which block it belongs to from the block position written into a fresh buffer.
 */
package net.mcreator.nlcmc.block;

import io.netty.buffer.Unpooled;

import net.mcreator.nlcmc.block.entity.LabBlockEntity;
import net.mcreator.nlcmc.procedures.BrokenblockProcedure;
import net.mcreator.nlcmc.world.inventory.LabguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class LabBlock extends Block implements EntityBlock {
	public LabBlock() {
		// Hardness 1 and blast resistance 10.
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(1f, 10f));
	}

	@Override
	public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		// The vanilla pre-destroy handling runs first and its returned state is kept, so the
		// procedure cannot change what this method returns.
		BlockState retval = super.playerWillDestroy(world, pos, blockstate, entity);
		BrokenblockProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return retval;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new LabBlockEntity(pos, state);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// Menus open only on the server; the client still returns SUCCESS, so the interaction
		// counts as handled on both sides.
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Lab");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// LabguiMenu receives the block position through this buffer, and nothing else
					// is written to it.
					return new LabguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}
}
