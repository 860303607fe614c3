/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.nlcmc.init;

import net.mcreator.nlcmc.client.renderer.ChildofgalaxyRenderer;
import net.mcreator.nlcmc.client.renderer.EggRenderer;
import net.mcreator.nlcmc.client.renderer.Judgementbird1Renderer;
import net.mcreator.nlcmc.client.renderer.JudgementbirdRenderer;
import net.mcreator.nlcmc.client.renderer.NewOneSinRenderer;
import net.mcreator.nlcmc.client.renderer.NtsmolRenderer;
import net.mcreator.nlcmc.client.renderer.PecattulagRenderer;
import net.mcreator.nlcmc.client.renderer.PecattulaoRenderer;
import net.mcreator.nlcmc.client.renderer.PunishingBird1Renderer;
import net.mcreator.nlcmc.client.renderer.PunishingBird2Renderer;
import net.mcreator.nlcmc.client.renderer.PunishingBirdRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-only mod-bus subscriber, so these renderer classes are never loaded on a dedicated
 * server.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NlcmcModEntityRenderers {
	/**
	 * Maps each entity type below to a renderer factory; get() resolves because entity types are
	 * registered before this event fires.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(NlcmcModEntities.PECATTULAO.get(), PecattulaoRenderer::new);
		// PECATTULAG uses the ModelPeccatulumGulae model with a fixed texture.
		event.registerEntityRenderer(NlcmcModEntities.PECATTULAG.get(), PecattulagRenderer::new);
		// Each of the three punishing bird types has its own renderer class; PunishingBirdRenderer
		// and PunishingBird2Renderer share the ModelBirdsmol model.
		event.registerEntityRenderer(NlcmcModEntities.PUNISHING_BIRD.get(), PunishingBirdRenderer::new);
		event.registerEntityRenderer(NlcmcModEntities.PUNISHING_BIRD_1.get(), PunishingBird1Renderer::new);
		event.registerEntityRenderer(NlcmcModEntities.PUNISHING_BIRD_2.get(), PunishingBird2Renderer::new);
		event.registerEntityRenderer(NlcmcModEntities.NEW_ONE_SIN.get(), NewOneSinRenderer::new);
		event.registerEntityRenderer(NlcmcModEntities.EGG.get(), EggRenderer::new);
		event.registerEntityRenderer(NlcmcModEntities.CHILDOFGALAXY.get(), ChildofgalaxyRenderer::new);
		event.registerEntityRenderer(NlcmcModEntities.JUDGEMENTBIRD.get(), JudgementbirdRenderer::new);
		event.registerEntityRenderer(NlcmcModEntities.JUDGEMENTBIRD_1.get(), Judgementbird1Renderer::new);
		// NTSMOL is drawn with the nothing_there cube model.
		event.registerEntityRenderer(NlcmcModEntities.NTSMOL.get(), NtsmolRenderer::new);
		// G_SHOTUN uses the vanilla ThrownItemRenderer, which draws the stack returned by
		// GShotunEntity.getItem, an air stack.
		event.registerEntityRenderer(NlcmcModEntities.G_SHOTUN.get(), ThrownItemRenderer::new);
	}
}
