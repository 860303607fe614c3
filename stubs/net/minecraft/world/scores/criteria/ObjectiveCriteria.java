// Stand-in for Minecraft's ObjectiveCriteria.
package net.minecraft.world.scores.criteria;

public class ObjectiveCriteria {
	public static final ObjectiveCriteria DUMMY = new ObjectiveCriteria("dummy");
	private final String name;

	public ObjectiveCriteria(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public enum RenderType {
		INTEGER, HEARTS
	}
}
