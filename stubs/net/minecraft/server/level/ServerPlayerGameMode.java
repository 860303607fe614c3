// Stand-in for Minecraft's ServerPlayerGameMode: what a player's use and break actions do on the server.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	private final ServerPlayer player;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	/** Right-click in the air with the item in hand: the item's use, whose result replaces the stack in hand. */
	public InteractionResult useItem(ServerPlayer player, ServerLevel level, ItemStack stack, InteractionHand hand) {
		if (stack.isEmpty())
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> result = stack.getItem().use(level, player, hand);
		if (result.getObject() != stack || result.getObject().isEmpty())
			player.setItemInHand(hand, result.getObject().isEmpty() ? ItemStack.EMPTY : result.getObject());
		return result.getResult();
	}

	/** Right-click on a block: the block (unless sneaking), then the item in hand on it. */
	public InteractionResult useItemOn(ServerPlayer player, ServerLevel level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockPos pos = hit.getBlockPos();
		BlockState state = level.getBlockState(pos);
		if (!player.isShiftKeyDown() || stack.isEmpty()) {
			InteractionResult result = state.getBlock().use(state, level, pos, player, hit);
			if (result.consumesAction())
				return result;
		}
		if (stack.isEmpty())
			return InteractionResult.PASS;
		return stack.getItem().useOn(new UseOnContext(level, player, hand, stack, hit));
	}

	/** Breaks the block: the block hears of it first, then it is removed. */
	public boolean destroyBlock(BlockPos pos) {
		ServerLevel level = player.serverLevel();
		BlockState state = level.getBlockState(pos);
		if (state.isAir())
			return false;
		state.getBlock().playerWillDestroy(level, pos, state, player);
		return level.removeBlock(pos, false);
	}
}
