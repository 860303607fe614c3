/*
 * Draws PunishingBird2Entity with the ModelBirdsmol model and a 0.5 shadow radius.
 * PunishingBirdRenderer uses the same model, so only the texture file differs between the two.
 */
package net.mcreator.nlcmc.client.renderer;

import net.mcreator.nlcmc.client.model.ModelBirdsmol;
import net.mcreator.nlcmc.entity.PunishingBird2Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PunishingBird2Renderer extends MobRenderer<PunishingBird2Entity, ModelBirdsmol<PunishingBird2Entity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("nlcmc:textures/entities/punishing_bird_2.png");

	public PunishingBird2Renderer(EntityRendererProvider.Context context) {
		super(context, new ModelBirdsmol<PunishingBird2Entity>(context.bakeLayer(ModelBirdsmol.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(PunishingBird2Entity entity) {
		return entityTexture;
	}
}
