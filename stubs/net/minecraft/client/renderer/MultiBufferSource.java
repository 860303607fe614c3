// Stand-in for Minecraft's MultiBufferSource: hands out a vertex buffer for each render type a renderer asks for.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

@FunctionalInterface
public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);
}
