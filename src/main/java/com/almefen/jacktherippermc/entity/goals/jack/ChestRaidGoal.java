/*
 * A three-phase AI goal. On raid nights, when Jack has no target, he periodically looks near
 * himself for a locked chest and walks to it. He then stands watching it, and if nothing disturbs
 * him long enough he empties it into his stolenItems list, teleports onto it and despawns after a
 * countdown. canUse picks the chest and resets phase and ticks, tick moves from APPROACH to
 * WAITING to ESCAPING, and isDisturbed can end the goal in any phase but ESCAPING.
 */
package com.almefen.jacktherippermc.entity.goals.jack;

import com.almefen.jacktherippermc.entity.JackTheRipperEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.phys.AABB;

public class ChestRaidGoal extends Goal {
    public static int APPROACH = 0;
    public static int WAITING = 1;
    public static int ESCAPING = 2;

    public JackTheRipperEntity jack;
    public BlockPos chest;
    public int phase, ticks, searchCooldown;

    public ChestRaidGoal(JackTheRipperEntity jack) {
        this.jack = jack;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (!(jack.level() instanceof ServerLevel level)) return false;
        if (jack.getTarget() != null) return false;
        if (!JackTheRipperEntity.isChestRaidNight(level)) return false;
        // The cooldown counts down only on canUse calls and is reset before searching, so a search
        // that finds nothing still waits the full interval.
        if (searchCooldown > 0) { searchCooldown--; return false; }
        searchCooldown = JackTheRipperEntity.CHEST_SEARCH_INTERVAL;

        chest = JackTheRipperEntity.findLockedChest(level, jack.blockPosition());
        if (chest == null) return false;
        phase = APPROACH;
        ticks = 0;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        // Escaping can't be interrupted, so the despawn countdown always runs out.
        if (phase == ESCAPING) return true;
        return chest != null && !isDisturbed();
    }

    @Override
    public void start() {
        jack.getNavigation().moveTo(chest.getX() + 0.5, chest.getY(), chest.getZ() + 0.5, 1.0D);
    }

    @Override
    public void tick() {
        if (!(jack.level() instanceof ServerLevel level)) return;

        if (phase == ESCAPING) {
            // ticks was set to ESCAPE_TICKS on entering this phase, and Jack is discarded when it
            // reaches zero.
            if (--ticks <= 0) jack.discard();
            return;
        }

        if (phase == APPROACH) {
            // Block distance squared, so an offset of (2,0,0) gives 4 and counts as arrived, while
            // (2,1,0) gives 5 and does not.
            if (jack.blockPosition().distSqr(chest) <= 4.0D) {
                phase = WAITING;
                ticks = 0;
                jack.getNavigation().stop();
            } else if (jack.getNavigation().isDone()) {
                start();
            }
            return;
        }

        // WAITING: stand still, watching the chest, until disturbed.
        jack.getLookControl().setLookAt(chest.getX() + 0.5, chest.getY() + 0.5, chest.getZ() + 0.5);
        ticks++;
        if (ticks < JackTheRipperEntity.CHEST_STAND_TICKS) return;

        // Completed the wait undisturbed: steal the contents.
        steal(level);
        jack.teleportTo(chest.getX() + 0.5, chest.getY(), chest.getZ() + 0.5);
        phase = ESCAPING;
        ticks = JackTheRipperEntity.ESCAPE_TICKS;
    }

    @Override
    public void stop() {
        if (phase == ESCAPING) return; // escaping; discarded after countdown
        jack.getNavigation().stop();
        chest = null;
    }

    public boolean isDisturbed() {
        if (jack.getTarget() != null) return true;
        if (jack.hurtTime > 0) return true;
        if (!(jack.level() instanceof ServerLevel level)) return true;
        // The goal aborts if the chest is gone, replaced or no longer locked.
        if (!(level.getBlockEntity(chest) instanceof ChestBlockEntity cbe) || !cbe.isLocked()) return true;

        // Nearby players matter only while waiting, so they don't stop the approach.
        if (phase == WAITING) {
            AABB box = new AABB(chest).inflate(JackTheRipperEntity.CHEST_DISTURB_RANGE);
            return !jack.level().getEntitiesOfClass(Player.class, box, p -> !p.isCreative() && !p.isSpectator()).isEmpty();
        }
        return false;
    }

    public void steal(ServerLevel level) {
        if (!(level.getBlockEntity(chest) instanceof ChestBlockEntity cbe)) return;
        for (int i = 0; i < cbe.getContainerSize(); i++) {
            ItemStack stack = cbe.getItem(i);
            if (!stack.isEmpty()) {
                // A copy is kept because the slot is emptied right after.
                jack.stolenItems.add(stack.copy());
                cbe.setItem(i, ItemStack.EMPTY);
            }
        }
        // setChanged marks the chest as modified so the emptied slots are saved.
        cbe.setChanged();
    }
}
