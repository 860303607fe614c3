/*
 * Renders the entity with a fixed texture and a small 0.2 shadow radius, animating the baked model
 * each frame. An inner HierarchicalModel uses the same root part as the model. It resets all
 * parts, plays idle keyframes from the first animation state and walk keyframes from limb swing,
 * then attack keyframes from the third state. Once those clips are applied, the base model's own
 * setupAnim poses the parts.
 */
package net.mcreator.nlcmc.client.renderer;

import net.mcreator.nlcmc.client.model.ModelBirdsmol;
import net.mcreator.nlcmc.client.model.animations.BirdsmolAnimation;
import net.mcreator.nlcmc.entity.PunishingBird1Entity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PunishingBird1Renderer extends MobRenderer<PunishingBird1Entity, ModelBirdsmol<PunishingBird1Entity>> {
	/**
	 * One texture serves every instance, since getTextureLocation ignores its argument.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("nlcmc:textures/entities/smolbird1.png");

	public PunishingBird1Renderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelBirdsmol.LAYER_LOCATION)), 0.2f);

	}

	@Override
	public ResourceLocation getTextureLocation(PunishingBird1Entity entity) {
		return entityTexture;
	}

	/**
	 * Model that plays the entity's keyframe animations before the base pose setup.
	 */
	private static final class AnimatedModel extends ModelBirdsmol<PunishingBird1Entity> {

		/**
		 * Kept so the inner animator's root() returns the exact part tree the base model draws.
		 */
		private final ModelPart root;

		private final HierarchicalModel animator = new HierarchicalModel<PunishingBird1Entity>() {
			@Override
			public ModelPart root() {
				return AnimatedModel.this.root;
			}

			@Override
			@SuppressWarnings("unchecked")
			public void setupAnim(PunishingBird1Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Prevents keyframe offsets, which are additive, from accumulating across frames.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				this.animate(entity.animationState0,BirdsmolAnimation.idle,ageInTicks,1f);
				// With both factors at 1, the weight is limbSwingAmount capped at 1 and the time
				// is limbSwing * 50 ms, so a limbSwing of 4 is 200 ms into the clip.
				this.animateWalk(BirdsmolAnimation.walk, limbSwing, limbSwingAmount, 1f, 1f);
				// Takes effect only while that state is started, and it stacks on idle and walk
				// for any shared parts.
				this.animate(entity.animationState2,BirdsmolAnimation.attack,ageInTicks,1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(PunishingBird1Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Animating first lets the base setupAnim build on the keyframed pose.
			this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}

}
