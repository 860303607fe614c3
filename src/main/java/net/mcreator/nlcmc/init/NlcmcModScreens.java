/*
 * Client-side startup hook that links each custom menu type to the screen class that draws it.
 * When the server opens one of these menus for a player, the client uses this link to build the
 * matching screen. It also declares a small callback contract for screens whose menu state is
 * updated by element.
 */
package net.mcreator.nlcmc.init;

import net.mcreator.nlcmc.client.gui.BeakiuseScreen;
import net.mcreator.nlcmc.client.gui.DevHelperScreen;
import net.mcreator.nlcmc.client.gui.EgghatchguiScreen;
import net.mcreator.nlcmc.client.gui.EnexguiScreen;
import net.mcreator.nlcmc.client.gui.LabguiScreen;
import net.mcreator.nlcmc.client.gui.MinigameguiScreen;
import net.mcreator.nlcmc.client.gui.WellguiScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class NlcmcModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(NlcmcModMenus.ENEXGUI.get(), EnexguiScreen::new);
		event.register(NlcmcModMenus.DEV_HELPER.get(), DevHelperScreen::new);
		event.register(NlcmcModMenus.MINIGAMEGUI.get(), MinigameguiScreen::new);
		event.register(NlcmcModMenus.WELLGUI.get(), WellguiScreen::new);
		event.register(NlcmcModMenus.LABGUI.get(), LabguiScreen::new);
		event.register(NlcmcModMenus.BEAKIUSE.get(), BeakiuseScreen::new);
		event.register(NlcmcModMenus.EGGHATCHGUI.get(), EgghatchguiScreen::new);
	}

	/**
	 * Declared for screens to implement, so a caller can push a state value to one element, picked
	 * by a type code and a name.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
