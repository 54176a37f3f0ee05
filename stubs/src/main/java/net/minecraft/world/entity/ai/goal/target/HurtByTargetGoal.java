// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    public int timestamp = -1;

    public HurtByTargetGoal(PathfinderMob mob) { super(mob); }

    @Override
    public boolean canUse() {
        // Skips Minecraft's attack-condition and ignored-type checks.
        return mob.lastHurtByMob != null && mob.lastHurtByMob.isAlive() && mob.lastHurtByMobTimestamp != timestamp;
    }

    @Override
    public void start() {
        mob.setTarget(mob.lastHurtByMob);
        timestamp = mob.lastHurtByMobTimestamp;
    }
}
