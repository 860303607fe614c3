/*
 * Renders the entity with a fixed texture and a 0.5 shadow radius through an animated copy of the
 * baked model. An inner HierarchicalModel shares the model's root part. Per frame it resets every
 * part, then stacks idle keyframes from the first animation state, walk keyframes from limb swing
 * and attack keyframes from the third animation state. The base model's setupAnim then runs on
 * that same animated part tree.
 */
package net.mcreator.nlcmc.client.renderer;

import net.mcreator.nlcmc.client.model.Modelskikibrak1;
import net.mcreator.nlcmc.client.model.animations.skikibrak1Animation;
import net.mcreator.nlcmc.entity.PecattulaoEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PecattulaoRenderer extends MobRenderer<PecattulaoEntity, Modelskikibrak1<PecattulaoEntity>> {
	/**
	 * The entity argument is unused, so all instances draw with this one texture.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("nlcmc:textures/entities/skikinew.png");

	public PecattulaoRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelskikibrak1.LAYER_LOCATION)), 0.5f);

	}

	@Override
	public ResourceLocation getTextureLocation(PecattulaoEntity entity) {
		return entityTexture;
	}

	/**
	 * Model that plays the entity's keyframe animations before the base pose setup.
	 */
	private static final class AnimatedModel extends Modelskikibrak1<PecattulaoEntity> {

		/**
		 * The same ModelPart is given to super, so keyframe offsets and base posing act on one
		 * shared set of parts.
		 */
		private final ModelPart root;

		private final HierarchicalModel animator = new HierarchicalModel<PecattulaoEntity>() {
			@Override
			public ModelPart root() {
				return AnimatedModel.this.root;
			}

			@Override
			@SuppressWarnings("unchecked")
			public void setupAnim(PecattulaoEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Keyframes add to the existing pose, so skipping this reset would make offsets
				// grow every frame.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				this.animate(entity.animationState0, skikibrak1Animation.idle, ageInTicks, 1f);
				// The time is limbSwing * 100 ms at max speed 2, and the weight is
				// min(limbSwingAmount * 3, 1): 0.2 gives 0.6, while 0.4 is clamped to 1.
				this.animateWalk(skikibrak1Animation.walk, limbSwing, limbSwingAmount, 2f, 3f);
				// Plays only while that state is started, adding its offsets on top of idle and
				// walk.
				this.animate(entity.animationState2, skikibrak1Animation.attack, ageInTicks, 1f);

			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(PecattulaoEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The order matters, because the base setup must see the animated pose instead of
			// having it reset afterwards.
			this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}

}
