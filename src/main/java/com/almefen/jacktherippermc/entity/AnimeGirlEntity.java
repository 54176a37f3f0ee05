/*
 * Gives a creature mob a static attribute set and a static spawn check, kept apart from any
 * instance; the instance itself adds no behaviour to PathfinderMob.
 */
package com.almefen.jacktherippermc.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A creature that keeps Jack away: he never spawns naturally within 16 blocks of one.
 */
public class AnimeGirlEntity extends PathfinderMob {

    public AnimeGirlEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * Adds speed 0.25 and attack damage 1.0 to the standard mob attributes; LoadTest expects this
     * attack damage on each of the three girl types.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // StalkAndSlashGoal reads ATTACK_DAMAGE from its victim, so a girl must have it.
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.ATTACK_DAMAGE, 1.0);
    }

    public static boolean checkSpawnRules(EntityType<AnimeGirlEntity> type,
                                          ServerLevelAccessor level,
                                          EntitySpawnReason reason,
                                          BlockPos pos,
                                          RandomSource random) {
        // The check is the generic mob rule alone, with no time, difficulty or nearby-entity
        // condition, so NightsAndSpawningTest expects it to pass even on a peaceful level.
        return Mob.checkMobSpawnRules(type, level, reason, pos, random);
    }
}
