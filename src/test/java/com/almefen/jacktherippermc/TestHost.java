package com.almefen.jacktherippermc;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod once for every test, as the host would on the client side.
 */
public class TestHost {

    public static ModLoader LOADER = ModLoader.load(Dist.CLIENT, JackTheRipperMod.class, JackTheRipperModClient.class);

    public static <T extends Entity> T place(ServerLevel level, T entity, double x, double z) {
        entity.teleportTo(x, 64, z);
        level.addFreshEntity(entity);
        return entity;
    }
}
