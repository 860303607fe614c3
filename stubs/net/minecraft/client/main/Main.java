// Stand-in for Minecraft's client start: loads the mod, starts the integrated server, logs one player in, then runs the game at 20 ticks a second, reading the player's chat, commands, mouse and keys from standard input and printing what the player is shown.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.ClientHooks;

public class Main {
	public static final GameProfile PLAYER = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes(StandardCharsets.UTF_8)), "Dev");
	private static final String END = new String("end of input");
	private final Minecraft minecraft;
	private int chatShown, overlayShown;
	private Screen screenShown;
	private String screenText;
	private Map<EntityType<?>, EntityRenderer<?>> renderers;
	private Map<AnimationDefinition, String> animationNames;

	private Main(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** Loads the mod (once), starts a new integrated server and logs the player in. */
	public static Minecraft launch() {
		ModLoader.loadMods();
		System.out.println("[Server thread/INFO]: Starting integrated minecraft server");
		// Joins a world at once, whereas the game opens on its title screen and starts an
		// integrated server only when a world is chosen.
		Minecraft minecraft = new Minecraft(new MinecraftServer());
		minecraft.login(PLAYER);
		return minecraft;
	}

	/**
	 * The arguments go unread here, unlike the game's Main, which parses them as launch options
	 * and opens a window; this start reads the player's lines from standard input instead.
	 */
	public static void main(String[] args) throws InterruptedException {
		Minecraft minecraft = launch();
		Main start = new Main(minecraft);
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;)
					lines.add(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
			lines.add(END);
		}, "Input");
		reader.setDaemon(true);
		reader.start();
		start.show(false);
		long nextTick = System.nanoTime();
		while (true) {
			String line = lines.poll(Math.max(0, nextTick - System.nanoTime()), TimeUnit.NANOSECONDS);
			if (line == END)
				break;
			try {
				if (line != null) {
					start.play(line.strip());
					nextTick = System.nanoTime() + 50_000_000L;
				} else {
					minecraft.runTick();
					nextTick += 50_000_000L;
				}
				start.show(line != null);
			} catch (RuntimeException e) {
				System.out.println("[Render thread/FATAL]: Unreported exception thrown! The game crashed:");
				e.printStackTrace(System.out);
				break;
			}
		}
		System.out.println("[Server thread/INFO]: Stopping server");
		minecraft.disconnect();
		minecraft.getSingleplayerServer().halt();
	}

	/** One line of input: a command, the mouse and keys, or chat; each but a look takes the game a tick. */
	private void play(String line) {
		if (line.isEmpty())
			return;
		if (line.startsWith("/"))
			minecraft.player.connection.sendCommand(line.substring(1));
		else if (!line.startsWith("!"))
			minecraft.player.connection.sendChat(line);
		else if (!act(line.substring(1)))
			return;
		minecraft.runTick();
	}

	/** The player's mouse and keys; false where no game time passes. */
	private boolean act(String line) {
		String[] word = line.split(" +");
		try {
			switch (word[0]) {
				case "use" -> minecraft.gameMode.useItem(minecraft.player, InteractionHand.MAIN_HAND);
				case "useon" -> {
					BlockPos pos = position(word);
					minecraft.gameMode.useItemOn(minecraft.player, InteractionHand.MAIN_HAND, new BlockHitResult(pos.getCenter(), Direction.UP, pos, false));
				}
				case "break" -> minecraft.gameMode.destroyBlock(position(word));
				case "interact", "attack" -> {
					Entity target = nearest(word[1]);
					if (target == null)
						return say("No " + word[1] + " nearby");
					if (word[0].equals("attack"))
						minecraft.gameMode.attack(minecraft.player, target);
					else
						minecraft.gameMode.interact(minecraft.player, target, InteractionHand.MAIN_HAND);
				}
				case "select" -> {
					int slot = Integer.parseInt(word[1]);
					if (slot < 0 || slot > 8)
						return say("The hotbar's slots are 0 to 8");
					minecraft.player.getInventory().selected = slot;
					minecraft.player.connection.send(l -> l.handleSetCarriedItem(slot));
				}
				case "sneak" -> {
					boolean sneaking = !minecraft.player.isShiftKeyDown();
					minecraft.player.setShiftKeyDown(sneaking);
					minecraft.player.connection.send(l -> l.handlePlayerCommand(sneaking));
					say(sneaking ? "Sneaking" : "Not sneaking");
				}
				case "respawn" -> minecraft.player.respawn();
				case "wait" -> {
					for (int i = Integer.parseInt(word[1]); i > 0; i--)
						minecraft.runTick();
					return false;
				}
				case "type" -> {
					EditBox box = widget(EditBox.class, word[1]);
					if (box == null)
						return say("No box " + word[1] + " on the screen");
					String[] typed = line.split(" +", 3);
					box.setFocused(true);
					box.setValue(typed.length > 2 ? typed[2] : "");
				}
				case "press" -> {
					Button button = widget(Button.class, word[1]);
					if (button == null || !button.isActive())
						return say("No button " + word[1] + " on the screen");
					button.onPress();
				}
				case "click" -> {
					if (!(minecraft.screen instanceof AbstractContainerScreen<?> screen))
						return say("No menu is open");
					minecraft.gameMode.handleInventoryMouseClick(screen.getMenu().containerId, Integer.parseInt(word[1]), 0, ClickType.PICKUP, minecraft.player);
				}
				case "close" -> {
					if (minecraft.screen == null)
						return say("No screen is open");
					minecraft.screen.keyPressed(256, 0, 0);
				}
				case "screen" -> say(minecraft.screen == null ? "No screen is open" : (screenText = describe(minecraft.screen)));
				case "inventory" -> say(inventory());
				case "look" -> say(look());
				default -> {
					return say("Unknown action !" + word[0] + "; see README for the start's lines");
				}
			}
			return !word[0].equals("screen") && !word[0].equals("inventory") && !word[0].equals("look");
		} catch (NumberFormatException | IndexOutOfBoundsException e) {
			return say("Incomplete or malformed !" + word[0]);
		}
	}

	private static boolean say(String text) {
		System.out.println(text.startsWith("[") ? text : "[!] " + text);
		return false;
	}

	private static BlockPos position(String[] word) {
		return new BlockPos(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3]));
	}

	/** The living entity of the type nearest the player, the player left out; a type may leave out its namespace. */
	private Entity nearest(String type) {
		ServerPlayer player = minecraft.getSingleplayerServer().getPlayerList().getPlayer(PLAYER.getId());
		return player.serverLevel().getAllEntities().stream().filter(e -> e != player && e.isAlive() && (e.getType().toString().equals(type) || e.getType().toString().endsWith(":" + type))).min(Comparator.comparingDouble(e -> e.distanceToSqr(player))).orElse(null);
	}

	/** The open screen's n-th widget of the kind. */
	private <T> T widget(Class<T> kind, String n) {
		if (minecraft.screen == null)
			return null;
		draw(minecraft.screen);
		List<T> widgets = minecraft.screen.children().stream().filter(kind::isInstance).map(kind::cast).toList();
		int index = Integer.parseInt(n);
		return index >= 0 && index < widgets.size() ? widgets.get(index) : null;
	}

	/** Prints what the player was shown since the last call: chat, the action bar, and the screen when it opens or closes, or changes after a line. */
	private void show(boolean afterLine) {
		var chat = minecraft.gui.getChat().getMessages();
		for (; chatShown < chat.size(); chatShown++)
			System.out.println("[CHAT] " + strip(chat.get(chatShown)));
		var overlay = minecraft.gui.getOverlayMessages();
		for (; overlayShown < overlay.size(); overlayShown++)
			System.out.println("[ACTION BAR] " + strip(overlay.get(overlayShown)));
		Screen screen = minecraft.screen;
		if (screen != screenShown && screen == null)
			System.out.println("[SCREEN] closed");
		if (screen != null && (screen != screenShown || afterLine)) {
			String text = describe(screen);
			if (screen != screenShown)
				System.out.println(text);
			else if (!text.equals(screenText))
				System.out.println(changes(screenText, text));
			screenText = text;
		}
		screenShown = screen;
	}

	/** The lines of the screen that are new, then those gone without a new line of the same box, button, label or slot. */
	private static String changes(String before, String after) {
		List<String> old = new ArrayList<>(List.of(before.split("\n")));
		List<String> lines = List.of(after.split("\n"));
		StringBuilder out = new StringBuilder(lines.get(0) + " changed:");
		List<String> added = lines.subList(1, lines.size()).stream().filter(line -> !old.remove(line)).toList();
		added.forEach(line -> out.append('\n').append(line));
		old.stream().skip(1).filter(line -> added.stream().noneMatch(a -> a.startsWith(line.substring(0, line.indexOf(':'))))).forEach(line -> out.append("\n  gone:").append(line.substring(1)));
		return out.toString();
	}

	private static String strip(Component text) {
		return strip(text.getString());
	}

	private static String strip(String text) {
		return text.replaceAll("\u00a7.", "");
	}

	/** One frame of the screen with the mouse in the window's corner. */
	private static GuiGraphics draw(Object drawable) {
		GuiGraphics frame = new GuiGraphics();
		if (drawable instanceof Screen screen)
			screen.render(frame, 0, 0, 0);
		else if (drawable instanceof AbstractWidget widget)
			widget.render(frame, 0, 0, 0);
		return frame;
	}

	/** The screen as one frame shows it: its boxes and shown buttons by number, the labels, and its menu's slots by number. */
	private String describe(Screen screen) {
		StringBuilder out = new StringBuilder("[SCREEN] " + strip(screen.getTitle()));
		List<GuiGraphics.DrawnString> labels = new ArrayList<>(draw(screen).strings);
		int boxes = 0, buttons = 0;
		for (Object child : screen.children()) {
			GuiGraphics own = draw(child);
			own.strings.forEach(labels::remove);
			if (child instanceof EditBox box) {
				String name = strip(box.getMessage());
				out.append("\n  box ").append(boxes++).append(name.isEmpty() ? "" : " (" + name + ")").append(": \"").append(box.getValue()).append('"');
				if (box.getValue().isEmpty() && !own.strings.isEmpty() && !own.strings.get(0).text().equals(name))
					out.append(" hint: ").append(strip(own.strings.get(0).text()));
			} else if (child instanceof Button button) {
				String face = own.strings.isEmpty() ? own.images.isEmpty() ? "" : "image " + own.images.get(0).getPath() : strip(own.strings.get(0).text());
				if (button.visible)
					out.append("\n  button ").append(buttons).append(": [").append(face).append(button.active ? "]" : "] (inactive)");
				buttons++;
			}
		}
		labels.forEach(label -> out.append("\n  label: ").append(strip(label.text())));
		if (screen instanceof AbstractContainerScreen<?> container) {
			AbstractContainerMenu menu = container.getMenu();
			for (int i = 0; i < menu.slots.size(); i++) {
				Slot slot = menu.slots.get(i);
				if (!(slot.container instanceof Inventory) || slot.hasItem())
					out.append("\n  slot ").append(i).append(slot.container instanceof Inventory ? " (inventory): " : ": ").append(item(slot.getItem()));
			}
			if (!menu.getCarried().isEmpty())
				out.append("\n  cursor: ").append(item(menu.getCarried()));
		}
		return out.toString();
	}

	private static String item(ItemStack stack) {
		return stack.isEmpty() ? "empty" : stack.getCount() + " " + strip(stack.getHoverName()) + " (" + BuiltInRegistries.ITEM.getKey(stack.getItem()) + ")";
	}

	/** The player's effects and items as the client has them; each item with the item properties it is drawn by and its tooltip. */
	private String inventory() {
		Inventory inventory = minecraft.player.getInventory();
		StringBuilder out = new StringBuilder("[INVENTORY] hotbar slot " + inventory.selected + " selected");
		for (MobEffectInstance effect : minecraft.player.getActiveEffects())
			out.append("\n  effect: ").append(strip(Component.translatable(effect.getEffect().value().getDescriptionId()))).append(effect.getAmplifier() > 0 ? " level " + (effect.getAmplifier() + 1) : "");
		String[] armor = {"feet", "legs", "chest", "head"};
		for (int i = 0; i < inventory.getContainerSize(); i++) {
			ItemStack stack = inventory.getItem(i);
			if (stack.isEmpty())
				continue;
			out.append("\n  ").append(i < 9 ? "hotbar " + i : i < 36 ? "slot " + i : i < 40 ? armor[i - 36] : "off hand").append(": ").append(item(stack));
			ItemProperties.getProperties(stack.getItem()).forEach((name, property) -> out.append(", drawn as ").append(name.getPath()).append('=').append(property.call(stack, minecraft.level, minecraft.player, 0)));
			List<Component> tooltip = stack.getTooltipLines(Item.TooltipContext.EMPTY, minecraft.player, TooltipFlag.NORMAL);
			tooltip.stream().skip(1).forEach(line -> out.append("\n      ").append(strip(line)));
		}
		return out.toString();
	}

	/** The entities within 32 blocks, nearest first: where they are, their health, what they wear and hold, and how they are drawn (a player has no renderer here: its armour layer's textures). */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private String look() {
		if (renderers == null) {
			renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(minecraft.getEntityModels()));
			animationNames = animationNames();
		}
		ServerPlayer player = minecraft.getSingleplayerServer().getPlayerList().getPlayer(PLAYER.getId());
		StringBuilder out = new StringBuilder("[LOOK]");
		List<Entity> near = player.serverLevel().getAllEntities().stream().filter(e -> !e.isRemoved() && e.distanceToSqr(player) <= 32 * 32).sorted(Comparator.comparingDouble(e -> e.distanceToSqr(player))).toList();
		for (Entity entity : near) {
			out.append(String.format("\n  %s at %.1f %.1f %.1f", entity == player ? "Dev (" + entity.getType() + ")" : entity.getType(), entity.getX(), entity.getY(), entity.getZ()));
			if (entity instanceof LivingEntity living) {
				out.append(String.format(", health %.1f/%.1f", living.getHealth(), living.getMaxHealth()));
				for (EquipmentSlot slot : EquipmentSlot.values()) {
					ItemStack stack = living.getItemBySlot(slot);
					if (!stack.isEmpty())
						out.append("\n    ").append(slot.name().toLowerCase()).append(": ").append(item(stack)).append(stack.get(DataComponents.CUSTOM_DATA) != null ? " " + stack.get(DataComponents.CUSTOM_DATA).copyTag() : "");
				}
			} else if (entity instanceof ItemEntity drop)
				out.append("\n    item: ").append(item(drop.getItem()));
			List<String> textures = new ArrayList<>();
			HierarchicalModel.ANIMATED.clear();
			EntityRenderer renderer = renderers.get(entity.getType());
			if (renderer != null)
				renderer.render(entity, 0, 0, new PoseStack(), type -> {
					textures.add(type.texture().toString());
					return null;
				}, 15728880);
			else if (entity instanceof Player wearer)
				for (EquipmentSlot slot : EquipmentSlot.values())
					if (wearer.getItemBySlot(slot).getItem() instanceof ArmorItem armor)
						textures.add(ClientHooks.getArmorTexture(wearer, wearer.getItemBySlot(slot), armor.getMaterial().value().layers().get(0), slot == EquipmentSlot.LEGS, slot).toString());
			if (!textures.isEmpty())
				out.append("\n    drawn with: ").append(String.join(", ", textures));
			if (!HierarchicalModel.ANIMATED.isEmpty())
				out.append("\n    animations running: ").append(String.join(", ", HierarchicalModel.ANIMATED.stream().map(a -> animationNames.getOrDefault(a, "unnamed")).toList()));
		}
		return out.toString();
	}

	/** Each animation the mod defines, by its class and field. */
	private static Map<AnimationDefinition, String> animationNames() {
		Map<AnimationDefinition, String> names = new IdentityHashMap<>();
		for (Class<?> c : ModLoader.modClasses())
			for (Field field : c.getDeclaredFields())
				if (field.getType() == AnimationDefinition.class && Modifier.isStatic(field.getModifiers()))
					try {
						names.put((AnimationDefinition) field.get(null), c.getSimpleName() + "." + field.getName());
					} catch (IllegalAccessException e) {
					}
		return names;
	}
}
