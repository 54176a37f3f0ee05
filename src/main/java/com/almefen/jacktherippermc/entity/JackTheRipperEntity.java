/*
 * Server-side logic for the Jack mob. Seeded per-day rolls decide when Jack may spawn naturally
 * and when a chest raid happens, and a block scan finds the nearest locked chest. Items in
 * stolenItems are saved with the entity and spilled on death. Goals drive swimming, stalking,
 * chest raids and idle wandering, while target goals pick players who hurt him or whom isHuntable
 * accepts. The rolls depend only on the world seed and day number, so every call within the same
 * night gives the same answer.
 */
package com.almefen.jacktherippermc.entity;

import com.almefen.jacktherippermc.entity.goals.jack.ChestRaidGoal;
import com.almefen.jacktherippermc.entity.goals.jack.StalkAndSlashGoal;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;

public class JackTheRipperEntity extends PathfinderMob {

    // ── Night timing ─────────────────────────────────────────────────────────

    public static long NIGHT_START = 13000L;
    /**
     * Times are ticks within a 24000-tick day; the night window is from 13000 inclusive to 23000
     * exclusive.
     */
    public static long NIGHT_END   = 23000L;
    public static long DAY_LENGTH  = 24000L;

    public static double MAX_GAP  = 3.0;
    public static double TELEPORT_RANGE = 32.0;
    /**
     * Feeds ATTACK_DAMAGE in createAttributes.
     */
    public static double BASE_SLASH_DAMAGE = 1.0;

    public static int CHEST_SEARCH_RADIUS = 16;
    public static int CHEST_SEARCH_INTERVAL = 200;
    public static int CHEST_STAND_TICKS = 3600;
    public static double CHEST_DISTURB_RANGE = 10.0;
    public static int ESCAPE_TICKS = 100;

    /**
     * Filled outside this class; kept in save data and dropped when Jack dies.
     */
    public List<ItemStack> stolenItems = new ArrayList<>();

    public JackTheRipperEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    // ── Chest raid night check ────────────────────────────────────────────────

    public static boolean isChestRaidNight(ServerLevel level) {
        // Raids can only happen on Jack nights, and about half of those pass the second roll. For
        // example, clock time 50000 is day 2, so the seed is world seed plus 2.
        if (!isJackNight(level)) return false;
        long day = level.getOverworldClockTime() / DAY_LENGTH;
        RandomSource rand = RandomSource.create(level.getSeed() + day);
        // The first value barely differs between neighbouring seeds, so it is skipped; the second
        // rolls each day on its own.
        rand.nextFloat();
        return rand.nextFloat() < 0.5f;
    }

    // ── Find nearest locked chest ─────────────────────────────────────────────

    public static BlockPos findLockedChest(ServerLevel level, BlockPos origin) {
        // Scans a 33 by 9 by 33 box around origin and keeps the locked chest with the smallest
        // squared distance. The strict less-than keeps the first one found on a tie, and the
        // result is null when none is found.
        BlockPos closest = null;
        double best = Double.MAX_VALUE;

        for (BlockPos pos : BlockPos.betweenClosed(
                origin.offset(-CHEST_SEARCH_RADIUS, -4, -CHEST_SEARCH_RADIUS),
                origin.offset( CHEST_SEARCH_RADIUS,  4,  CHEST_SEARCH_RADIUS))) {

            var be = level.getBlockEntity(pos);
            if (!(be instanceof ChestBlockEntity chest)) continue;
            if (!chest.isLocked()) continue;

            double dist = pos.distSqr(origin);
            // betweenClosed reuses one mutable position, so a copy is kept or it would move on
            // with the loop.
            if (dist < best) { best = dist; closest = pos.immutable(); }
        }
        return closest;
    }

    // ── Death drop — spill stolen items ──────────────────────────────────────

