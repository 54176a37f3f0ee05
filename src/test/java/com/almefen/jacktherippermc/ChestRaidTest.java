/*
 * Tests the chest raid on raid nights, driven by TestHost's helpers and the stub level's tick
 * loop. Each test starts at the first raid night with a locked chest holding diamonds in slot 0
 * and bread in slot 5, and the ripper eight blocks away on x. The tests check that he watches,
 * then takes everything and disappears. They also check that a nearby player calls the raid off,
 * that an unlocked chest is ignored, and that stolen items survive a save and reload and drop when
 * he dies.
 */
package com.almefen.jacktherippermc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.almefen.jacktherippermc.entity.JackTheRipperEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChestRaidTest extends TestHost {
    ServerLevel level = new ServerLevel(42L);
    BlockPos pos = new BlockPos(0, 64, 0);
    ChestBlockEntity chest = new ChestBlockEntity();
    List<ItemStack> loot = List.of(new ItemStack("minecraft:diamond", 3), new ItemStack("minecraft:bread", 16));
    JackTheRipperEntity jack;

    @BeforeEach
    void raidNightWithJackEightBlocksFromALockedChest() {
        // The clock starts at 13000 into that day, and no test runs past 3800 ticks, so everything
        // ends by 16800, inside the night window that NightsAndSpawningTest bounds at 23000.
        nightWhere(level, JackTheRipperEntity::isChestRaidNight);
        chest.locked = true;
        chest.setItem(0, loot.get(0));
        chest.setItem(5, loot.get(1));
        level.blockEntities.put(pos, chest);
        // His block is (8, 64, 0), so distSqr to the chest block (0, 64, 0) starts at 64.
        jack = place(level, JackTheRipperMod.JACK_THE_RIPPER.get().create(level, EntitySpawnReason.COMMAND), 8.5, 0.5);
    }

    @Test
    void jackWatchesTheChestThenEmptiesItAndVanishes() {
        tick(level, 3600);
        // distSqr ≤ 4 means his block is within 2 of the chest block: (2, 64, 0) gives 4 and
        // passes, while (2, 64, 1) gives 5 and fails.
        assertTrue(jack.blockPosition().distSqr(pos) <= 4);
        assertEquals(loot.get(1), chest.getItem(5));
        tick(level, 100);
        // assertEquals compares the lists position by position, so the diamonds from slot 0 must
        // come before the bread from slot 5.
        assertEquals(loot, jack.stolenItems);
        assertTrue(chest.items.stream().allMatch(ItemStack::isEmpty));
        assertTrue(level.entities.contains(jack));
        tick(level, 100);
        assertFalse(level.entities.contains(jack));
    }

    @Test
    void aPlayerNearTheChestWhileJackWatchesCallsTheRaidOff() {
        tick(level, 100);
        Player player = place(level, new Player(level), 0, 8);
        player.equipment.put(EquipmentSlot.CHEST, new ItemStack("minecraft:iron_chestplate", 1));
        // Brings the run to 3800 ticks, past the 3700 at which the first test already finds the
        // chest emptied.
        tick(level, 3700);
        assertTrue(jack.stolenItems.isEmpty());
        assertEquals(loot.get(1), chest.getItem(5));
    }

    @Test
    void anUnlockedChestIsIgnored() {
        chest.locked = false;
        tick(level, 100);
        assertEquals(8.5, jack.getX());
    }

    @Test
    void jackKilledAfterASaveAndReloadStillSpillsWhatHeStole() {
        // 3700 ticks is past the theft but short of the 3800 at which the first test sees him
        // gone, so he still holds the loot.
        tick(level, 3700);
        // The host saves Jack when his chunk unloads, and loads him back as a new entity.
        ValueOutput output = new ValueOutput();
        jack.addAdditionalSaveData(output);
        jack = place(level, JackTheRipperMod.JACK_THE_RIPPER.get().create(level, EntitySpawnReason.COMMAND), 0.5, 0.5);
        jack.readAdditionalSaveData(new ValueInput(output.saved));
        // 40 damage equals the 40 max health LoadTest asserts, so this one hit kills the reloaded
        // ripper.
        jack.hurtServer(level, new DamageSource(null), 40.0F);
        assertFalse(jack.isAlive());
        // The new ripper stands at (0.5, 64, 0.5), inside the chest's block, so his drops fall
        // within the box inflated by 1 around it.
        assertEquals(loot, level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(1)).stream().map(item -> item.stack).toList());
        assertTrue(jack.stolenItems.isEmpty());
    }
}
