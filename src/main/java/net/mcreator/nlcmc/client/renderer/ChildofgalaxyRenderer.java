/*
 * Renders the entity with one fixed texture and a 0.5 shadow radius, posing the baked model
 * through keyframe animations each frame. The nested model hands its root part to an inner
 * HierarchicalModel. On every setupAnim call, that inner model first resets all parts, then plays
 * the idle clip from the entity's animation state and the walk clip from limb swing. After that,
 * the base model's own setupAnim runs on the same already-animated parts.
 */
package net.mcreator.nlcmc.client.renderer;

import net.mcreator.nlcmc.client.model.Modelgalactic_child;
import net.mcreator.nlcmc.client.model.animations.galactic_childAnimation;
import net.mcreator.nlcmc.entity.ChildofgalaxyEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ChildofgalaxyRenderer extends MobRenderer<ChildofgalaxyEntity, Modelgalactic_child<ChildofgalaxyEntity>> {
	/**
	 * The entity argument of getTextureLocation is ignored, so every instance shares this texture.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("nlcmc:textures/entities/galactic_child.png");

	public ChildofgalaxyRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelgalactic_child.LAYER_LOCATION)), 0.5f);

	}

	@Override
	public ResourceLocation getTextureLocation(ChildofgalaxyEntity entity) {
		return entityTexture;
	}

	/**
	 * Model that plays the entity's keyframe animations before the base pose setup.
	 */
	private static final class AnimatedModel extends Modelgalactic_child<ChildofgalaxyEntity> {

		/**
		 * This is the same part tree that is passed to super. As a result, the animator's offsets
		 * land on the parts the base model renders.
		 */
		private final ModelPart root;

		private final HierarchicalModel animator = new HierarchicalModel<ChildofgalaxyEntity>() {
			@Override
			public ModelPart root() {
				return AnimatedModel.this.root;
			}

			@Override
			@SuppressWarnings("unchecked")
			public void setupAnim(ChildofgalaxyEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Keyframes add offsets to the current pose, so without this reset they would pile
				// up from one frame to the next.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				this.animate(entity.animationState0,galactic_childAnimation.idel,ageInTicks,1f);
				// The weight is min(limbSwingAmount * 2, 1), so 0.3 gives 0.6 and 0.6 is clamped
				// to 1. Playback time is limbSwing * 50 ms at speed 1.
				this.animateWalk(galactic_childAnimation.walking, limbSwing, limbSwingAmount, 1f, 2f);
				
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(ChildofgalaxyEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator runs first so that the base setupAnim sees, and can adjust, the
			// animated pose rather than a reset one.
			this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}

}
