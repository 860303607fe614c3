/*
 * Draws PunishingBirdEntity with the ModelBirdsmol model and a 0.5 shadow radius, sharing the
 * model layer with PunishingBird2Renderer but using its own texture.
 */
package net.mcreator.nlcmc.client.renderer;

import net.mcreator.nlcmc.client.model.ModelBirdsmol;
import net.mcreator.nlcmc.entity.PunishingBirdEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PunishingBirdRenderer extends MobRenderer<PunishingBirdEntity, ModelBirdsmol<PunishingBirdEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("nlcmc:textures/entities/punishing_bird.png");

	public PunishingBirdRenderer(EntityRendererProvider.Context context) {
		// Each renderer bakes its own model instance from the shared layer.
		super(context, new ModelBirdsmol<PunishingBirdEntity>(context.bakeLayer(ModelBirdsmol.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(PunishingBirdEntity entity) {
		return entityTexture;
	}
}
