/*
 * Checks that the game registers the mod's content. The test counts each registry's entries in the
 * nlcmc namespace and confirms that every mod menu type produces its matching screen class. It
 * also bakes each listed entity model layer.
 */
package net.mcreator.nlcmc;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.mcreator.nlcmc.client.gui.BeakiuseScreen;
import net.mcreator.nlcmc.client.gui.DevHelperScreen;
import net.mcreator.nlcmc.client.gui.EgghatchguiScreen;
import net.mcreator.nlcmc.client.gui.EnexguiScreen;
import net.mcreator.nlcmc.client.gui.LabguiScreen;
import net.mcreator.nlcmc.client.gui.MinigameguiScreen;
import net.mcreator.nlcmc.client.gui.WellguiScreen;
import net.mcreator.nlcmc.client.model.ModelBirdsmol;
import net.mcreator.nlcmc.client.model.ModelCustomModel;
import net.mcreator.nlcmc.client.model.ModelJujmetbird;
import net.mcreator.nlcmc.client.model.ModelPeccatulumGulae;
import net.mcreator.nlcmc.client.model.Modelgalactic_child;
import net.mcreator.nlcmc.client.model.Modelmimicrya;
import net.mcreator.nlcmc.client.model.Modelnothing_there;
import net.mcreator.nlcmc.client.model.Modelone_sin_and_hundreds_of_good_deeds;
import net.mcreator.nlcmc.client.model.Modelskikibrak1;
import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class ModLoadingTest extends GameTestBase {
	@Test
	void theGameLoadsTheModWithWhatItRegisters() {
		// These counts cover only ids in the nlcmc namespace, which is what own counts.
		assertEquals(52, own(BuiltInRegistries.ITEM));
		assertEquals(2, own(BuiltInRegistries.BLOCK));
		assertEquals(12, own(BuiltInRegistries.ENTITY_TYPE));
		assertEquals(7, own(BuiltInRegistries.MOB_EFFECT));
		assertEquals(7, own(BuiltInRegistries.MENU));
		// Screens and menu types are paired by index, so both lists must stay in the same order.
		List<Class<?>> screens = List.of(EnexguiScreen.class, DevHelperScreen.class, MinigameguiScreen.class, WellguiScreen.class, LabguiScreen.class, BeakiuseScreen.class, EgghatchguiScreen.class);
		List<MenuType<?>> types = List.of(NlcmcModMenus.ENEXGUI.get(), NlcmcModMenus.DEV_HELPER.get(), NlcmcModMenus.MINIGAMEGUI.get(), NlcmcModMenus.WELLGUI.get(), NlcmcModMenus.LABGUI.get(), NlcmcModMenus.BEAKIUSE.get(), NlcmcModMenus.EGGHATCHGUI.get());
		for (int i = 0; i < types.size(); i++) {
			// Each menu reads a block position from its extra data. Reading uses up the buffer, so
			// a fresh one holding the origin is written for every type.
			RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), mc.player.registryAccess());
			extraData.writeBlockPos(BlockPos.containing(0, 0, 0));
			// Builds each menu with container id 1 on the client inventory, then checks that the
			// screen created for its type has the expected class.
			assertInstanceOf(screens.get(i), MenuScreens.create(types.get(i), types.get(i).create(1, mc.player.getInventory(), extraData), mc.player.getInventory(), Component.literal("")));
		}
		// bakeLayer must return a model for each layer.
		for (ModelLayerLocation layer : List.of(Modelskikibrak1.LAYER_LOCATION, Modelone_sin_and_hundreds_of_good_deeds.LAYER_LOCATION, Modelnothing_there.LAYER_LOCATION, ModelJujmetbird.LAYER_LOCATION, ModelBirdsmol.LAYER_LOCATION,
				ModelCustomModel.LAYER_LOCATION, Modelmimicrya.LAYER_LOCATION, Modelgalactic_child.LAYER_LOCATION, ModelPeccatulumGulae.LAYER_LOCATION))
			assertNotNull(mc.getEntityModels().bakeLayer(layer));
	}

	private static long own(Registry<?> registry) {
		// Counts a registry's keys whose namespace is nlcmc. Vanilla entries are not counted.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("nlcmc")).count();
	}
}
