/*
 * Renders the entity with a fixed texture and a 0.5 shadow radius, animating the baked model
 * through an inner HierarchicalModel that shares its root part. Each frame, all parts are reset
 * first. Then three clips are layered in order: idle from the first animation state, walk from
 * limb swing, and the ult clip from the third animation state. After that, the base model's
 * setupAnim poses the same parts.
 */
package net.mcreator.nlcmc.client.renderer;

import net.mcreator.nlcmc.client.model.ModelJujmetbird;
import net.mcreator.nlcmc.client.model.animations.JujmetbirdAnimation;
import net.mcreator.nlcmc.entity.Judgementbird1Entity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Judgementbird1Renderer extends MobRenderer<Judgementbird1Entity, ModelJujmetbird<Judgementbird1Entity>> {
	/**
	 * Shared by every instance, because getTextureLocation does not look at the entity.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("nlcmc:textures/entities/judgementbirdent1.png");

	public Judgementbird1Renderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelJujmetbird.LAYER_LOCATION)), 0.5f);

	}

	@Override
	public ResourceLocation getTextureLocation(Judgementbird1Entity entity) {
		return entityTexture;
	}

	/**
	 * Model that plays the entity's keyframe animations before the base pose setup.
	 */
	private static final class AnimatedModel extends ModelJujmetbird<Judgementbird1Entity> {

		private final ModelPart root;

		private final HierarchicalModel animator = new HierarchicalModel<Judgementbird1Entity>() {
			@Override
			public ModelPart root() {
				return AnimatedModel.this.root;
			}

			@Override
			@SuppressWarnings("unchecked")
			public void setupAnim(Judgementbird1Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Clears the offsets left from the previous frame, since the clips below add to
				// the current pose instead of replacing it.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				this.animate(entity.animationState0,JujmetbirdAnimation.idle,ageInTicks,1f);
				// At max speed 2, playback time is limbSwing * 100 ms. The weight is
				// min(limbSwingAmount * 2, 1), so 0.25 gives 0.5.
				this.animateWalk(JujmetbirdAnimation.walk, limbSwing, limbSwingAmount, 2f, 2f);
				// Applied last and only while that state is started. On parts that idle or walk
				// also move, its offsets add to theirs.
				this.animate(entity.animationState2, JujmetbirdAnimation.ult, ageInTicks, 1f);
				
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(Judgementbird1Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The base model's setup runs second, so it works on parts the clips have already
			// moved.
			this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}

}
