/*
 * Humanoid model that adds nothing to HumanoidModel: the constructor passes its root part straight
 * up, and createBodyLayer supplies the standard humanoid mesh from which such a root is baked.
 */
package com.almefen.jacktherippermc.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class JackTheRipperModel extends HumanoidModel<HumanoidRenderState> {

    public JackTheRipperModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // The plain humanoid mesh on a 64×64 texture.
        return LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64);
    }
}
