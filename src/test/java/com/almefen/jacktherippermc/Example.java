package com.almefen.jacktherippermc;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Does the host's part: loads the mod on the client side and shows what the host now holds.
 */
public class Example {

    public static void main(String[] args) {
        ModLoader loader = ModLoader.load(Dist.CLIENT, JackTheRipperMod.class, JackTheRipperModClient.class);
        loader.registered.forEach((id, value) -> System.out.println("registered " + id + ": "
                + (value instanceof EntityType<?> type ? "entity type, " + type.category : "effect, " + ((MobEffect) value).category)));
        loader.renderers.values().forEach(renderer -> System.out.println("renderer " + renderer.getClass().getSimpleName()
                + ", texture " + ModLoader.textureOf(renderer) + (loader.textures.get(ModLoader.textureOf(renderer)) ? " found" : " MISSING")));
    }
}
