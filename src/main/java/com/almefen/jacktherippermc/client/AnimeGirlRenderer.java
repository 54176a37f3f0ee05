/*
 * Draws every anime girl variant with one renderer class, with each variant getting its own model
 * layer and texture named after its registry path. The two static handlers walk
 * JackTheRipperMod.ANIME_GIRLS. For each path they register a plain 64x64 humanoid mesh under
 * layer(path) and a renderer factory that closes over the same path, so layer, model and texture
 * names stay aligned. The constructor bakes the layer, so layer definitions must exist before
 * renderers are built.
 */
package com.almefen.jacktherippermc.client;

import com.almefen.jacktherippermc.JackTheRipperMod;
import com.almefen.jacktherippermc.entity.AnimeGirlEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;

/**
 * Renderer for the anime girl entities. Uses a single humanoid renderer with
 * a different texture per variant, loaded from
 * assets/jacktheripper/textures/entity/&lt;name&gt;.png
 */
public class AnimeGirlRenderer extends HumanoidMobRenderer<AnimeGirlEntity, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {

    public Identifier texture;

    public AnimeGirlRenderer(EntityRendererProvider.Context context, String modelName) {
        // 0.5 is the shadow radius; the model is baked from the layer registered for this same
        // name.
        super(context, new HumanoidModel<>(context.bakeLayer(layer(modelName))), 0.5F);
        // For example, "anime_girl_1" gives jacktheripper:textures/entity/anime_girl_1.png.
        this.texture = Identifier.fromNamespaceAndPath(JackTheRipperMod.MODID,
                "textures/entity/" + modelName + ".png");
    }

    /**
     * A name such as "anime_girl_0" gives layer jacktheripper:anime_girl_0 with the "main" part,
     * matching what registerLayerDefinitions stored.
     */
    public static ModelLayerLocation layer(String name) {
        return new ModelLayerLocation(Identifier.fromNamespaceAndPath(JackTheRipperMod.MODID, name), "main");
    }

    @Override
    public HumanoidRenderState createRenderState() {
        return new HumanoidRenderState();
    }

    @Override
    public Identifier getTextureLocation(HumanoidRenderState state) {
        return this.texture;
    }

    public static void registerLayerDefinitions(net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions event) {
        for (net.neoforged.neoforge.registries.DeferredHolder<net.minecraft.world.entity.EntityType<?>, net.minecraft.world.entity.EntityType<AnimeGirlEntity>> girl
                : JackTheRipperMod.ANIME_GIRLS) {
            // Path only, without the namespace, such as "anime_girl_2", which is the name used for
            // both layer and texture.
            String name = girl.getId().getPath();
            event.registerLayerDefinition(layer(name),
                    () -> LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64));
        }
    }

    public static void registerRenderers(net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers event) {
        for (net.neoforged.neoforge.registries.DeferredHolder<net.minecraft.world.entity.EntityType<?>, net.minecraft.world.entity.EntityType<AnimeGirlEntity>> girl
                : JackTheRipperMod.ANIME_GIRLS) {
            String name = girl.getId().getPath();
            // The factory captures this iteration's name, so each variant's renderer gets its own
            // layer and texture.
            event.registerEntityRenderer(girl.get(), ctx -> new AnimeGirlRenderer(ctx, name));
        }
    }
}
