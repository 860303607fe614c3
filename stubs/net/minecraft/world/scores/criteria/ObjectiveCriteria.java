// Stand-in for Minecraft's ObjectiveCriteria.
package net.minecraft.world.scores.criteria;

public class ObjectiveCriteria {
	public static final ObjectiveCriteria DUMMY = new ObjectiveCriteria();

	public enum RenderType {
		INTEGER
	}
}
