/*
 * Shared harness: one loader for both entry classes, loaded for the client side, plus helpers to
 * jump to a night, tick a level and place entities.
 */
package com.almefen.jacktherippermc;

import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public abstract class TestHost {

    /**
     * Being static, it loads once, when TestHost is first initialised, and every test class sees
     * the same registrations.
     */
    public static ModLoader LOADER = ModLoader.load(Dist.CLIENT, JackTheRipperMod.class, JackTheRipperModClient.class);

    // Sets the clock to the start of the first night on which the rule holds.
    public static void nightWhere(ServerLevel level, Predicate<ServerLevel> rule) {
        // Steps a whole 24000 ticks at a time, so the time stays at 13000 into a day; it never
        // ends if the rule never holds.
        level.dayTime = 13000;
        while (!rule.test(level)) level.dayTime += 24000;
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    public static <T extends Entity> T place(ServerLevel level, T entity, double x, double z) {
        // Every entity goes to y 64, and it is positioned before the level adds it.
        entity.teleportTo(x, 64, z);
        level.addFreshEntity(entity);
        return entity;
    }
}
