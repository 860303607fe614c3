package net.mcreator.nlcmc;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import net.mcreator.nlcmc.network.NlcmcModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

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

	protected static double stat(String lcmcstat, String from, String to) {
		return Double.parseDouble(lcmcstat.substring(lcmcstat.indexOf(from) + from.length(), lcmcstat.indexOf(to)));
	}
}
