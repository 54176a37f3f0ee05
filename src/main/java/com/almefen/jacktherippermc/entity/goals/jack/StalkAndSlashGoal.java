package com.almefen.jacktherippermc.entity.goals.jack;

import com.almefen.jacktherippermc.JackTheRipperMod;
import com.almefen.jacktherippermc.entity.AnimeGirlEntity;
import com.almefen.jacktherippermc.entity.JackTheRipperEntity;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class StalkAndSlashGoal extends Goal {
    public JackTheRipperEntity jack;
    public int attackCooldown;

    public StalkAndSlashGoal(JackTheRipperEntity jack) {
        this.jack = jack;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /** The current victim: a living anime girl Jack is targeting, or a huntable player. */
    public LivingEntity victim() {
        LivingEntity t = jack.getTarget();
        // A girl counts only while alive; a player only while huntable.
        if (t instanceof AnimeGirlEntity girl) return girl.isAlive() ? girl : null;
        if (t instanceof Player player && JackTheRipperEntity.isHuntable(player)) return player;
        return null;
    }

    @Override
    public boolean canUse() {
        LivingEntity target = victim();
        if (target == null) return false;
        // Squared distances are compared, so no square root is needed.
        return jack.distanceToSqr(target) <= JackTheRipperEntity.TELEPORT_RANGE * JackTheRipperEntity.TELEPORT_RANGE;
    }

    @Override
    public boolean canContinueToUse() {
        return victim() != null;
    }

    @Override
    public void start() {
        attackCooldown = 0;
        teleportInFront(victim());
    }

    @Override
    public void tick() {
        LivingEntity target = victim();
        if (target == null) return;

        jack.getLookControl().setLookAt(target);

        // Keep the stalker close — reappear in front of the victim if they edge out of reach.
        if (jack.distanceToSqr(target) > JackTheRipperEntity.MAX_GAP * JackTheRipperEntity.MAX_GAP) {
            teleportInFront(target);
        }

        if (attackCooldown > 0) { attackCooldown--; return; }

        // Off the server no attack happens and the cooldown stays at zero.
        if (jack.level() instanceof ServerLevel level) {
            // The victim's attack power raises both the hit chance and the damage dealt.
            double strength = Math.max(0.0, target.getAttributeValue(Attributes.ATTACK_DAMAGE) - 1.0);
            float slashChance = Math.min(1.0f, 0.3f + (float) strength * 0.05f);
            if (jack.getRandom().nextFloat() < slashChance) {
                float damage = (float) (JackTheRipperEntity.BASE_SLASH_DAMAGE + strength * 0.6);
                target.hurtServer(level, jack.damageSources().mobAttack(jack), damage);
            }
            // Always leave a mark — even when the swipe misses.
            if (target instanceof Player player) addSlashMark(player);
            // With 4 skipped ticks, an attempt happens every fifth tick.
            attackCooldown = 4; // a rapid flurry of slashes
        }
    }

    @Override
    public void stop() {
        attackCooldown = 0;
        jack.getNavigation().stop();
    }

    public void teleportInFront(LivingEntity target) {
        if (target == null) return;
        // The facing direction for yaw is (-sin, cos), so this spot is one block ahead of the
        // target.
        double rad = Math.toRadians(target.getYRot());
        double x = target.getX() - Math.sin(rad);
        double z = target.getZ() + Math.cos(rad);
        jack.teleportTo(x, target.getY(), z);
        jack.getNavigation().stop();
    }

    /** Adds a slash mark, raising its amplifier if one is already present. */
    public static void addSlashMark(Player player) {
        MobEffectInstance existing = player.getEffect(JackTheRipperMod.BLEED_MARK);
        // Each mark adds one amplifier level with no cap and restarts the 200-tick duration.
        int amp = existing == null ? 0 : existing.getAmplifier() + 1;
        player.addEffect(new MobEffectInstance(JackTheRipperMod.BLEED_MARK, 200, amp));
    }
}
