// Stand-in for Minecraft's MutableComponent: text with siblings and a colour.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String literal;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String literal, String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent append(String text) {
		return append(Component.literal(text));
	}

	public MutableComponent withColor(int color) {
		return this;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder();
		if (literal != null) {
			sb.append(literal);
		} else {
			String text = Language.getInstance().getOrDefault(key);
			Object[] shown = new Object[args.length];
			for (int i = 0; i < args.length; i++)
				shown[i] = args[i] instanceof Component c ? c.getString() : args[i];
			try {
				sb.append(args.length == 0 ? text : String.format(text, shown));
			} catch (RuntimeException e) {
				sb.append(text);
			}
		}
		siblings.forEach(s -> sb.append(s.getString()));
		return sb.toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
