/*
 * Prints every value the shared loader registered, each renderer with the texture it names, and
 * the textures found. It then runs a short hunt: the first night on which isJackNight holds, a
 * survival player at the origin, the ripper 8 blocks away on x, and 100 ticks. The final line
 * reports the player's health, the bleed mark amplifier and the ripper's position.
 */
package com.almefen.jacktherippermc;

import com.almefen.jacktherippermc.entity.JackTheRipperEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModLoader;

public class Example extends TestHost {

    public static void main(String[] args) {
        LOADER.registered.forEach((id, value) -> System.out.println("registered " + id + ": "
                + (value instanceof EntityType<?> type ? "entity type, " + type.category : "effect, " + ((MobEffect) value).category)));
        LOADER.renderers.values().forEach(renderer -> System.out.println("renderer " + renderer.getClass().getSimpleName()
                + ", texture " + ModLoader.textureOf(renderer)));
        System.out.println("textures found: " + LOADER.textures);

        // Jack, summoned at night 8 blocks from a survival player without a chestplate.
        ServerLevel level = new ServerLevel(42L);
        nightWhere(level, JackTheRipperEntity::isJackNight);
        Player player = place(level, new Player(level), 0, 0);
        JackTheRipperEntity jack = place(level, JackTheRipperMod.JACK_THE_RIPPER.get().create(level, EntitySpawnReason.COMMAND), 8, 0);
        tick(level, 100);
        // getEffect gives null when the mark is absent, so this line needs the player marked
        // within the 100 ticks.
        System.out.printf("after 100 ticks: player health %.1f of 20, bleed mark amplifier %d, Jack at (%.1f, %.1f, %.1f)%n",
                player.health, player.getEffect(JackTheRipperMod.BLEED_MARK).getAmplifier(), jack.getX(), jack.getY(), jack.getZ());
    }
}
