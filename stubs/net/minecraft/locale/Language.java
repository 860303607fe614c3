// Stand-in for Minecraft's Language: en_us translations read from every assets/<namespace>/lang/en_us.json on the class path.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	public static synchronized Language getInstance() {
		if (instance == null)
			instance = load();
		return instance;
	}

	/**
	 * The game's default language reads only its own en_us file and logs read errors; this merges
	 * every namespace's file and throws instead.
	 */
	private static Language load() {
		Language language = new Language();
		try {
			ClassLoader loader = Language.class.getClassLoader();
			Enumeration<URL> roots = loader.getResources("assets");
			while (roots.hasMoreElements()) {
				File dir = new File(roots.nextElement().toURI());
				for (File ns : dir.listFiles()) {
					File file = new File(ns, "lang/en_us.json");
					if (!file.isFile())
						continue;
					try (InputStreamReader reader = new InputStreamReader(file.toURI().toURL().openStream(), StandardCharsets.UTF_8)) {
						JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
						json.entrySet().forEach(e -> language.entries.put(e.getKey(), e.getValue().getAsString()));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not read the language files", e);
		}
		return language;
	}

	public String getOrDefault(String key) {
		return entries.getOrDefault(key, key);
	}
}
