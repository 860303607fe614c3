// Stand-in for Minecraft's CubeListBuilder: the cubes of one model part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
	private final List<ModelPart.Cube> cubes = new ArrayList<>();
	private int texU, texV;

	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	public CubeListBuilder texOffs(int u, int v) {
		texU = u;
		texV = v;
		return this;
	}

	public CubeListBuilder addBox(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
		cubes.add(new ModelPart.Cube(texU, texV, x, y, z, sizeX, sizeY, sizeZ));
		return this;
	}

	List<ModelPart.Cube> getCubes() {
		return cubes;
	}
}
