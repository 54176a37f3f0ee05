/*
 * Renders Jack with a custom humanoid model and one fixed texture. LAYER ties the two static
 * handlers together: registerLayerDefinitions stores JackTheRipperModel's body layer under it, and
 * the constructor bakes it back. registerRenderers maps Jack's entity type to this renderer's
 * constructor.
 */
package com.almefen.jacktherippermc.client;

import com.almefen.jacktherippermc.JackTheRipperMod;
import com.almefen.jacktherippermc.client.model.JackTheRipperModel;
import com.almefen.jacktherippermc.entity.JackTheRipperEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public class JackTheRipperRenderer extends HumanoidMobRenderer<JackTheRipperEntity, HumanoidRenderState, JackTheRipperModel> {

    /**
     * Shared key between the layer registration and the constructor's bakeLayer call; changing one
     * side without the other leaves the layer unfound.
     */
    public static ModelLayerLocation LAYER =
            new ModelLayerLocation(Identifier.fromNamespaceAndPath(JackTheRipperMod.MODID,
                    "jack_the_ripper"), "main");

    /**
     * Every Jack uses this single texture, whatever his render state.
     */
    static Identifier TEXTURE = Identifier.fromNamespaceAndPath(JackTheRipperMod.MODID,
            "textures/entity/jack_the_ripper.png");

    public JackTheRipperRenderer(EntityRendererProvider.Context context) {
        // 0.5 shadow radius for a human
        super(context, new JackTheRipperModel(context.bakeLayer(LAYER)), 0.5F);
    }

    @Override
    public HumanoidRenderState createRenderState() {
        return new HumanoidRenderState();
    }

    @Override
    public Identifier getTextureLocation(HumanoidRenderState state) {
        return TEXTURE;
    }

    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(LAYER, () -> JackTheRipperModel.createBodyLayer());
    }

    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(JackTheRipperMod.JACK_THE_RIPPER.get(), JackTheRipperRenderer::new);
    }
}
