/*
 * Draws PecattulagEntity with the ModelPeccatulumGulae model and a 0.5 shadow radius; every
 * instance uses the same texture.
 */
package net.mcreator.nlcmc.client.renderer;

import net.mcreator.nlcmc.client.model.ModelPeccatulumGulae;
import net.mcreator.nlcmc.entity.PecattulagEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PecattulagRenderer extends MobRenderer<PecattulagEntity, ModelPeccatulumGulae<PecattulagEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("nlcmc:textures/entities/pecattulag.png");

	public PecattulagRenderer(EntityRendererProvider.Context context) {
		// Baking requires the layer under ModelPeccatulumGulae.LAYER_LOCATION to exist when the
		// renderer is built.
		super(context, new ModelPeccatulumGulae<PecattulagEntity>(context.bakeLayer(ModelPeccatulumGulae.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(PecattulagEntity entity) {
		return entityTexture;
	}
}
