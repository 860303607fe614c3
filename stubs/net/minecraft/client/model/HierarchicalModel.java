// Stand-in for Minecraft's HierarchicalModel: a model with one root part that keyframe animations pose.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	/** The animations that posed a model since the list was last cleared, so the ones running can be told. */
	public static final List<AnimationDefinition> ANIMATED = new ArrayList<>();

	public abstract ModelPart root();

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		root().render(poseStack, buffer, packedLight, packedOverlay, color);
	}

	/** Poses the parts by the animation while its state runs; the mod's definitions hold no keyframes, so no part moves. */
	protected void animate(AnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
		// Unlike Minecraft, which advances the state's time here, this stub ignores ageInTicks and
		// speed.
		if (state.isStarted())
			ANIMATED.add(definition);
	}

	/** Poses the parts by the walk animation as the limbs swing; as above, no part moves. */
	protected void animateWalk(AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxAnimationSpeed, float animationScaleFactor) {
	}
}
