/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.nlcmc.init;

import java.util.Map;

import net.mcreator.nlcmc.NlcmcMod;
import net.mcreator.nlcmc.network.MenuStateUpdateMessage;
import net.mcreator.nlcmc.world.inventory.BeakiuseMenu;
import net.mcreator.nlcmc.world.inventory.DevHelperMenu;
import net.mcreator.nlcmc.world.inventory.EgghatchguiMenu;
import net.mcreator.nlcmc.world.inventory.EnexguiMenu;
import net.mcreator.nlcmc.world.inventory.LabguiMenu;
import net.mcreator.nlcmc.world.inventory.MinigameguiMenu;
import net.mcreator.nlcmc.world.inventory.WellguiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Deferred register for menu types under the mod's id; each holder below resolves to a real
 * MenuType only after this register's registration has run.
 */
public class NlcmcModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, NlcmcMod.MODID);
	/**
	 * Every entry pairs a registry path with IMenuTypeExtension.create, which lets the client
	 * build the menu from the extra buffer the server writes when it opens the menu.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<EnexguiMenu>> ENEXGUI = REGISTRY.register("enexgui", () -> IMenuTypeExtension.create(EnexguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DevHelperMenu>> DEV_HELPER = REGISTRY.register("dev_helper", () -> IMenuTypeExtension.create(DevHelperMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MinigameguiMenu>> MINIGAMEGUI = REGISTRY.register("minigamegui", () -> IMenuTypeExtension.create(MinigameguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<WellguiMenu>> WELLGUI = REGISTRY.register("wellgui", () -> IMenuTypeExtension.create(WellguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<LabguiMenu>> LABGUI = REGISTRY.register("labgui", () -> IMenuTypeExtension.create(LabguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BeakiuseMenu>> BEAKIUSE = REGISTRY.register("beakiuse", () -> IMenuTypeExtension.create(BeakiuseMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<EgghatchguiMenu>> EGGHATCHGUI = REGISTRY.register("egghatchgui", () -> IMenuTypeExtension.create(EgghatchguiMenu::new));

	/**
	 * Shared view of a menu's synced widget state, a map keyed "type:name", and of its slots by
	 * index; both sides of the connection keep their own copy of the map.
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		/**
		 * The value is stored locally first and then mirrored. A ServerPlayer is sent the packet.
		 * On the client, the open screen is refreshed only when needClientUpdate is set and the
		 * screen is a ScreenAccessor, and the packet then goes to the server. A player that is
		 * neither gets only the local update. Example: elementType 1 and name "check" store under
		 * the key "1:check".
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			if (player instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.level().isClientSide()) {
				if (Minecraft.getInstance().screen instanceof NlcmcModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				PacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Reads with the same "type:name" key and returns defaultValue when the key is absent; the
		 * cast is unchecked, so a wrong T fails only where the caller uses the result.
		 */
		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
		}
	}
}
