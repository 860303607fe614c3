package net.mcreator.nlcmc;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the game the way the start does, with the player logged in. */
public abstract class GameTestBase {
	protected Minecraft mc;
	protected MinecraftServer server;

	@BeforeEach
	void startGame() {
		// Each test launches a fresh game, and the server is halted afterwards, so no state
		// carries over between tests.
		mc = Main.launch();
		server = mc.getSingleplayerServer();
	}

	@AfterEach
	void stopGame() {
		server.halt();
	}

	protected ServerPlayer player() {
		// Only the first player is read, because the game has the single logged-in player.
		return server.getPlayerList().getPlayers().get(0);
	}

	protected NlcmcModVariables.PlayerVariables vars() {
		return player().getData(NlcmcModVariables.PLAYER_VARIABLES);
	}

	/** Runs on the server thread, then lets the client handle what it was sent. */
	protected void onServer(Runnable work) {
		// executeBlocking waits for the server thread. Running the client's queued tasks then
		// applies what the server sent, so client-side reads see the change.
		server.executeBlocking(work);
		mc.runAllTasks();
	}

	/** Puts the stack in the player's hand, as an operator's /item command would. */
	protected void hold(ItemStack stack) {
		onServer(() -> player().setItemInHand(InteractionHand.MAIN_HAND, stack));
	}

	/** Holds the stack and uses it. */
	protected void use(ItemStack stack) {
		hold(stack);
		mc.gameMode.useItem(mc.player, InteractionHand.MAIN_HAND);
	}

	/** Right-clicks the top of the block with what the player holds. */
	protected void useOn(BlockPos pos) {
		mc.gameMode.useItemOn(mc.player, InteractionHand.MAIN_HAND, new BlockHitResult(pos.getCenter(), Direction.UP, pos, false));
	}

	/** Summons the entity where the player stands, as an operator's /summon would. */
	protected <T extends Entity> T summon(EntityType<T> type) {
		return server.submitBlocking(() -> type.spawn(server.overworld(), player().blockPosition(), MobSpawnType.COMMAND));
	}

	protected static CompoundTag data(ItemStack stack) {
		// A stack without custom data gives an empty tag. The tag is a copy, so changing it leaves
		// the stack alone.
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	protected void ticks(int n) {
		for (int i = 0; i < n; i++)
			mc.runTick();
	}

	/** The textures one frame of the entity is drawn with. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected List<String> draw(Entity entity) {
		List<String> drawn = new ArrayList<>();
		((EntityRenderer) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(mc.getEntityModels())).get(entity.getType())).render(entity, 0, 0, new PoseStack(), type -> {
			// Each render type's texture is recorded and null is returned, so nothing is actually
			// drawn. The path is shortened to names like "egg03.png". 15728880 is the packed
			// full-brightness light value.
			drawn.add(type.texture().getPath().replace("textures/entities/", ""));
			return null;
		}, 15728880);
		return drawn;
	}

	/** The text the open screen draws in one frame, with the mouse in the window's corner. */
	protected List<String> drawn() {
		GuiGraphics g = new GuiGraphics();
		mc.screen.render(g, 0, 0, 0);
		return g.strings.stream().map(GuiGraphics.DrawnString::text).toList();
	}

	/** The open screen's button that shows the text, as it stands after a frame is drawn. */
	protected Button button(String text) {
		// A frame is drawn first so each button's text and visibility are current. The call throws
		// if no button shows the text.
		drawn();
		return mc.screen.children().stream().filter(w -> w instanceof Button b && b.getMessage().getString().equals(text)).map(Button.class::cast).findFirst().orElseThrow();
	}

	protected List<String> chat() {
		return mc.gui.getChat().getMessages().stream().map(Component::getString).toList();
	}

	protected List<String> overlay() {
		return mc.gui.getOverlayMessages().stream().map(Component::getString).toList();
	}
}
