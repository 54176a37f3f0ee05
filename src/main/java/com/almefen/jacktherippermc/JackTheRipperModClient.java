/*
 * Client-only entry point for the same mod id. It hooks the layer definition and renderer handlers
 * of both renderers onto the mod bus, so models and renderers are set up only on the client side.
 */
package com.almefen.jacktherippermc;

import com.almefen.jacktherippermc.client.AnimeGirlRenderer;
import com.almefen.jacktherippermc.client.JackTheRipperRenderer;

@net.neoforged.fml.common.Mod(value = JackTheRipperMod.MODID, dist = net.neoforged.api.distmarker.Dist.CLIENT)
@net.neoforged.fml.common.EventBusSubscriber(modid = JackTheRipperMod.MODID, value = net.neoforged.api.distmarker.Dist.CLIENT)
public class JackTheRipperModClient {

    public JackTheRipperModClient(net.neoforged.fml.ModContainer container, net.neoforged.bus.api.IEventBus modBus) {
        modBus.addListener(JackTheRipperRenderer::registerLayerDefinitions);
        modBus.addListener(JackTheRipperRenderer::registerRenderers);
        modBus.addListener(AnimeGirlRenderer::registerLayerDefinitions);
        modBus.addListener(AnimeGirlRenderer::registerRenderers);
    }
}