    @Override
    public void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, source, recentlyHit);
        // Clearing after the drop stops the same stacks from being spawned a second time.
        for (ItemStack stack : this.stolenItems) this.spawnAtLocation(level, stack);
        this.stolenItems.clear();
    }

    // The stolen stacks are saved with Jack, so they outlast an unload and still spill on death.
    @Override
    public void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.store("StolenItems", ItemStack.CODEC.listOf(), this.stolenItems);
    }

    @Override
    public void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // Appends to the list, which is empty on a freshly loaded entity; absent data leaves it
        // untouched.
        input.read("StolenItems", ItemStack.CODEC.listOf()).ifPresent(this.stolenItems::addAll);
    }

    // ── checkSpawnRules: no natural Jack spawns if an AnimeGirlEntity is nearby ─

    public static boolean checkSpawnRules(EntityType<JackTheRipperEntity> type,
                                            ServerLevelAccessor level,
                                            EntitySpawnReason reason,
                                            BlockPos pos,
                                            RandomSource random) {
        // Only natural spawns are gated by Jack nights and nearby girls; eggs, commands and other
        // reasons go straight to the monster checks.
        if (reason == EntitySpawnReason.NATURAL) {
            if (!isJackNight(level.getLevel())) return false;
            // Don't spawn if an anime girl is within 16 blocks
            AABB area = new AABB(pos).inflate(16);
            if (!level.getLevel().getEntitiesOfClass(AnimeGirlEntity.class, area).isEmpty())
                return false;
        }
        // Monster rules still apply, such as darkness and a non-peaceful difficulty. They read
        // nothing that only a Monster has, so Jack's type is passed through a cast.
        return Monster.checkMonsterSpawnRules((EntityType<? extends Monster>) (EntityType<?>) type, level, reason, pos, random);
    }

    // ── Night logic ───────────────────────────────────────────────────────────

    public static boolean isJackNight(ServerLevel level) {
        // For example, time 37000 gives dayTime 13000, which is inside the window, and day 1. XOR
        // with the day times a fixed constant gives each day its own seed, and about 30% of nights
        // pass.
        long time = level.getOverworldClockTime();
        long dayTime = time % DAY_LENGTH;
        if (dayTime < NIGHT_START || dayTime >= NIGHT_END) return false;
        long day = time / DAY_LENGTH;
        RandomSource rand = RandomSource.create(level.getSeed() ^ (day * -7046029254386353131L));
        return rand.nextFloat() < 0.3f;
    }

    /**
     * Any item in the chest slot counts, not only armour.
     */
    public static boolean hasChestplate(LivingEntity entity) {
        return !entity.getItemBySlot(EquipmentSlot.CHEST).isEmpty();
    }

    /**
     * Creative and spectator players, dead players and anyone wearing something in the chest slot
     * are never chosen.
     */
    public static boolean isHuntable(Player player) {
        return player.isAlive()
                && !player.isCreative()
                && !player.isSpectator()
                && !hasChestplate(player);
    }

    // ── Attributes ────────────────────────────────────────────────────────────

    public static AttributeSupplier.Builder createAttributes() {
        // 40 health and 0.25 speed on top of the default mob attributes.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 40.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.ATTACK_DAMAGE, BASE_SLASH_DAMAGE);
    }

    // ── Goal registration ─────────────────────────────────────────────────────

    @Override
    public void registerGoals() {
        // Lower numbers win, so floating comes first and stalking outranks chest raids, which
        // outrank wandering and looking around.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new StalkAndSlashGoal(this));
        this.goalSelector.addGoal(2, new ChestRaidGoal(this));
        this.goalSelector.addGoal(3, new RandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));

        // Retaliation outranks seeking players. The nearest-player goal checks roughly one tick in
        // ten, needs line of sight, does not need a reachable path and filters through
        // canHuntTarget.
        this.targetSelector.addGoal(0, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(
                this, Player.class, 10, true, false,
                this::canHuntTarget
        ));
    }

    /**
     * Anything other than a player is refused, so only players can be picked by this goal.
     */
    public boolean canHuntTarget(LivingEntity target, ServerLevel level) {
        if (!(target instanceof Player player)) return false;
        return isHuntable(player);
    }
}
