/*
 * Client-side startup hook that tells the game how to build the geometry for each custom entity
 * model. When NeoForge fires the layer-definition event, the one static handler pairs every model
 * class's layer location with that class's createBodyLayer factory. Renderers later look up those
 * same locations to bake their models, so this class only has to finish before the renderers ask.
 */
package net.mcreator.nlcmc.init;

import net.mcreator.nlcmc.client.model.ModelBirdsmol;
import net.mcreator.nlcmc.client.model.ModelCustomModel;
import net.mcreator.nlcmc.client.model.ModelJujmetbird;
import net.mcreator.nlcmc.client.model.ModelPeccatulumGulae;
import net.mcreator.nlcmc.client.model.Modelgalactic_child;
import net.mcreator.nlcmc.client.model.Modelmimicrya;
import net.mcreator.nlcmc.client.model.Modelnothing_there;
import net.mcreator.nlcmc.client.model.Modelone_sin_and_hundreds_of_good_deeds;
import net.mcreator.nlcmc.client.model.Modelskikibrak1;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Subscribing only on the client distribution keeps a dedicated server from loading these
 * client-only model classes.
 */
@EventBusSubscriber(Dist.CLIENT)
public class NlcmcModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelskikibrak1.LAYER_LOCATION, Modelskikibrak1::createBodyLayer);
		event.registerLayerDefinition(Modelone_sin_and_hundreds_of_good_deeds.LAYER_LOCATION, Modelone_sin_and_hundreds_of_good_deeds::createBodyLayer);
		event.registerLayerDefinition(Modelnothing_there.LAYER_LOCATION, Modelnothing_there::createBodyLayer);
		event.registerLayerDefinition(ModelJujmetbird.LAYER_LOCATION, ModelJujmetbird::createBodyLayer);
		event.registerLayerDefinition(ModelBirdsmol.LAYER_LOCATION, ModelBirdsmol::createBodyLayer);
		event.registerLayerDefinition(ModelCustomModel.LAYER_LOCATION, ModelCustomModel::createBodyLayer);
		event.registerLayerDefinition(Modelmimicrya.LAYER_LOCATION, Modelmimicrya::createBodyLayer);
		event.registerLayerDefinition(Modelgalactic_child.LAYER_LOCATION, Modelgalactic_child::createBodyLayer);
		event.registerLayerDefinition(ModelPeccatulumGulae.LAYER_LOCATION, ModelPeccatulumGulae::createBodyLayer);
	}
}
