/*
 * Draws the egg entity with a fixed base texture and stacks up to five extra texture layers over
 * it, each shown only when its own procedure returns true for that entity. Each layer re-poses a
 * fresh copy of the model to match the base model, so the overlay lines up with the body. The
 * layers draw in the order the constructor adds them, and several may draw on the same frame.
 */
package net.mcreator.nlcmc.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.nlcmc.client.model.ModelCustomModel;
import net.mcreator.nlcmc.entity.EggEntity;
import net.mcreator.nlcmc.procedures.Eggshow20Procedure;
import net.mcreator.nlcmc.procedures.Eggshow55Procedure;
import net.mcreator.nlcmc.procedures.Eggshow56Procedure;
import net.mcreator.nlcmc.procedures.Eggshow62Procedure;
import net.mcreator.nlcmc.procedures.EggshowProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class EggRenderer extends MobRenderer<EggEntity, ModelCustomModel<EggEntity>> {

	/**
	 * Base for one conditional overlay: it holds the overlay texture and leaves the show/hide test
	 * to each subclass.
	 */
	private abstract static class OverlayLayer extends RenderLayer<EggEntity, ModelCustomModel<EggEntity>> {
		final ResourceLocation LAYER_TEXTURE;

		public OverlayLayer(RenderLayerParent<EggEntity, ModelCustomModel<EggEntity>> entityRenderer, ResourceLocation LAYER_TEXTURE) {
			super(entityRenderer);
			this.LAYER_TEXTURE = LAYER_TEXTURE;
		}

		@Override
		public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, EggEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// When shouldRender is false nothing is drawn for this layer on this frame.
			if (shouldRender(entity)) {
				{
					// Cutout with no back-face culling, so transparent pixels in the overlay
					// texture let the base texture show through.
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// A new model is baked from the same layer definition on every render call,
					// rather than reusing the parent model instance.
					EntityModel<EggEntity> customEntityModel = new ModelCustomModel<EggEntity>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelCustomModel.LAYER_LOCATION));
					// Copying the parent model's properties before posing keeps the overlay
					// aligned with the base model.
					this.getParentModel().copyPropertiesTo((ModelCustomModel<EggEntity>) customEntityModel);
					customEntityModel.prepareMobModel(entity, limbSwing, limbSwingAmount, partialTicks);
					customEntityModel.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// Overlay coords with a white-flash value of 0.0f, so only the entity's own
					// hurt tint is applied.
					customEntityModel.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
				}
			}
		}

		protected abstract boolean shouldRender(EggEntity entity);
	}

	/**
	 * Base texture returned for every egg, whatever its state; only the overlay layers vary.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("nlcmc:textures/entities/eggnull.png");

	public EggRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius.
		super(context, new ModelCustomModel<EggEntity>(context.bakeLayer(ModelCustomModel.LAYER_LOCATION)), 0.5f);
		// Layers render in this order, so a later layer draws over an earlier one when both are
		// shown.
		this.addLayer(new OverlayLayer(this, ResourceLocation.parse("nlcmc:textures/entities/egg55.png")) {
			@Override
			protected boolean shouldRender(EggEntity entity) {
				return Eggshow55Procedure.execute(entity);
			}
		});
		this.addLayer(new OverlayLayer(this, ResourceLocation.parse("nlcmc:textures/entities/egg03.png")) {
			@Override
			protected boolean shouldRender(EggEntity entity) {
				return EggshowProcedure.execute(entity);
			}
		});
		this.addLayer(new OverlayLayer(this, ResourceLocation.parse("nlcmc:textures/entities/birdieegg1.png")) {
			@Override
			protected boolean shouldRender(EggEntity entity) {
				return Eggshow56Procedure.execute(entity);
			}
		});
		this.addLayer(new OverlayLayer(this, ResourceLocation.parse("nlcmc:textures/entities/egg62.png")) {
			@Override
			protected boolean shouldRender(EggEntity entity) {
				return Eggshow62Procedure.execute(entity);
			}
		});
		this.addLayer(new OverlayLayer(this, ResourceLocation.parse("nlcmc:textures/entities/egg20.png")) {
			@Override
			protected boolean shouldRender(EggEntity entity) {
				return Eggshow20Procedure.execute(entity);
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(EggEntity entity) {
		return this.entityTexture;
	}
}
