/*
 * Tests which nights belong to the ripper, which of those are chest raid nights, and when spawning
 * is allowed. The night test samples 1000 days on a level with seed 42, checking each day at both
 * edges of the night window. The spawning tests change daytime, peaceful mode and nearby girls
 * between SpawnPlacements.checkSpawnRules calls at (0, 64, 0). Last, the two biome modifier files
 * are read from the test resources.
 */
package com.almefen.jacktherippermc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.almefen.jacktherippermc.entity.JackTheRipperEntity;

import java.io.IOException;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.SpawnPlacements;
import org.junit.jupiter.api.Test;

class NightsAndSpawningTest extends TestHost {
    ServerLevel level = new ServerLevel(42L);
    BlockPos pos = new BlockPos(0, 64, 0);

    boolean jackMaySpawn(EntitySpawnReason reason) {
        // Every call gets a new random with seed 1, so only the level state differs between calls.
        return SpawnPlacements.checkSpawnRules(JackTheRipperMod.JACK_THE_RIPPER.get(), level, reason, pos, RandomSource.create(1L));
    }

    @Test
    void jackNightsFallOnAboutThreeNightsInTenAndRaidNightsOnlyOnThem() {
        int jackNights = 0, raidNights = 0;
        for (long day = 0; day < 1000; day++) {
            long start = day * JackTheRipperEntity.DAY_LENGTH;
            // Ticks 13000 to 22999 of each day are the night, so 12999 and 23000 must both fall
            // outside it.
            level.dayTime = start + 12999;
            assertFalse(JackTheRipperEntity.isJackNight(level));
            level.dayTime = start + 23000;
            assertFalse(JackTheRipperEntity.isJackNight(level));
            level.dayTime = start + 13000;
            boolean jackNight = JackTheRipperEntity.isJackNight(level);
            boolean raidNight = JackTheRipperEntity.isChestRaidNight(level);
            level.dayTime = start + 22999;
            // The status read at the first night tick must still hold at the last, so a night
            // cannot change category partway through.
            assertEquals(jackNight, JackTheRipperEntity.isJackNight(level));
            assertEquals(raidNight, JackTheRipperEntity.isChestRaidNight(level));
            // jackNight || !raidNight holds only if every raid night is also a Jack night.
            assertTrue(jackNight || !raidNight);
            if (jackNight) jackNights++;
            if (raidNight) raidNights++;
        }
        assertTrue(jackNights > 250 && jackNights < 350);
        // With 300 Jack nights, for example, raid nights must number 106 to 194, which is more
        // than 105 and less than 195.
        assertTrue(raidNights > jackNights * 0.35 && raidNights < jackNights * 0.65);
    }

    @Test
    void jackSpawnsNaturallyOnlyOnJackNightsAwayFromAnimeGirls() {
        // 6000 falls outside the night window, so a natural spawn is refused while a command spawn
        // passes.
        level.dayTime = 6000;
        assertFalse(jackMaySpawn(EntitySpawnReason.NATURAL));
        assertTrue(jackMaySpawn(EntitySpawnReason.COMMAND));

        nightWhere(level, JackTheRipperEntity::isJackNight);
        assertTrue(jackMaySpawn(EntitySpawnReason.NATURAL));
        // A girl at (10, 64, 0) is 10 blocks from the checked position, inside the 16-block radius
        // in AnimeGirlEntity's description.
        place(level, JackTheRipperMod.ANIME_GIRL_1.get().create(level, EntitySpawnReason.NATURAL), 10, 0);
        assertFalse(jackMaySpawn(EntitySpawnReason.NATURAL));
        assertTrue(jackMaySpawn(EntitySpawnReason.COMMAND));

        level.peaceful = true;
        assertFalse(jackMaySpawn(EntitySpawnReason.COMMAND));
    }

    @Test
    void animeGirlsSpawnAnywhereAndEveryTypeSpawnsInTheOverworld() throws IOException {
        level.peaceful = true;
        JackTheRipperMod.ANIME_GIRLS.forEach(girl -> assertTrue(SpawnPlacements.checkSpawnRules(
                girl.get(), level, EntitySpawnReason.NATURAL, pos, RandomSource.create(1L))));

        String data = "";
        for (String file : new String[] { "jack_the_ripper", "anime_girls" }) {
            // getResourceAsStream gives null for a missing file, which throws here; both files are
            // joined, so each check below only needs its text in one of them, with exact spacing.
            data += new String(getClass().getResourceAsStream("/data/jacktheripper/neoforge/biome_modifier/" + file + ".json").readAllBytes());
        }
        assertTrue(data.contains("\"biomes\": \"#minecraft:is_overworld\""));
        for (String type : new String[] { "jack_the_ripper", "anime_girl_0", "anime_girl_1", "anime_girl_2" }) {
            assertTrue(data.contains("\"type\": \"jacktheripper:" + type + "\""));
        }
    }
}
