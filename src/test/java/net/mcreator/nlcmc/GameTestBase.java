package net.mcreator.nlcmc;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the game the way the start does, with the player logged in. */
public abstract class GameTestBase {
	protected Minecraft mc;
	protected MinecraftServer server;

	@BeforeEach
	void startGame() {
		mc = Main.launch();
		server = mc.getSingleplayerServer();
	}

	@AfterEach
	void stopGame() {
		server.halt();
	}

	protected ServerPlayer player() {
		return server.getPlayerList().getPlayers().get(0);
	}

	protected NlcmcModVariables.PlayerVariables vars() {
		return player().getData(NlcmcModVariables.PLAYER_VARIABLES);
	}

	/** Runs on the server thread, then lets the client handle what it was sent. */
	protected void onServer(Runnable work) {
		server.executeBlocking(work);
		mc.runAllTasks();
	}

	/** Puts the stack in the player's hand, as an operator's /item command would. */
	protected void hold(ItemStack stack) {
		onServer(() -> player().setItemInHand(InteractionHand.MAIN_HAND, stack));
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
			drawn.add(((RenderType) type).texture().getPath().replace("textures/entities/", ""));
			return null;
		}, 15728880);
		return drawn;
	}

	protected static double stat(String lcmcstat, String from, String to) {
		return Double.parseDouble(lcmcstat.substring(lcmcstat.indexOf(from) + from.length(), lcmcstat.indexOf(to)));
	}
}
