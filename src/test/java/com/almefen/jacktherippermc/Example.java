package com.almefen.jacktherippermc;

import com.almefen.jacktherippermc.entity.JackTheRipperEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Does the host's part: loads the mod on the client side, shows what the host now holds, then lets
 * Jack hunt a player at night.
 */
public class Example {

    public static void main(String[] args) {
        ModLoader loader = ModLoader.load(Dist.CLIENT, JackTheRipperMod.class, JackTheRipperModClient.class);
        loader.registered.forEach((id, value) -> System.out.println("registered " + id + ": "
                + (value instanceof EntityType<?> type ? "entity type, " + type.category : "effect, " + ((MobEffect) value).category)));
        loader.renderers.values().forEach(renderer -> System.out.println("renderer " + renderer.getClass().getSimpleName()
                + ", texture " + ModLoader.textureOf(renderer) + (loader.textures.get(ModLoader.textureOf(renderer)) ? " found" : " MISSING")));

        // Jack, summoned at night 8 blocks from a survival player without a chestplate.
        ServerLevel level = new ServerLevel(42L);
        level.dayTime = 13000;
        while (!JackTheRipperEntity.isJackNight(level)) level.dayTime += JackTheRipperEntity.DAY_LENGTH;
        Player player = new Player(level);
        level.addFreshEntity(player);
        JackTheRipperEntity jack = JackTheRipperMod.JACK_THE_RIPPER.get().create(level, EntitySpawnReason.COMMAND);
        jack.teleportTo(8, 0, 0);
        level.addFreshEntity(jack);
        for (int i = 0; i < 100; i++) level.tick();
        System.out.printf("after 100 ticks: player health %.1f of 20, bleed mark amplifier %d, Jack at (%.1f, %.1f, %.1f)%n",
                player.health, player.getEffect(JackTheRipperMod.BLEED_MARK).getAmplifier(), jack.getX(), jack.getY(), jack.getZ());
    }
}
