/*
 * Draws NtsmolEntity with the single-cube nothing_there model and a shadow radius of 0.5, using
 * one fixed texture for every instance.
 */
package net.mcreator.nlcmc.client.renderer;

import net.mcreator.nlcmc.client.model.Modelnothing_there;
import net.mcreator.nlcmc.entity.NtsmolEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NtsmolRenderer extends MobRenderer<NtsmolEntity, Modelnothing_there<NtsmolEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("nlcmc:textures/entities/ntsmol.png");

	public NtsmolRenderer(EntityRendererProvider.Context context) {
		// The model is baked from the layer under Modelnothing_there.LAYER_LOCATION, which has to
		// be registered before this renderer is built.
		super(context, new Modelnothing_there<NtsmolEntity>(context.bakeLayer(Modelnothing_there.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(NtsmolEntity entity) {
		return entityTexture;
	}
}
