/*
 * Renders the entity with a fixed texture and a 0.5 shadow radius, using the baked model directly
 * with no keyframe animation layer, so its pose comes only from the model class's own setupAnim.
 */
package net.mcreator.nlcmc.client.renderer;

import net.mcreator.nlcmc.client.model.Modelone_sin_and_hundreds_of_good_deeds;
import net.mcreator.nlcmc.entity.NewOneSinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NewOneSinRenderer extends MobRenderer<NewOneSinEntity, Modelone_sin_and_hundreds_of_good_deeds<NewOneSinEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("nlcmc:textures/entities/one_bad_many_good.png");

	public NewOneSinRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelone_sin_and_hundreds_of_good_deeds<NewOneSinEntity>(context.bakeLayer(Modelone_sin_and_hundreds_of_good_deeds.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(NewOneSinEntity entity) {
		// The same texture is used for every instance, whatever the entity's state.
		return entityTexture;
	}
}
