/*
 * Tests whom the ripper hunts and where he ends up after striking, on a stub level whose clock
 * stays at 0. TestHost.place puts every entity at y 64, with the ripper at the origin. The cases
 * cover an unarmoured player, a player in a chestplate, a creative player and a girl who hits him
 * first.
 */
package com.almefen.jacktherippermc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.almefen.jacktherippermc.entity.AnimeGirlEntity;
import com.almefen.jacktherippermc.entity.JackTheRipperEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class HuntTest extends TestHost {
    ServerLevel level = new ServerLevel(42L);
    /**
     * JUnit makes a new test instance for each test by default, so these initialisers give every
     * test its own level and ripper.
     */
    JackTheRipperEntity jack = place(level, JackTheRipperMod.JACK_THE_RIPPER.get().create(level, EntitySpawnReason.COMMAND), 0, 0);

    @Test
    void jackStalksSlashesAndMarksAPlayerWithoutAChestplate() {
        Player player = place(level, new Player(level), 8, 0);
        tick(level, 100);
        assertSame(player, jack.getTarget());
        // At yaw 0 the player faces +z, so one block in front of him is z + 1.
        assertEquals(8.0, jack.getX(), 1e-9);
        assertEquals(1.0, jack.getZ(), 1e-9);
        assertTrue(player.health < 20);
        assertTrue(player.getEffect(JackTheRipperMod.BLEED_MARK).getAmplifier() > 0);

        // Facing -x, 5 blocks on: Jack reappears in front of him.
        player.yRot = 90;
        player.teleportTo(13, 64, 0);
        tick(level, 1);
        // From (13, 64, 0) facing -x, one block ahead is (12, 64, 0), and he gets there within a
        // single tick.
        assertEquals(12.0, jack.getX(), 1e-9);
        assertEquals(0.0, jack.getZ(), 1e-9);
    }

    @Test
    void playersInAChestplateOrInCreativeAreLeftAlone() {
        Player armoured = place(level, new Player(level), 8, 0);
        armoured.equipment.put(EquipmentSlot.CHEST, new ItemStack("minecraft:iron_chestplate", 1));
        Player creative = place(level, new Player(level), 0, 8);
        creative.creative = true;
        tick(level, 100);
        // Health exactly 20 means neither player took any damage in the 100 ticks.
        assertNull(jack.getTarget());
        assertEquals(20, armoured.health);
        assertEquals(20, creative.health);
    }

    @Test
    void anAnimeGirlWhoHurtsJackBecomesHisVictim() {
        AnimeGirlEntity girl = place(level, JackTheRipperMod.ANIME_GIRL_0.get().create(level, EntitySpawnReason.COMMAND), 6, 0);
        // mobAttack makes the girl the source entity, which hurtServer records as lastHurtByMob;
        // the 1 damage leaves the ripper at 39 of 40.
        jack.hurtServer(level, girl.damageSources().mobAttack(girl), 1.0F);
        tick(level, 100);
        assertSame(girl, jack.getTarget());
        assertTrue(girl.health < 20);
    }
}
